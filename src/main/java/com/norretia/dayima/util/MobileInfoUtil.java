/*
 * Returns the device id saved under "device_id" in MainUtil preferences. On first use it creates
 * one with StringUtil.getRandomStringNum(32) and saves it.
 */
package com.norretia.dayima.util;

import android.text.TextUtils;

public class MobileInfoUtil {

    public static String getDeviceId() {
        if (!TextUtils.isEmpty(MainUtil.getInstance().getString("device_id"))) {
            return MainUtil.getInstance().getString("device_id");
        }
        String device_id = StringUtil.getRandomStringNum(32);
        MainUtil.getInstance().putString("device_id", device_id);
        return device_id;
    }

}
