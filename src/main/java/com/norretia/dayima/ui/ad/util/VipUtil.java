/*
 * Chains two requests, user info and then the level details, each through an Answer that reads the
 * body and turns a read error, parse error or failed call into false. The level details are
 * fetched with a token built from the user's uid, plus the user's gid. onVip is called once per
 * check.
 */
package com.norretia.dayima.ui.ad.util;

import android.content.Context;

import com.google.gson.JsonSyntaxException;
import com.norretia.dayima.request.RetrofitUtil;
import com.norretia.dayima.ui.ad.entity.VipInfoEntity;
import com.norretia.dayima.ui.user.UserInfoEntity;
import com.norretia.dayima.util.GsonUtil;
import com.norretia.dayima.util.LogUtil;
import com.norretia.dayima.util.PackageUtil;
import com.norretia.dayima.util.StringUtil;
import com.norretia.dayima.util.TokenUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answers whether the logged-in user's level is above the given one: the user info, then the
 * level's details. No user, or any failure, means not a member.
 */
public class VipUtil {
    /**
     * Kept in a field so the Answer callbacks can report false.
     */
    private final OnVip onVip;

    public VipUtil(Context context, int level, OnVip onVip) {
        this.onVip = onVip;
        // Without a uid the answer is given synchronously, before the constructor returns, and no
        // request is sent.
        if (StringUtil.isEmpty(TokenUtil.getUid())) {
            onVip.isVip(false);
            return;
        }
        RetrofitUtil.getUserRequest().getUserInfo("info", PackageUtil.getPackageName(context)).enqueue(new Answer() {
            @Override
            void onAnswer(String json) {
                UserInfoEntity user = GsonUtil.getInstance().fromJson(json, UserInfoEntity.class);
                // A null parse result or any non-zero status counts as not a member.
                if (user == null || user.getStatus() != 0) {
                    onVip.isVip(false);
                    return;
                }
                RetrofitUtil.getUserRequest().getVipInfoDetail(TokenUtil.getToken(user.getUid()), user.getGid()).enqueue(new Answer() {
                    @Override
                    void onAnswer(String json) {
                        VipInfoEntity vip = GsonUtil.getInstance().fromJson(json, VipInfoEntity.class);
                        // The comparison is strict: with level 3, dengji 3 gives false and dengji
                        // 4 gives true.
                        onVip.isVip(vip != null && vip.getStatus() == 0 && vip.getDengji() > level);
                    }
                });
            }
        });
    }

    /**
     * Reads the body and hands it on; an unreadable answer or a failed call means not a member.
     */
    private abstract class Answer implements Callback<ResponseBody> {
        /**
         * onAnswer runs inside onResponse's try, so a JsonSyntaxException from its parsing ends in
         * the catch and reports false.
         */
        abstract void onAnswer(String json);

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            try {
                String json = response.body().string();
                LogUtil.e(json);
                onAnswer(json);
            } catch (IOException | NullPointerException | JsonSyntaxException e) {
                e.printStackTrace();
                onVip.isVip(false);
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            onVip.isVip(false);
        }
    }

    public interface OnVip {
        void isVip(boolean isVip);
    }
}
