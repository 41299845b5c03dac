/*
 * Stand-in for the third-party (WeChat) sign-in, which is not rebuilt here: it asks no one and
 * hands back an account id and a name that belong to this device, kept in its own preferences.
 */
package com.thirdparty.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class ThirdLogin {
    public static final String SITE_WEIXIN = "weixin";

    public static void login(Context context, OnLogin onLogin) {
        SharedPreferences pref = context.getSharedPreferences("third_login", Context.MODE_PRIVATE);
        String openid = pref.getString("openid", null);
        if (openid == null) {
            openid = UUID.randomUUID().toString().replace("-", "");
            pref.edit().putString("openid", openid).apply();
        }
        String id = openid;
        new Handler(Looper.getMainLooper()).post(() -> onLogin.onSuccess(id, "微信用户" + id.substring(0, 4)));
    }

    public interface OnLogin {
        void onSuccess(String openid, String openname);
    }
}
