/*
 * Runs the profile tab: it shows cycle length, login state, avatar, name, account and membership
 * label, and opens the menu pages. Each visible resume reloads the data, may show the app-store
 * popup and fills the banner container. Header setup is gated by the stored show_private flag and
 * asks several AdSwitchUtil codes which optional rows and popups to reveal. When a uid is stored,
 * loadData fetches the profile and then chains getVipInfo with the returned uid and gid. The
 * vipPop and isShowCommentPop flags must both be true before showPop does anything.
 */
package com.norretia.dayima.ui.my;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.norretia.dayima.R;
import com.norretia.dayima.base.BaseFragment;
import com.norretia.dayima.base.ResultEntity;
import com.norretia.dayima.request.RetrofitUtil;
import com.norretia.dayima.ui.ad.ad.BannerInfoAD;
import com.norretia.dayima.ui.ad.entity.VipInfoEntity;
import com.norretia.dayima.ui.ad.no_ad.ADCloseModeActivity;
import com.norretia.dayima.ui.ad.no_ad.AppStorePop;
import com.norretia.dayima.ui.ad.util.AdSwitchUtil;
import com.norretia.dayima.ui.ad.vip.VipInfoActivity;
import com.norretia.dayima.ui.ad.vip.VipPop;
import com.norretia.dayima.ui.init.SettingActivity;
import com.norretia.dayima.ui.setting.AboutActivity;
import com.norretia.dayima.ui.setting.FeedbackActivity;
import com.norretia.dayima.ui.setting.PermissionEntity;
import com.norretia.dayima.ui.setting.PermissionPop;
import com.norretia.dayima.ui.setting.PermissionPopUtil;
import com.norretia.dayima.ui.user.LoginActivity;
import com.norretia.dayima.ui.user.UserInfoActivity;
import com.norretia.dayima.ui.user.UserInfoEntity;
import com.norretia.dayima.util.DateTimeUtil;
import com.norretia.dayima.util.GsonUtil;
import com.norretia.dayima.util.LogUtil;
import com.norretia.dayima.util.MainUtil;
import com.norretia.dayima.util.MobileInfoUtil;
import com.norretia.dayima.util.PackageUtil;
import com.norretia.dayima.util.TokenUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyFragment extends BaseFragment {
    @BindView(R.id.img_head)
    CircleImageView imgHead;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.ll_login)
    LinearLayout llLogin;
    @BindView(R.id.tv_space)
    TextView tvSpace;
    @BindView(R.id.tv_ad)
    TextView tvAd;
    @BindView(R.id.container)
    ViewGroup container;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.ll_vip)
    LinearLayout llVip;
    @BindView(R.id.tv_setting_title)
    TextView tvSettingTitle;
    @BindView(R.id.tv_private)
    TextView tvPrivate;

    /**
     * Set to true only when the daily VIP popup is closed; showPop needs it together with
     * isShowCommentPop.
     */
    private boolean vipPop = false;
    private boolean commentPop = false;
    /**
     * Set by the "20063" switch callback when that code is present.
     */
    private boolean isShowCommentPop = false;

    @Override
    protected int getLayoutRes() {
        return R.layout.my_fragment;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // With hide/show tab switching a hidden fragment still gets onResume, so this return keeps
        // an off-screen tab from making requests or showing popups.
        if (isHidden()) {
            return;
        }
        loadData(mRootView);
        showPop();
        // A new banner loader is created on every visible resume, with the activity, a code and
        // the container view it fills.
        new BannerInfoAD(getActivity(), "20068", container);
    }

    @Override
    protected void setData() {

    }

    /**
     * Sends addRecord with the device id, an empty string and 1, 1. A null parse result shows the
     * data-fail toast, and read, null or JSON errors are only printed.
     */
    private void delRecord() {
        RetrofitUtil.getRequest().addRecord(MobileInfoUtil.getDeviceId(), "", 1, 1).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String json = response.body().string();
                    LogUtil.e(json);
                    ResultEntity result = parseResult(json);
                    if (result == null) {
                        showShortToast(R.string.data_fail);
                        return;
                    }
                    boolean success = result.isSuccess();
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Proceeds only when show_private is stored as false and first_run is still unset or true;
     * both keys default to true when missing.
     */
    private void initPermissions() {
        if (MainUtil.getInstance().getBoolean("show_private", true)) {
            return;
        }
        if (!MainUtil.getInstance().getBoolean("first_run", true)) {
            return;
        }

        // first_run is cleared before anything is shown, so the explanation and request happen
        // once even if the user denies or leaves.
        MainUtil.getInstance().putBoolean("first_run", false);
        // The pop explains the location and device-information entries for the same three
        // permissions that are requested next.
        PermissionPop pop = PermissionPopUtil.showPermissionPop(mContext, new ArrayList<>(Arrays.asList(new PermissionEntity("定位", "基于粗略位置用于校正用户的地域分布数据，实现反舞弊功能，使报表数据更加准确。"), new PermissionEntity("设备信息", "用于识别用户，保障您的账号、网络、运营以系统安全，同时此权限可以实现广告归因、剔除作弊设备功能。"))), Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        XXPermissions.with(this)
                .permission(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // The pop is dismissed only when every requested permission is granted, or
                        // from onDenied.
                        if (all) {
                            if (pop != null) {
                                pop.dismiss();
                            }
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (pop != null) {
                            pop.dismiss();
                        }
                    }
                });
    }

    @Override
    protected void initHeaderView() {

        // This runs before the gate below and stops on the same show_private flag itself, so on a
        // fresh install neither step does anything.
        initPermissions();

        if (MainUtil.getInstance().getBoolean("show_private", true)) {
            return;
        }

        // Each switch takes a code and a boolean and reports hasCode; when it is false the view
        // keeps the visibility set in the layout.
        new AdSwitchUtil(mContext, "20062", false, (adEntity, hasCode) -> {
            if (hasCode) {
                llVip.setVisibility(View.VISIBLE);
            }
        });

        new AdSwitchUtil(mContext, "20065", false, (adEntity, hasCode) -> {
            if (hasCode) {
                // Dates are compared as y-m-d strings. Closing writes today's date, so once closed
                // the popup does not return until the date changes.
                if (!MainUtil.getInstance().getString("last_show_vip_time").equals(DateTimeUtil.getCurrentTime_ymd())) {
                    VipPop popup = new VipPop(mContext);
                    popup.setOnCloseListener(() -> {
                        // Closing is the only place vipPop becomes true, which unlocks showPop on
                        // its next call.
                        vipPop = true;
                        MainUtil.getInstance().putString("last_show_vip_time", DateTimeUtil.getCurrentTime_ymd());
                    });
                    popup.showPopupWindow();
                }
            }
        });

        new AdSwitchUtil(mContext, "20058", true, (adEntity, hasCode) -> {
            if (hasCode) {
                tvAd.setVisibility(View.VISIBLE);
            }
        });

        new AdSwitchUtil(mContext, "20063", true, (adEntity, hasCode) -> {
            if (hasCode) {
                isShowCommentPop = true;
                // showPop is also called here, so the app-store popup can appear without waiting
                // for the next onResume.
                showPop();
            }
        });

        new AdSwitchUtil(mContext, "20805", false, (adEntity, hasCode) -> {
            if (hasCode) {
                tvSettingTitle.setVisibility(View.VISIBLE);
                tvPrivate.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Both flags must be true. For example, until the VIP popup is closed in this fragment
     * instance, vipPop stays false and nothing is shown.
     */
    private void showPop() {
        if (!vipPop) {
            return;
        }
        if (!isShowCommentPop) {
            return;
        }
        // The popup is skipped only when last_show_ad_time equals today; this method does not
        // write that key.
        if (!MainUtil.getInstance().getString("last_show_ad_time").equals(DateTimeUtil.getCurrentTime_ymd())) {
            AppStorePop popup = new AppStorePop(getActivity());
            popup.showPopupWindow();
        }
    }

    @Override
    protected void loadData(View view) {
        // For example, a stored space_day of 28 displays "周期28天".
        tvSpace.setText("周期" + MainUtil.getInstance().getInt("space_day") + "天");
        // An empty uid means no login. The view shows the login prompt, the default avatar and the
        // join-membership label, and no request is sent.
        if (isEmpty(TokenUtil.getUid())) {
            llLogin.setVisibility(View.GONE);
            tvLogin.setVisibility(View.VISIBLE);
            Glide.with(this).load(R.mipmap.ic_default_head).into(imgHead);
            tvVip.setText("开通会员");
            return;
        }
        // Asks for the "info" profile of the current package; callbacks arrive after the request
        // completes.
        RetrofitUtil.getUserRequest().getUserInfo("info",PackageUtil.getPackageName(mContext)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String json = response.body().string();
                    LogUtil.e(json);
                    Type listType = new TypeToken<UserInfoEntity>() {
                    }.getType();
                    UserInfoEntity data = GsonUtil.getInstance().fromJson(json, listType);
                    // Status 0 means success; any other status shows the server's msg as a toast.
                    if (data.getStatus() == 0) {
                        llLogin.setVisibility(View.VISIBLE);
                        tvLogin.setVisibility(View.GONE);
                        Glide.with(mContext).load(data.getUserpic()).placeholder(R.mipmap.ic_default_head).error(R.mipmap.ic_default_head).into(imgHead);
                        // An empty name falls back to "用户" plus the uid, for example uid 1024
                        // becomes "用户1024".
                        if (isEmpty(data.getName())) {
                            tvName.setText("用户" + data.getUid());
                        } else {
                            tvName.setText(data.getName());
                        }
                        tvId.setText("帐号：" + data.getUsername());
                        // The membership lookup runs only after a successful profile, because it
                        // needs this uid and gid.
                        getVipInfo(data.getUid(), data.getGid());
                    } else {
                        showShortToast(data.getMsg());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                    // Once the tab's view is gone its bound views are null; that is no failure of the answer.
                    if (getView() != null) {
                        showShortToast(R.string.data_fail);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network or transport failures show the load-failed toast.
                showShortToast(R.string.load_result_fail);
            }
        });
    }

    private void getVipInfo(String uid, String gid) {
        // The token passed is derived from the uid.
        RetrofitUtil.getUserRequest().getVipInfoDetail(TokenUtil.getToken(uid), gid).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String json = response.body().string();
                    LogUtil.e(json);
                    VipInfoEntity data = GsonUtil.getInstance().fromJson(json, VipInfoEntity.class);
                    // Gson returns null for an empty body; the labels are then left as they were.
                    if (data == null) {
                        return;
                    }
                    if (data.getStatus() == 0) {
                        // A level above 3 counts as a member: 4 shows "会员中心" with the card icon
                        // after the name, while 3 or less shows "开通会员" and clears the icon. Both
                        // branches set both views, so a stale state from an earlier resume is
                        // overwritten.
                        if (data.getDengji() > 3) {
                            tvVip.setText("会员中心");
                            tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.my_vip_card, 0);
                        } else {
                            tvVip.setText("开通会员");
                            tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        }
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                showShortToast(R.string.load_result_fail);
            }
        });
    }

    @OnClick({R.id.ll_user_info, R.id.ll_setting, R.id.tv_feedback, R.id.tv_about, R.id.tv_ad,R.id.tv_private, R.id.ll_vip, R.id.tv_msg, R.id.tv_record})
    public void onViewClicked(View view) {
        // Record and message clicks are bound but fall through with no action.
        switch (view.getId()) {
            case R.id.tv_record:
                break;
            case R.id.tv_msg:
                break;
            case R.id.tv_about:
                startActivity(AboutActivity.class);
                break;
            case R.id.tv_feedback:
                startActivity(FeedbackActivity.class);
                break;
            case R.id.tv_private:
                startActivity(PrivateSettingActivity.class);
                break;
            case R.id.ll_setting:
                startActivity(SettingActivity.class);
                break;
            case R.id.tv_ad:
                startActivity(ADCloseModeActivity.class);
                break;
            case R.id.ll_vip:
                startActivity(VipInfoActivity.class);
                break;
            case R.id.ll_user_info:
                // Uses the same empty-uid test as loadData to choose between the login and profile
                // screens.
                if (isEmpty(TokenUtil.getUid())) {
                    startActivity(LoginActivity.class);
                } else {
                    startActivity(UserInfoActivity.class);
                }
                break;
            default:
                break;
        }
    }
}
