/*
 * Stand-in for the ad network's native ad container (Huawei's ads SDK is not rebuilt here): a
 * plain RelativeLayout that roots the native ad template. It never shows an ad.
 */
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class NativeView extends RelativeLayout {
    public NativeView(Context context) {
        super(context);
    }

    public NativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
