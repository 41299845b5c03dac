/*
 * A FrameLayout whose intercept check returns true for every touch action except ACTION_MOVE, so
 * those actions go to this layout's own onTouchEvent rather than to its children.
 */
package com.norretia.dayima.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MainFrameLayout extends FrameLayout {
    public MainFrameLayout(Context context) {
        super(context);
    }

    public MainFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MainFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true on ACTION_DOWN means no child starts the gesture, and Android then sends
        // the rest of that gesture straight to this view without calling this method again.
        final int action = ev.getAction();
        // 除 MOVE 以外的事件都拦截
        return action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP || action != MotionEvent.ACTION_MOVE;
    }
}
