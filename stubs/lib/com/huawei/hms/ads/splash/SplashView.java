/*
 * Stand-in for the ad network's splash view (Huawei's ads SDK is not rebuilt here): an empty frame
 * that the splash layout can hold. It never shows an ad.
 */
package com.huawei.hms.ads.splash;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SplashView extends FrameLayout {
    public SplashView(Context context) {
        super(context);
    }

    public SplashView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
