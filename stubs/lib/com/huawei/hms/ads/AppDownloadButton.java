/*
 * Stand-in for the ad network's download button (Huawei's ads SDK is not rebuilt here): an empty
 * frame that the native ad template can hold. It never downloads anything.
 */
package com.huawei.hms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AppDownloadButton extends FrameLayout {
    public AppDownloadButton(Context context) {
        super(context);
    }

    public AppDownloadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
