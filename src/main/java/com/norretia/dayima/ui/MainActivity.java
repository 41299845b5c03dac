package com.norretia.dayima.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.norretia.dayima.R;
import com.norretia.dayima.base.BaseActivity;
import com.norretia.dayima.databinding.MainActivityBinding;
import com.norretia.dayima.ui.home.HomeFragment;
import com.norretia.dayima.ui.my.MyFragment;
import com.norretia.dayima.ui.record.RecordFragment;

/**
 * The main screen: the home, record and my tabs in fl_content, switched by the bottom radios. A tab
 * is added the first time it is chosen and then only hidden and shown.
 */
public class MainActivity extends BaseActivity {
    MainActivityBinding binding;
    private final Fragment[] fragments = new Fragment[3];
    private int current = -1;

    @Override
    protected View getLayoutRes() {
        binding = MainActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
    }

    @Override
    protected void loadData() {
        showTab(0);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void setData() {
    }

    @Override
    protected void onViewClicked() {
        binding.bottomRadio.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radio_1) {
                showTab(0);
            } else if (checkedId == R.id.radio_2) {
                showTab(1);
            } else if (checkedId == R.id.radio_3) {
                showTab(2);
            }
        });
    }

    private void showTab(int index) {
        if (index == current) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A hidden tab is paused, so that showing it again resumes it and it reloads.
        if (current >= 0) {
            transaction.hide(fragments[current]).setMaxLifecycle(fragments[current], Lifecycle.State.STARTED);
        }
        if (fragments[index] == null) {
            fragments[index] = index == 0 ? new HomeFragment() : index == 1 ? new RecordFragment() : new MyFragment();
            transaction.add(R.id.fl_content, fragments[index]);
        } else {
            transaction.show(fragments[index]).setMaxLifecycle(fragments[index], Lifecycle.State.RESUMED);
        }
        transaction.commitNow();
        current = index;
    }
}
