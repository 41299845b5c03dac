/*
 * Stand-in for the keyboard helper library (not the real library): while registered, it watches
 * the window's visible frame and moves the given view up by the part the soft keyboard covers,
 * and back down when the keyboard hides.
 */
package com.hyb.library;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public final class PreventKeyboardBlockUtil {
    private static PreventKeyboardBlockUtil instance;
    private final Activity activity;
    private View btnView;
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::follow;

    private PreventKeyboardBlockUtil(Activity activity) {
        this.activity = activity;
    }

    /** One helper per activity: the same one until unRegister. */
    public static PreventKeyboardBlockUtil getInstance(Activity activity) {
        if (instance == null || instance.activity != activity) {
            instance = new PreventKeyboardBlockUtil(activity);
        }
        return instance;
    }

    public PreventKeyboardBlockUtil setBtnView(View view) {
        btnView = view;
        return this;
    }

    public void register() {
        View root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        root.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void unRegister() {
        activity.getWindow().getDecorView().getViewTreeObserver()
                .removeOnGlobalLayoutListener(layoutListener);
        if (btnView != null) {
            btnView.setTranslationY(0);
        }
        btnView = null;
        instance = null;
    }

    private void follow() {
        if (btnView == null) {
            return;
        }
        View root = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int[] location = new int[2];
        btnView.getLocationOnScreen(location);
        // the view's bottom without the current shift
        int bottom = location[1] + btnView.getHeight() - (int) btnView.getTranslationY();
        boolean keyboardShown = root.getHeight() - visible.bottom > root.getHeight() / 4;
        int overlap = keyboardShown ? bottom - visible.bottom : 0;
        btnView.setTranslationY(overlap > 0 ? -overlap : 0);
    }
}
