package com.norretia.dayima.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackageUtil {
    /**
     * The store channel that this build is published through, sent with the ad and feedback calls.
     */
    public static final String CHANNEL = "huawei";

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
