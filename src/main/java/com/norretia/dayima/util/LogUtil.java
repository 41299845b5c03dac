/*
 * Writes error lines under one fixed tag; a null message logs as the text null.
 */
package com.norretia.dayima.util;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "dayima";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
