/*
 * Stand-in for the ad network's dislike list (that ads SDK is not rebuilt here): a plain ListView
 * that the custom dislike dialog layout can hold.
 */
package com.bykv.vk.openvk.dislike;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class TTDislikeListView extends ListView {
    public TTDislikeListView(Context context) {
        super(context);
    }

    public TTDislikeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
