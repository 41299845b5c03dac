package com.norretia.dayima.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.norretia.dayima.base.BaseActivity;
import com.norretia.dayima.databinding.SplashActivityBinding;
import com.norretia.dayima.ui.init.InitInfoActivity;
import com.norretia.dayima.ui.my.UnlockActivity;
import com.norretia.dayima.util.MainUtil;

/**
 * The launcher: the privacy consent on the first start, then the gesture lock when it is on, then
 * the setup wizard on the first run or else the main screen.
 */
public class SplashActivity extends BaseActivity {
    SplashActivityBinding binding;

    @Override
    protected View getLayoutRes() {
        binding = SplashActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
    }

    @Override
    protected void loadData() {
        // "show_private" stays true until the user agrees; the tabs load nothing before that.
        if (MainUtil.getInstance().getBoolean("show_private", true)) {
            PrivatePop pop = new PrivatePop(this);
            pop.setOnAgreeListener(() -> {
                MainUtil.getInstance().putBoolean("show_private", false);
                initView();
            });
            pop.showPopupWindow();
        } else {
            initView();
        }
    }

    @Override
    protected void initView() {
        if (MainUtil.getInstance().getBoolean("first", true)) {
            startActivity(InitInfoActivity.class);
        } else {
            startActivity(MainActivity.class);
            // The main screen opens under the lock screen, which can only be left with the gesture.
            if (MainUtil.getInstance().getBoolean("lock")) {
                startActivity(UnlockActivity.class);
            }
        }
        finish();
    }

    @Override
    protected void setData() {
    }

    @Override
    protected void onViewClicked() {
    }
}
