/*
 * Converts dp sizes to pixels, reads the screen width and status bar height from the resources,
 * and sets a view's margins in place.
 */
package com.norretia.dayima.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class ScreenUtil {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.625 is 26.25,
        // plus 0.5 truncates to 26.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getStatusHeight(Context context) {
        // The height comes from the platform's own dimen resource; when that id isn't found the
        // result is 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        // A null view, or one whose params carry no margins, is left unchanged; requestLayout
        // makes new margins take effect.
        if (view != null && view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }
}
