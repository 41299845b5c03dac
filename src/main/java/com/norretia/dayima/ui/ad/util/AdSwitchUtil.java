/*
 * Work happens in the constructor: it requests the entry for a code, parses the answer and treats
 * it as on when it succeeded and its results have zt 1. With isAd an on answer waits for a VipUtil
 * check at level 3 and the result is inverted, so members above level 3 get false. Each path
 * reports through onSwitch once.
 */
package com.norretia.dayima.ui.ad.util;

import android.content.Context;

import com.google.gson.JsonSyntaxException;
import com.norretia.dayima.request.RetrofitUtil;
import com.norretia.dayima.ui.ad.entity.ADEntity;
import com.norretia.dayima.util.GsonUtil;
import com.norretia.dayima.util.LogUtil;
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
 * Asks the ad host whether the switch of a code is on and answers on the main thread. With isAd
 * the entry belongs to the ads, which members do not see: it shows only for non-members. A failed
 * request answers (null, false).
 */
public class AdSwitchUtil {
    /**
     * Base URL handed to RetrofitUtil.host for the ad request.
     */
    private static final String AD_HOST = "https://ad.service-host.example/";

    /**
     * code must be numeric: Integer.parseInt throws before any request for a value such as "7a".
     */
    public AdSwitchUtil(Context context, String code, boolean isAd, OnSwitch onSwitch) {
        String uid = TokenUtil.getUid();
        // A logged-in user is identified by uid, anyone else by device id.
        RetrofitUtil.getADRequest(RetrofitUtil.host(AD_HOST)).getAD(StringUtil.isEmpty(uid) ? MobileInfoUtil.getDeviceId() : uid,
                PackageUtil.getPackageName(context), "", Integer.parseInt(code), PackageUtil.CHANNEL).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Stays null when the body cannot be read or parsed, which makes show false and
                // hands null to onSwitch.
                ADEntity entity = null;
                try {
                    String json = response.body().string();
                    LogUtil.e(json);
                    entity = GsonUtil.getInstance().fromJson(json, ADEntity.class);
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
                boolean show = entity != null && entity.isSuccess() && entity.getResults() != null && entity.getResults().getZt() == 1;
                if (show && isAd) {
                    // Effectively final copy for the lambda, since entity is assigned twice.
                    ADEntity adEntity = entity;
                    new VipUtil(context, 3, isVip -> onSwitch.onSwitch(adEntity, !isVip));
                } else {
                    onSwitch.onSwitch(entity, show);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                onSwitch.onSwitch(null, false);
            }
        });
    }

    public interface OnSwitch {
        void onSwitch(ADEntity entity, boolean show);
    }
}
