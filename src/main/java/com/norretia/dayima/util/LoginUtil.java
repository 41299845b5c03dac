/*
 * Treats an empty stored uid from TokenUtil as logged out, then opens LoginActivity and returns
 * false.
 */
package com.norretia.dayima.util;

import android.content.Context;
import android.content.Intent;

import com.norretia.dayima.ui.user.LoginActivity;

public class LoginUtil {
    public static boolean isLogin(Context context){

        String openId = TokenUtil.getUid();
        if (StringUtil.isEmpty(openId)) {
            //go to login
            Intent intent = new Intent(context, LoginActivity.class);
            // Lets the start work from a non-Activity Context such as the application.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return false;
        }
        return true;
    }

}
