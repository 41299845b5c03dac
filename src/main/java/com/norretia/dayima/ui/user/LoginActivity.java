/*
 * Handles login. onViewClicked wires the agreement tick, the links to the agreement, register and
 * feedback screens, and the two login paths, each of which must pass checkAgree before it builds a
 * call. Both paths hand their call to the static login, which RegisterActivity also uses. On
 * status 0 login stores the uid and finishes whatever activity it was given. onResume finishes
 * this screen whenever a uid is stored, so returning from a successful registration closes it too.
 */
package com.norretia.dayima.ui.user;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonSyntaxException;
import com.norretia.dayima.R;
import com.norretia.dayima.base.BaseActivity;
import com.norretia.dayima.databinding.LoginActivityBinding;
import com.norretia.dayima.request.RetrofitUtil;
import com.norretia.dayima.ui.setting.AgreementActivity;
import com.norretia.dayima.ui.setting.FeedbackActivity;
import com.norretia.dayima.ui.setting.UserActivity;
import com.norretia.dayima.util.GsonUtil;
import com.norretia.dayima.util.LogUtil;
import com.norretia.dayima.util.MobileInfoUtil;
import com.norretia.dayima.util.PackageUtil;
import com.norretia.dayima.util.ScreenUtil;
import com.norretia.dayima.util.ToastUtil;
import com.norretia.dayima.util.TokenUtil;
import com.thirdparty.login.ThirdLogin;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Login with name and password, or through the third-party sign-in. The agreements must be ticked
 * first. A logged-in user (also after registering) closes the screen.
 */
public class LoginActivity extends BaseActivity {
    LoginActivityBinding binding;
    /**
     * Starts unticked on each new screen. Only the tick image toggles it, and checkAgree reads it.
     */
    private boolean isAgree = false;

    @Override
    protected View getLayoutRes() {
        binding = LoginActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setWhiteStatusBar();
        ScreenUtil.setMargins(binding.flTitle, 0, ScreenUtil.getStatusHeight(this), 0, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs on first show, so the screen closes at once for a user who is already
        // logged in.
        if (!isEmpty(TokenUtil.getUid())) finish();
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
        binding.imgPrivate.setOnClickListener(v -> {
            isAgree = !isAgree;
            binding.imgPrivate.setImageResource(isAgree ? R.drawable.ic_chose_s_orange : R.drawable.ic_chose);
        });
        binding.tvUser.setOnClickListener(v -> startActivity(UserActivity.class));
        binding.tvPrivate.setOnClickListener(v -> startActivity(AgreementActivity.class));
        binding.tvRegister.setOnClickListener(v -> startActivity(RegisterActivity.class));
        // The forget-password link opens the feedback screen.
        binding.tvForget.setOnClickListener(v -> startActivity(FeedbackActivity.class));
        binding.tvLogin.setOnClickListener(v -> {
            String name = binding.etName.getText().toString().trim();
            String pwd = binding.etPwd.getText().toString().trim();
            // Empty fields are reported before the agreement tick is checked, so one tap shows at
            // most one toast.
            if (isEmpty(name) || isEmpty(pwd)) {
                showShortToast("请输入帐号和密码");
            } else if (checkAgree()) {
                login(RetrofitUtil.getUserRequest().login("login", PackageUtil.getPackageName(this), name, pwd), this);
            }
        });
        binding.flWx.setOnClickListener(v -> {
            if (checkAgree()) {
                // ThirdLogin hands back an openid and a name, which are sent with the device id
                // and ThirdLogin.SITE_WEIXIN.
                ThirdLogin.login(this, (openid, openname) -> login(RetrofitUtil.getUserRequest().loginByThird("third",
                        PackageUtil.getPackageName(this), openid, openname, MobileInfoUtil.getDeviceId(), ThirdLogin.SITE_WEIXIN), this));
            }
        });
    }

    private boolean checkAgree() {
        // Returns the flag unchanged, after showing a toast when it is false.
        if (!isAgree) showShortToast("请先阅读并同意用户协议和隐私政策");
        return isAgree;
    }

    /**
     * Sends a login call; the account's uid is kept on success, the server's message shown otherwise.
     */
    static void login(Call<ResponseBody> call, Activity activity) {
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String json = response.body().string();
                    LogUtil.e(json);
                    // Login and register replies are both read as UserInfoEntity. A body that is
                    // not JSON throws JsonSyntaxException into the catch.
                    UserInfoEntity entity = GsonUtil.getInstance().fromJson(json, UserInfoEntity.class);
                    if (entity.getStatus() == 0) {
                        TokenUtil.setUid(entity.getUid());
                        // When called from RegisterActivity this closes that screen. A
                        // LoginActivity still on the back stack then closes itself in onResume,
                        // because the uid is now set.
                        activity.finish();
                    } else {
                        ToastUtil.showShortToast(entity.getMsg());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    // A null body from a non-2xx reply, an unreadable stream or malformed JSON all
                    // end here.
                    ToastUtil.showShortToast(activity.getString(R.string.data_fail));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // On a network-level failure nothing is stored.
                ToastUtil.showShortToast(activity.getString(R.string.load_result_fail));
            }
        });
    }
}
