package com.norretia.dayima.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonSyntaxException;
import com.norretia.dayima.base.BaseActivity;
import com.norretia.dayima.databinding.SplashActivityBinding;
import com.norretia.dayima.request.RetrofitUtil;
import com.norretia.dayima.ui.init.InitInfoActivity;
import com.norretia.dayima.ui.my.UnlockActivity;
import com.norretia.dayima.ui.user.UserInfoEntity;
import com.norretia.dayima.util.GsonUtil;
import com.norretia.dayima.util.MainUtil;
import com.norretia.dayima.util.MobileInfoUtil;
import com.norretia.dayima.util.PackageUtil;
import com.norretia.dayima.util.StringUtil;
import com.norretia.dayima.util.TokenUtil;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launcher: the privacy consent on the first start, then the gesture lock when it is on, then
 * the setup wizard on the first run or else the main screen. After the consent a device without a
 * stored device uid gets an account of its own.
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
        registerDevice();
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

    /** Registers this device without a password, its device id as the user name, and keeps its uid. */
    private void registerDevice() {
        if (!StringUtil.isEmpty(TokenUtil.getDeviceUid())) {
            return;
        }
        String deviceId = MobileInfoUtil.getDeviceId();
        RetrofitUtil.getUserRequest().registerNoPwd("regnopwd", PackageUtil.getPackageName(this), deviceId, null, deviceId)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            UserInfoEntity entity = GsonUtil.getInstance().fromJson(response.body().string(), UserInfoEntity.class);
                            if (entity.getStatus() == 0) {
                                TokenUtil.setDeviceUid(entity.getUid());
                            }
                        } catch (IOException | NullPointerException | JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                    }
                });
    }

    @Override
    protected void setData() {
    }

    @Override
    protected void onViewClicked() {
    }
}
