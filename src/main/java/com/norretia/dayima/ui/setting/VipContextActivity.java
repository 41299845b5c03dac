/*
 * Shows the membership agreement in a web view. The title bar comes from
 * AgreementActivity.initTitle, and loadData asks loadXieyi for the "vip" entry.
 */
package com.norretia.dayima.ui.setting;

import android.os.Bundle;
import android.view.View;

import com.norretia.dayima.base.BaseActivity;
import com.norretia.dayima.databinding.WebActivityBinding;

/**
 * The membership service agreement, from the service's agreement texts.
 */
public class VipContextActivity extends BaseActivity {
    WebActivityBinding binding;

    @Override
    protected View getLayoutRes() {
        binding = WebActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        AgreementActivity.initTitle(this, binding.includeToolbar.titleBar, "会员服务协议");
    }

    @Override
    protected void loadData() {
        // The text is rendered as HTML in UTF-8. A null base URL makes the WebView resolve
        // relative links against about:blank.
        AgreementActivity.loadXieyi(this, "vip", text -> binding.webView.loadDataWithBaseURL(null, text, "text/html", "utf-8", null));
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
