/*
 * Shows the privacy settings screen, with rows for the app lock, the app icon and the app name.
 * loadData first asks AdSwitchUtil whether to show the lock row. If a user id exists, it then
 * chains two requests: the user info request yields the uid and gid passed to getVipInfo, which
 * may set isVip. onViewClicked reads isVip when the lock row is tapped, either sending the user to
 * VipInfoActivity or opening LockActivity or UnlockActivity, depending on the stored "lock" flag.
 * onResume redraws the switch image from that same flag.
 */
package com.norretia.dayima.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.norretia.dayima.R;
import com.norretia.dayima.base.BaseActivityButterKnife;
import com.norretia.dayima.request.RetrofitUtil;
import com.norretia.dayima.ui.ad.entity.VipInfoEntity;
import com.norretia.dayima.ui.ad.util.AdSwitchUtil;
import com.norretia.dayima.ui.ad.vip.VipInfoActivity;
import com.norretia.dayima.ui.user.UserInfoEntity;
import com.norretia.dayima.util.GsonUtil;
import com.norretia.dayima.util.LogUtil;
import com.norretia.dayima.util.MainUtil;
import com.norretia.dayima.util.PackageUtil;
import com.norretia.dayima.util.ScreenUtil;
import com.norretia.dayima.util.StringUtil;
import com.norretia.dayima.util.TokenUtil;
import com.norretia.dayima.widget.TitleBar;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrivateSettingActivity extends BaseActivityButterKnife {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.img_app_lock)
    ImageView imgAppLock;
    @BindView(R.id.ll_lock)
    LinearLayout llLock;
    @BindView(R.id.ll_icon)
    LinearLayout llIcon;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    /**
     * Starts false and is only set to true by getVipInfo's callback; a tap on the lock row before
     * both requests finish, or after any failure, opens the VIP page.
     */
    private boolean isVip = false;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so the switch image shows changes made in
        // LockActivity or UnlockActivity.
        if (MainUtil.getInstance().getBoolean("lock")) {
            imgAppLock.setImageResource(R.mipmap.kaiguan_open);
        } else {
            imgAppLock.setImageResource(R.mipmap.kaiguan_close);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.private_setting_activity;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData() {
        //云控广告开关
        new AdSwitchUtil(this, "20062", false, (entity, show) -> {
            // Only ever makes the lock row visible; nothing here hides it, so its starting
            // visibility comes from the layout.
            if (show) {
                llLock.setVisibility(View.VISIBLE);
            }
        });
        // Without a user id, neither request runs and isVip stays false.
        if (StringUtil.isEmpty(TokenUtil.getUid())) return;
        RetrofitUtil.getUserRequest().getUserInfo("info", PackageUtil.getPackageName(this))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            // Retrofit's body() is null for an unsuccessful response, and Gson
                            // returns null for empty input; either case throws
                            // NullPointerException here or at entity.getStatus(), which the catch
                            // below handles.
                            String vipString = response.body().string();
                            LogUtil.e(vipString);
                            Type objectType = new TypeToken<UserInfoEntity>() {
                            }.getType();
                            UserInfoEntity entity = GsonUtil.getInstance().fromJson(vipString, objectType);
                            // Status 0 counts as success and starts the second request; any other
                            // status shows the server's message and leaves isVip false.
                            if (entity.getStatus() == 0) {
                                getVipInfo(entity.getUid(), entity.getGid());
                            } else {
                                showShortToast(entity.getMsg());
                            }
                        } catch (IOException | NullPointerException | JsonSyntaxException ignored) {
                            ignored.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // A network failure shows a toast and skips the VIP lookup entirely.
                        showShortToast(R.string.load_result_fail);
                    }
                });
    }

    private void getVipInfo(String uid, String gid) {
        // The token is derived from the uid returned by the user info request, not from stored
        // login data.
        RetrofitUtil.getUserRequest().getVipInfoDetail(TokenUtil.getToken(uid), gid).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String vipString = response.body().string();
                    LogUtil.e(vipString);
                    VipInfoEntity vipInfoEntity = GsonUtil.getInstance().fromJson(vipString, VipInfoEntity.class);
                    // For example, status 0 with getDengji() 4 sets isVip; a getDengji() of 3 or
                    // any nonzero status leaves it false. The null check covers Gson returning
                    // null.
                    if (vipInfoEntity != null && vipInfoEntity.getStatus() == 0 && vipInfoEntity.getDengji() > 3) {
                        isVip = true;
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException ignored) {
                    ignored.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A failure leaves isVip unchanged, so lock row taps still open the VIP page.
                showShortToast(R.string.load_result_fail);
            }
        });
    }

    @Override
    protected void setData() {
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setWhiteStatusBar();
        // Shifts the title bar down by the status bar height so it is drawn below the status bar
        // rather than under it.
        ScreenUtil.setMargins(titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        titleBar.setTitleText("隐私设置");
        titleBar.isShowBackImageView(true);
        titleBar.setOnLeftClickListener(view -> finish());
        //云控广告开关
        new AdSwitchUtil(this, "20057", false, (entity, show) -> {
            // Unlike the lock row's switch, this one sets the name row both visible and gone.
            if (show) {
                llName.setVisibility(View.VISIBLE);
            } else {
                llName.setVisibility(View.GONE);
            }
        });
    }

    @OnClick({R.id.ll_lock, R.id.ll_icon, R.id.ll_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_lock:
                // Non-VIP users are sent to the VIP page whatever the lock state is.
                if (!isVip) {
                    startActivity(VipInfoActivity.class);
                } else {
                    boolean flag = MainUtil.getInstance().getBoolean("lock");
                    // When the lock is on, UnlockActivity is opened with canClose true, which
                    // allows back there and clears the lock after a correct gesture; when it is
                    // off, LockActivity is opened to set one.
                    if (flag) {
                        Intent intent = new Intent(this, UnlockActivity.class);
                        intent.putExtra("canClose", true);
                        startActivity(intent);
                    } else {
                        startActivity(LockActivity.class);
                    }
                }
                break;
            case R.id.ll_icon:
                startActivity(AppIconActivity.class);
                break;
            case R.id.ll_name:
                startActivity(AppNameActivity.class);
                break;
        }
    }
}
