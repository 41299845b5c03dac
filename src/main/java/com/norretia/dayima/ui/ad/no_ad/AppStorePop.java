/*
 * Full-screen pop-up offering a store review, feedback or cancel, each of which closes it; showing
 * it also records the day.
 */
package com.norretia.dayima.ui.ad.no_ad;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.norretia.dayima.R;
import com.norretia.dayima.base.BasePop;
import com.norretia.dayima.databinding.AppStorePopBinding;
import com.norretia.dayima.ui.setting.FeedbackActivity;
import com.norretia.dayima.util.DateTimeUtil;
import com.norretia.dayima.util.MainUtil;
import com.norretia.dayima.util.ToastUtil;

/**
 * Asks for a review in the app store, or for feedback. The day it is shown is kept under
 * "last_show_ad_time", so it shows at most once a day.
 */
public class AppStorePop extends BasePop {
    AppStorePopBinding binding;

    public AppStorePop(Context context) {
        super(context);
    }

    @Override
    protected void initContentView() {
        setContentView(createPopupById(R.layout.app_store_pop));
        setPopupGravity(Gravity.CENTER);
        setBackground(R.color.black_t50);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Width and height both match the parent, so the dimmed backdrop covers the whole screen.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        binding = AppStorePopBinding.bind(getContentView());
    }

    @Override
    protected void initView() {
        binding.tvToAppStore.setOnClickListener(v -> {
            toAppStore(context);
            dismiss();
        });
        binding.tvFeedback.setOnClickListener(v -> {
            // NEW_TASK lets the screen start even when the given context is not an activity.
            context.startActivity(new Intent(context, FeedbackActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            dismiss();
        });
        binding.tvCancel.setOnClickListener(v -> dismiss());
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        // The date is written after the show call, in the year-month-day form that DateTimeUtil
        // gives.
        MainUtil.getInstance().putString("last_show_ad_time", DateTimeUtil.getCurrentTime_ymd());
    }

    /**
     * Opens this app's page in the app store.
     */
    public static void toAppStore(Context context) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            // With no app to take the link, a toast says no store was found and nothing opens.
            ToastUtil.showShortToast("未找到应用商店");
        }
    }
}
