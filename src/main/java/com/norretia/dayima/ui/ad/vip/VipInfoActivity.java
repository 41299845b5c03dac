/*
 * Membership centre screen: on every resume it resolves the user, fetches the current membership
 * and the plans on offer, and shows the plans as a horizontal list with a buy button. Calls run
 * strictly in sequence, getUid or getUserInfo, then getVipInfo, then getVipGroup, then initView
 * and setData. Each step starts only from the previous step's successful response, so userEntity,
 * vipInfoEntity, vipGroupEntity and mData are set before setData reads them. The buy button passes
 * the selected plan, held in mDataPrice, to PayModeActivity once the terms are accepted, either by
 * the checkbox image or through VipContextPop.
 */
package com.norretia.dayima.ui.ad.vip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.gson.JsonSyntaxException;
import com.norretia.dayima.R;
import com.norretia.dayima.base.BaseActivity;
import com.norretia.dayima.databinding.VipInfoActivityBinding;
import com.norretia.dayima.request.RetrofitUtil;
import com.norretia.dayima.ui.ad.entity.VipGroupEntity;
import com.norretia.dayima.ui.ad.entity.VipInfoEntity;
import com.norretia.dayima.ui.ad.pay.PayModeActivity;
import com.norretia.dayima.ui.setting.VipContextActivity;
import com.norretia.dayima.ui.user.LoginActivity;
import com.norretia.dayima.ui.user.UserInfoEntity;
import com.norretia.dayima.util.GsonUtil;
import com.norretia.dayima.util.LogUtil;
import com.norretia.dayima.util.LoginUtil;
import com.norretia.dayima.util.MobileInfoUtil;
import com.norretia.dayima.util.PackageUtil;
import com.norretia.dayima.util.ScreenUtil;
import com.norretia.dayima.util.TokenUtil;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VipInfoActivity extends BaseActivity {
    VipInfoActivityBinding binding;

    @Override
    protected View getLayoutRes() {
        binding = VipInfoActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setWhiteStatusBar();
        // The top margin equals the status bar height so the title bar sits below it.
        ScreenUtil.setMargins(binding.includeToolbar.titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        binding.includeToolbar.titleBar.setTitleText("会员中心");
        binding.includeToolbar.titleBar.isShowBackImageView(true);
        binding.includeToolbar.titleBar.setOnLeftClickListener(v -> finish());
    }

    /**
     * Left empty: loading is driven from onResume, so the plans are fetched again each time the
     * screen returns to the front.
     */
    @Override
    protected void loadData() {

    }

    private String uid, deviceId;

    @Override
    protected void onResume() {
        super.onResume();
        uid = TokenUtil.getUid();
        deviceId = MobileInfoUtil.getDeviceId();
        // Three paths: with no uid and no device id the user is sent to LoginActivity and nothing
        // loads; with only a device id the user is looked up by getUid; with a stored uid the
        // profile loads directly through getUserInfo.
        if (isEmpty(uid) && isEmpty(deviceId)) {
            startActivity(LoginActivity.class);
        } else if (isEmpty(uid)) {
            getUid();
        } else {
            getUserInfo();
        }
    }

    private UserInfoEntity userEntity;
    private VipInfoEntity vipInfoEntity;
    private VipGroupEntity vipGroupEntity;
    /**
     * The selected plan. It stays null until setData picks the first entry and remains null when
     * the list is empty, which makes the buy button do nothing.
     */
    private VipGroupEntity.VipBean mDataPrice;

    /**
     * Plans from the server filtered to dengji above 3. The list is rebuilt on every load and
     * handed to the adapter, which renders it directly.
     */
    private List<VipGroupEntity.VipBean> mData;

    private void getUid() {
        Call<ResponseBody> call = RetrofitUtil.getUserRequest().getUserInfoByDeviceId("info",
                PackageUtil.getPackageName(this), deviceId);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String string = response.body().string();
                    LogUtil.e(string);
                    UserInfoEntity entity = GsonUtil.getInstance().fromJson(string, UserInfoEntity.class);
                    // On status 0 the uid found by device id is stored in the field, because
                    // getVipGroup builds its token from the field and not from userEntity.
                    if (entity.getStatus() == 0) {
                        uid = entity.getUid();
                        userEntity = entity;
                        getVipInfo();
                    } else {
                        showShortToast(entity.getMsg());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    // A null body, an unreadable stream or bad JSON is caught here; the chain
                    // stops and only the stack trace is printed.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                showShortToast(R.string.load_result_fail);
            }
        });
    }

    private void getUserInfo() {
        // Used when a uid is already stored, so the uid field is left as it is.
        Call<ResponseBody> call = RetrofitUtil.getUserRequest().getUserInfo("info", PackageUtil.getPackageName(this));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String string = response.body().string();
                    LogUtil.e(string);
                    UserInfoEntity entity = GsonUtil.getInstance().fromJson(string, UserInfoEntity.class);
                    if (entity.getStatus() == 0) {
                        userEntity = entity;
                        getVipInfo();
                    } else {
                        showShortToast(entity.getMsg());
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

    private void getVipInfo() {
        // The token comes from userEntity's uid and the request carries its gid, so this must run
        // after one of the user lookups has set userEntity.
        Call<ResponseBody> call = RetrofitUtil.getUserRequest().getVipInfoDetail(TokenUtil.getToken(userEntity.getUid()),
                userEntity.getGid());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String string = response.body().string();
                    LogUtil.e(string);
                    VipInfoEntity entity = GsonUtil.getInstance().fromJson(string, VipInfoEntity.class);
                    // A non-zero status stops the chain with no toast; only status 0 moves on to
                    // the plan list.
                    if (entity != null && entity.getStatus() == 0) {
                        vipInfoEntity = entity;
                        getVipGroup();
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

    private void getVipGroup() {
        Call<ResponseBody> call = RetrofitUtil.getUserRequest().getVipInfo(TokenUtil.getToken(uid), PackageUtil.getPackageName(this));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String string = response.body().string();
                    LogUtil.e(string);
                    VipGroupEntity entity = GsonUtil.getInstance().fromJson(string, VipGroupEntity.class);
                    // Unlike the earlier steps, no status is checked; any non-null parse result
                    // fills the list.
                    if (entity != null) {
                        vipGroupEntity = entity;
                        mData = new ArrayList<>();
                        for (VipGroupEntity.VipBean bean : entity.getResults()) {
                            // Only plans at dengji 4 or above are offered: levels 1, 3 and 5 would
                            // leave just 5.
                            if (bean.getDengji() > 3) {
                                mData.add(bean);
                            }
                        }
                        // Building the views here, after the data arrives, means setData never
                        // reads unset fields.
                        initView();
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

    @Override
    protected void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        setData();
    }

    @Override
    protected void setData() {
        DecimalFormat decimalFormat = new DecimalFormat("0.##");
        Glide.with(this).load(vipGroupEntity.getTu1()).into(binding.img);
        // The first plan is preselected, so the button shows a price whenever any plan exists.
        if (mData.size() > 0) {
            mDataPrice = mData.get(0);
            mDataPrice.setChose(true);
            // If the plan's gid matches the current membership gid, the button offers a renewal,
            // otherwise a new purchase. Both show the formatted price, so jiage 68.0 appears as
            // "68" before 元.
            if (mDataPrice.getGid().equals(vipInfoEntity.getGid())) {
                binding.tvOpen.setText("立即续费" + decimalFormat.format(mDataPrice.getJiage()) + "元");
            } else {
                binding.tvOpen.setText("立即开通" + decimalFormat.format(mDataPrice.getJiage()) + "元");
            }
            binding.llOpen.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            // With no plans the buy row is hidden; the empty adapter is still attached below.
            binding.llOpen.setVisibility(View.GONE);
        }
        VipBuyAdapter adapter = new VipBuyAdapter(R.layout.vip_buy_item, mData);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Selection is single: every bean is cleared, the tapped one is set, and the whole
            // list is redrawn so each row's background follows isChose.
            VipGroupEntity.VipBean bean = mData.get(position);
            for (VipGroupEntity.VipBean vipBean : mData) {
                vipBean.setChose(false);
            }
            bean.setChose(true);
            adapter.notifyDataSetChanged();
            // mDataPrice follows the tap, so the button text and the extra sent to PayModeActivity
            // both use this plan.
            mDataPrice = bean;
            if (mDataPrice.getGid().equals(vipInfoEntity.getGid())) {
                binding.tvOpen.setText("立即续费" + decimalFormat.format(mDataPrice.getJiage()) + "元");
            } else {
                binding.tvOpen.setText("立即开通" + decimalFormat.format(mDataPrice.getJiage()) + "元");
            }
        });
    }

    /**
     * Whether the membership terms are accepted. As a field it persists across resumes, and it is
     * set either by the checkbox image or by agreeing in VipContextPop.
     */
    private boolean isAgree = false;

    @Override
    protected void onViewClicked() {
        binding.tvVipContext.setOnClickListener(v -> startActivity(VipContextActivity.class));
        binding.imgVipContext.setOnClickListener(v -> {
            // Each tap flips acceptance and swaps the icon to match.
            isAgree = !isAgree;
            if (isAgree) {
                binding.imgVipContext.setImageResource(R.drawable.ic_chose_s_orange);
            } else {
                binding.imgVipContext.setImageResource(R.drawable.ic_chose);
            }
        });
        binding.tvOpen.setOnClickListener(v -> {
            // Nothing happens unless LoginUtil.isLogin returns true and a plan has been selected.
            if (LoginUtil.isLogin(this)) {
                if (mDataPrice == null) return;
                // Without acceptance the terms sheet is shown. Agreeing there marks acceptance,
                // updates the checkbox and continues straight to payment, while cancelling leaves
                // everything unchanged.
                if (!isAgree) {
                    VipContextPop pop = new VipContextPop(this);
                    pop.setOnAgreeListener(() -> {
                        isAgree = true;
                        binding.imgVipContext.setImageResource(R.drawable.ic_chose_s_orange);
                        Intent intent = new Intent(this, PayModeActivity.class);
                        // The selected bean goes under the "data" key, the same key used on the
                        // direct path below.
                        intent.putExtra("data", mDataPrice);
                        startActivity(intent);
                    });
                    pop.showPopupWindow();
                } else {
                    Intent intent = new Intent(this, PayModeActivity.class);
                    intent.putExtra("data", mDataPrice);
                    startActivity(intent);
                }
            }
        });
    }
}
