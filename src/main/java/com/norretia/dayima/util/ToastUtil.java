/*
 * Shows short or long toasts at the bottom, center or top of the screen through one static Toast
 * that every method shares. The first call builds it with Toast.makeText on the context from
 * MyApp; later calls only swap its text and duration, so a new message replaces the current one
 * instead of queueing behind it. Each method sets the gravity again before show(), because the
 * shared toast keeps whatever position the previous call gave it. When MyApp.getContext() returns
 * null, the call does nothing.
 */
package com.norretia.dayima.util;

import android.view.Gravity;
import android.widget.Toast;

import com.norretia.dayima.base.MyApp;

public class ToastUtil {

    /**
     * Created by whichever show method runs first and reused after that; all six methods read and
     * overwrite it.
     */
    private static Toast toast;

    public static void showShortToast(String text) {
        if (MyApp.getContext() != null) {
            if (toast == null) {
                toast = Toast.makeText(MyApp.getContext(), text, Toast.LENGTH_SHORT);
            } else {
                toast.setText(text);
                toast.setDuration(Toast.LENGTH_SHORT);
            }
            // Bottom placement lifts the toast 64 dp off the edge, converted to pixels for the
            // current density by ScreenUtil.dp2px.
            toast.setGravity(Gravity.BOTTOM, 0, ScreenUtil.dp2px(MyApp.getContext(), 64));
            toast.show();
        }
    }

    /**
     * 短时间显示居中Toast
     *
     * @param text
     */
    public static void showShortToastCenter(String text) {
        if (MyApp.getContext() != null) {
            if (toast == null) {
                toast = Toast.makeText(MyApp.getContext(), text, Toast.LENGTH_SHORT);
            } else {
                toast.setText(text);
                toast.setDuration(Toast.LENGTH_SHORT);
            }
            // Center and top placements pass zero offsets, which also clears the 64 dp offset left
            // by an earlier bottom toast.
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    /**
     * 短时间显示顶部Toast
     *
     * @param text
     */
    public static void showShortToastTop(String text) {
        if (MyApp.getContext() != null) {
            if (toast == null) {
                toast = Toast.makeText(MyApp.getContext(), text, Toast.LENGTH_SHORT);
            } else {
                toast.setText(text);
                toast.setDuration(Toast.LENGTH_SHORT);
            }
            toast.setGravity(Gravity.TOP, 0, 0);
            toast.show();
        }
    }

    /**
     * 长时间显示底部Toast
     *
     * @param text
     */
    public static void showLongToast(String text) {
        if (MyApp.getContext() != null) {
            if (toast == null) {
                toast = Toast.makeText(MyApp.getContext(), text, Toast.LENGTH_LONG);
            } else {
                toast.setText(text);
                toast.setDuration(Toast.LENGTH_LONG);
            }

            toast.setGravity(Gravity.BOTTOM, 0, ScreenUtil.dp2px(MyApp.getContext(), 64));
            toast.show();
        }
    }

    /**
     * 长时间显示居中Toast
     *
     * @param text
     */
    public static void showLongToastCenter(String text) {
        if (MyApp.getContext() != null) {
            if (toast == null) {
                toast = Toast.makeText(MyApp.getContext(), text, Toast.LENGTH_LONG);
            } else {
                toast.setText(text);
                toast.setDuration(Toast.LENGTH_LONG);
            }
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    /**
     * 长时间显示顶部Toast
     *
     * @param text
     */
    public static void showLongToastTop(String text) {
        if (MyApp.getContext() != null) {
            if (toast == null) {
                toast = Toast.makeText(MyApp.getContext(), text, Toast.LENGTH_LONG);
            } else {
                toast.setText(text);
                toast.setDuration(Toast.LENGTH_LONG);
            }
            toast.setGravity(Gravity.TOP, 0, 0);
            toast.show();
        }
    }

}
