/*
 * Handles the password change. onViewClicked attaches a show/hide toggle to each of the three
 * fields and a submit handler that checks the input. The handler sends the change for this package
 * through ResultEntity.callback, which on success shows a toast and closes the screen.
 */
package com.norretia.dayima.ui.user;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.norretia.dayima.base.BaseActivity;
import com.norretia.dayima.base.ResultEntity;
import com.norretia.dayima.databinding.PwdActivityBinding;
import com.norretia.dayima.request.RetrofitUtil;
import com.norretia.dayima.util.PackageUtil;
import com.norretia.dayima.util.ScreenUtil;

/**
 * Changes the password: the old one and the new one twice; each box shows its text while its
 * check box is ticked.
 */
public class PwdActivity extends BaseActivity {
    PwdActivityBinding binding;

    @Override
    protected View getLayoutRes() {
        binding = PwdActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setWhiteStatusBar();
        ScreenUtil.setMargins(binding.includeToolbar.titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        binding.includeToolbar.titleBar.setTitleText("修改密码");
        binding.includeToolbar.titleBar.isShowBackImageView(true);
        binding.includeToolbar.titleBar.setOnLeftClickListener(v -> finish());
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void setData() {
    }

    private void showPwd(CheckBox checkBox, EditText editText) {
        // Ticked switches the field to plain text and unticked switches it back to dots. Before
        // the first toggle the field keeps the look set by its layout.
        checkBox.setOnCheckedChangeListener((v, checked) -> editText.setTransformationMethod(checked
                ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance()));
    }

    @Override
    protected void onViewClicked() {
        showPwd(binding.cbOldPwd, binding.etOldPwd);
        showPwd(binding.cbPwd, binding.etPwd);
        showPwd(binding.cbPwd2, binding.etPwd2);
        binding.tvSure.setOnClickListener(v -> {
            String oldPwd = binding.etOldPwd.getText().toString().trim();
            String pwd = binding.etPwd.getText().toString().trim();
            // The confirmation field is not checked for emptiness here. A new password "abc" with
            // an empty confirmation fails the equality test below instead.
            if (isEmpty(oldPwd) || isEmpty(pwd)) {
                showShortToast("请输入密码");
            } else if (!pwd.equals(binding.etPwd2.getText().toString().trim())) {
                showShortToast("两次输入的新密码不一致");
            } else {
                // The new password comes before the old one in this call.
                RetrofitUtil.getUserRequest().resetPwd("pwd", PackageUtil.getPackageName(this), pwd, oldPwd).enqueue(ResultEntity.callback(this, () -> {
                    showShortToast("密码已修改");
                    finish();
                }));
            }
        });
    }
}
