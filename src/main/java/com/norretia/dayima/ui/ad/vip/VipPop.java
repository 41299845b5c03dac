/*
 * Shows a full-screen popup, anchored to the bottom, that lists VIP plans and leads the user
 * toward buying one. Construction resolves a user id, either the stored one or one looked up by
 * device id, then fetches the plans and keeps those with dengji above 3. It preselects the last
 * kept plan and binds the plans to a horizontal list. The open button needs the agreement ticked,
 * offering an agreement popup otherwise, then opens a pay-type popup that launches login or
 * payment. Every dismissal notifies an optional close listener.
 */
package com.norretia.dayima.ui.ad.vip;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonSyntaxException;
import com.norretia.dayima.R;
import com.norretia.dayima.base.BasePop;
import com.norretia.dayima.databinding.VipPopBinding;
import com.norretia.dayima.request.RetrofitUtil;
import com.norretia.dayima.ui.ad.entity.VipGroupEntity;
import com.norretia.dayima.ui.ad.pay.PayActivity;
import com.norretia.dayima.ui.setting.VipContextActivity;
import com.norretia.dayima.ui.user.LoginActivity;
import com.norretia.dayima.ui.user.UserInfoEntity;
import com.norretia.dayima.util.GsonUtil;
import com.norretia.dayima.util.LogUtil;
import com.norretia.dayima.util.MobileInfoUtil;
import com.norretia.dayima.util.PackageUtil;
import com.norretia.dayima.util.StringUtil;
import com.norretia.dayima.util.TokenUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 功能描述：VIP窗口
 *
 */
public class VipPop extends BasePop {

    /**
     * Bound in onViewCreated; setData and every click handler read views through it.
     */
    VipPopBinding binding;
    /**
     * Starts false for each new popup; the checkbox toggles it and accepting the agreement popup
     * forces it true.
     */
    private boolean isAgree = false;
    /**
     * Stays null until the plan response is parsed, which getVipBean checks for; the adapter and
     * the click handlers share this same list instance.
     */
    private List<VipGroupEntity.VipBean> mData;
    private VipPop.OnClose onClose;

    public VipPop(Context context) {
        super(context);
        String uid = TokenUtil.getUid();
        // With no stored uid the plans cannot be requested yet, so the id is first fetched by
        // device id.
        if (isEmpty(uid)) {
            getUid();
        } else {
            getVipGroup(uid);
        }
    }

