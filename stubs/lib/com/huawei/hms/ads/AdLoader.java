/*
 * Stand-in for the ad network's loading call (Huawei's ads SDK is not rebuilt here). The network
 * can't be reached, so every request answers on the main thread that there is no ad.
 */
package com.huawei.hms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdLoader {
    public static final int ERROR_CODE_NO_AD = 204;

    public static void load(Context context, String adId, AdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailed(ERROR_CODE_NO_AD));
    }

    public interface AdListener {
        void onAdLoaded(View ad);

        void onAdFailed(int errorCode);
    }
}
