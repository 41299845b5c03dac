/*
 * A WebView subclass whose two constructors only pass through, the second taking the attributes a
 * layout file supplies.
 */
package com.norretia.dayima.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class TBSWebView extends WebView {
    public TBSWebView(Context context) {
        super(context);
    }

    public TBSWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
