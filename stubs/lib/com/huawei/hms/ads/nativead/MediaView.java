/*
 * Stand-in for the ad network's media view (Huawei's ads SDK is not rebuilt here): an empty frame
 * that the native ad template can hold. It never shows ad media.
 */
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
