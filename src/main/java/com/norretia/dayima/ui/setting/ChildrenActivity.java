/*
 * Shows the children's privacy text. The title bar comes from AgreementActivity.initTitle, and
 * loadData asks AgreementActivity.loadXieyi for the "children" entry and writes it as plain text
 * into the content view.
 */
package com.norretia.dayima.ui.setting;

import android.os.Bundle;
import android.view.View;

import com.norretia.dayima.base.BaseActivity;
import com.norretia.dayima.databinding.ChildrenActivityBinding;

/**
 * The children's privacy policy, from the service's agreement texts.
 */
public class ChildrenActivity extends BaseActivity {
    ChildrenActivityBinding binding;

    @Override
    protected View getLayoutRes() {
        binding = ChildrenActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        AgreementActivity.initTitle(this, binding.includeToolbar.titleBar, "儿童隐私政策");
    }

    @Override
    protected void loadData() {
        // A missing "children" entry ends in the data_fail toast and leaves the view as it was.
        AgreementActivity.loadXieyi(this, "children", binding.tvContent::setText);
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
