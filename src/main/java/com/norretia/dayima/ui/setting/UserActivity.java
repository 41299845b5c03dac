/*
 * Shows the user agreement. loadData asks AgreementActivity.loadXieyi for the "user" entry and
 * writes it as plain text into the content view, and initHeaderView sets up nothing.
 */
package com.norretia.dayima.ui.setting;

import android.os.Bundle;
import android.view.View;

import com.norretia.dayima.base.BaseActivity;
import com.norretia.dayima.databinding.UserActivityBinding;

/**
 * The user agreement, from the service's agreement texts.
 */
public class UserActivity extends BaseActivity {
    UserActivityBinding binding;

    @Override
    protected View getLayoutRes() {
        binding = UserActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
    }

    @Override
    protected void loadData() {
        // A missing "user" entry ends in the data_fail toast.
        AgreementActivity.loadXieyi(this, "user", binding.tvContent::setText);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void setData() {
    }

    @Override
    protected void onViewClicked() {
    }
}