    /**
     * Plans are loaded only when the lookup returns status 0; any other status shows the server
     * message and the list stays empty.
     */
    private void getUid() {
        RetrofitUtil.getUserRequest().getUserInfoByDeviceId(
                "info",
                PackageUtil.getPackageName(context),
                MobileInfoUtil.getDeviceId()
        ).enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A null body, unreadable text or malformed JSON all end in the catch below as
                    // a data_fail toast, not a crash.
                    String result = response.body().string();
                    LogUtil.e(result);
                    UserInfoEntity infoEntity = GsonUtil.getInstance().fromJson(result, UserInfoEntity.class);
                    if (infoEntity.getStatus() == 0) {
                        getVipGroup(infoEntity.getUid());
                    } else {
                        showShortToast(infoEntity.getMsg());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                    showShortToast(R.string.data_fail);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                showShortToast(R.string.load_result_fail);
            }
        });
    }

    /**
     * The request carries a token built from the uid plus the package name; a network failure
     * shows load_result_fail.
     */
    private void getVipGroup(String uid) {
        RetrofitUtil.getUserRequest().getVipInfo(TokenUtil.getToken(uid), PackageUtil.getPackageName(context)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String result = response.body().string();
                    LogUtil.e(result);
                    VipGroupEntity entity = GsonUtil.getInstance().fromJson(result, VipGroupEntity.class);
                    if (entity != null) {
                        mData = new ArrayList<>();
                        // A null results list throws here and is caught below. Example: plans with
                        // dengji 1 to 5 leave only the dengji 4 and 5 plans.
                        for (VipGroupEntity.VipBean bean:entity.getResults()){
                            if (bean.getDengji()>3){
                                mData.add(bean);
                            }
                        }
                        // Runs even when the filter leaves nothing, which gives an empty list with
                        // no plan chosen.
                        setData();
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                    showShortToast(R.string.data_fail);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                showShortToast(R.string.load_result_fail);
            }
        });
    }

    private void setData() {
        if (mData.size() > 0) {
            // Example: with kept plans [dengji 4, dengji 5] the dengji 5 plan starts selected.
            mData.get(mData.size() - 1).setChose(true);
        }

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerView.setLayoutManager(manager);
        VipBuyAdapter2 adapter = new VipBuyAdapter2(R.layout.vip_buy_item_2, mData);
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            VipGroupEntity.VipBean bean = mData.get(position);
            // Clearing every flag first keeps the tapped plan as the only chosen one; the full
            // refresh redraws both the old and the new choice.
            for (VipGroupEntity.VipBean bean1 : mData) {
                bean1.setChose(false);
            }
            bean.setChose(true);
            adapter.notifyDataSetChanged();
        });
    }


    @Override
    public void onViewCreated(@NonNull View contentView) {
        binding = VipPopBinding.bind(getContentView());
    }

    @Override
    protected void initContentView() {
        // Full width and height with a semi-transparent black background, so the content covers
        // the screen and sits at the bottom.
        setContentView(createPopupById(R.layout.vip_pop));
        setPopupGravity(Gravity.BOTTOM);
        setBackground(R.color.black_t50);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void initView() {
        binding.tvVipContext.setOnClickListener(v -> {
            Intent intent = new Intent(context, VipContextActivity.class);
            // NEW_TASK lets the activity start when the popup's context is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        });

        binding.imgVipContext.setOnClickListener(view -> {
            isAgree = !isAgree;
            if (isAgree) {
                binding.imgVipContext.setImageResource(R.drawable.ic_chose_s_orange);
            } else {
                binding.imgVipContext.setImageResource(R.drawable.ic_chose);
            }
        });

        binding.imgClose.setOnClickListener(v -> dismiss());
        binding.tvOpen.setOnClickListener(v -> {
            if (!isAgree) {
                VipContextPop pop = new VipContextPop(context);
                // Accepting the agreement ticks the box and goes straight on to the purchase, so
                // the user does not tap open again.
                pop.setOnAgreeListener(() -> {
                    isAgree = true;
                    binding.imgVipContext.setImageResource(R.drawable.ic_chose_s_orange);
                    getVipBean();
                });
                pop.showPopupWindow();
            } else {
                getVipBean();
            }
        });
    }

    private void getVipBean() {
        // The VIP list may not have loaded yet
        if (mData == null) {
            return;
        }
        VipGroupEntity.VipBean vipBean = null;
        // If several plans were flagged, the last flagged one wins.
        for (VipGroupEntity.VipBean bean : mData) {
            if (bean.isChose()) {
                vipBean = bean;
            }
        }
        // With no chosen plan, for example an empty list, the tap does nothing.
        if (vipBean != null) {
            showPop(vipBean);
        }
    }

    private void showPop(VipGroupEntity.VipBean entity) {
        VipBuyTypePop pop = new VipBuyTypePop(context);
        // The callback gets the picked pay type; login state is read from TokenUtil only now, and
        // without a stored uid the user is sent to login and the plan is not passed on.
        pop.setOnCloseListener(i -> {
            if (StringUtil.isEmpty(TokenUtil.getUid())) {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, PayActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("payType", i);
                // The pay screen receives both the pay type and the selected plan object.
                intent.putExtra("data", entity);
                context.startActivity(intent);
            }
        });

        pop.showPopupWindow();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides up from one own-height below its resting place over 250 ms.
        TranslateAnimation showAnim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0);
        showAnim.setDuration(250);
        return showAnim;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // Mirrors the show animation, sliding down by one own-height over 250 ms.
        TranslateAnimation dismissAnim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1);
        dismissAnim.setDuration(250);
        return dismissAnim;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs after the base dismissal on every dismiss path, including the close button.
        if (onClose != null) {
            onClose.close();
        }
    }

    public interface OnClose {
        void close();
    }

    /**
     * Holds a single listener; a later call replaces the earlier one, and null turns notification
     * off.
     */
    public void setOnCloseListener(VipPop.OnClose onClose) {
        this.onClose = onClose;
    }
}
