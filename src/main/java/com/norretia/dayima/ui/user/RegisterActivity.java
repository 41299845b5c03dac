/*
 * Handles registration. onViewClicked wires the back button and the login link to finish, plus the
 * agreement tick, the agreement screens, a show/hide toggle for the password and the register
 * button. Registration goes through LoginActivity.login, so the reply is read as a login reply,
 * and a success stores the uid and closes this screen.
 */
package com.norretia.dayima.ui.user;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.norretia.dayima.R;
import com.norretia.dayima.base.BaseActivity;
import com.norretia.dayima.databinding.RegisterActivityBinding;
import com.norretia.dayima.request.RetrofitUtil;
import com.norretia.dayima.ui.setting.AgreementActivity;
import com.norretia.dayima.ui.setting.UserActivity;
import com.norretia.dayima.util.MobileInfoUtil;
import com.norretia.dayima.util.PackageUtil;
import com.norretia.dayima.util.ScreenUtil;

/**
 * Registers a name and password for this device; the new account is logged in at once.
 */
public class RegisterActivity extends BaseActivity {
    RegisterActivityBinding binding;
    private boolean isAgree = false;
    /**
     * Tracks the password field's state, which starts hidden. The toggle's label names the action
     * that the next tap performs.
     */
    private boolean isShowPwd = false;

    @Override
    protected View getLayoutRes() {
        binding = RegisterActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setWhiteStatusBar();
        ScreenUtil.setMargins(binding.flTitle, 0, ScreenUtil.getStatusHeight(this), 0, 0);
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

    @Override
    protected void onViewClicked() {
        binding.imgBack.setOnClickListener(v -> finish());
        // The login link only closes this screen and starts no new LoginActivity.
        binding.tvLogin.setOnClickListener(v -> finish());
        binding.imgPrivate.setOnClickListener(v -> {
            isAgree = !isAgree;
            binding.imgPrivate.setImageResource(isAgree ? R.drawable.ic_chose_s_orange : R.drawable.ic_chose);
        });
        binding.tvUser.setOnClickListener(v -> startActivity(UserActivity.class));
        binding.tvPrivate.setOnClickListener(v -> startActivity(AgreementActivity.class));
        binding.tvHideShowPwd.setOnClickListener(v -> {
            isShowPwd = !isShowPwd;
            binding.etPwd.setTransformationMethod(isShowPwd ? HideReturnsTransformationMethod.getInstance()
                    : PasswordTransformationMethod.getInstance());
            binding.tvHideShowPwd.setText(isShowPwd ? "隐藏" : "显示");
        });
        binding.tvRegister.setOnClickListener(v -> {
            String name = binding.etName.getText().toString().trim();
            String pwd = binding.etPwd.getText().toString().trim();
            // The tick is checked inline here, with the same message that checkAgree uses in
            // LoginActivity.
            if (isEmpty(name) || isEmpty(pwd)) {
                showShortToast("请输入帐号和密码");
            } else if (!isAgree) {
                showShortToast("请先阅读并同意用户协议和隐私政策");
            } else {
                // On success the uid is stored and this activity finishes, and the LoginActivity
                // behind it then finishes in onResume.
                LoginActivity.login(RetrofitUtil.getUserRequest().register("reg", PackageUtil.getPackageName(this),
                        name, pwd, MobileInfoUtil.getDeviceId()), this);
            }
        });
    }
}
