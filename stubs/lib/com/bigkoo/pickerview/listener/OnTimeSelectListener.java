/*
 * Stand-in for Android-PickerView's OnTimeSelectListener (the real library is not served here).
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /** The wheels' current date and the view given to show(View, boolean). */
    void onTimeSelect(Date date, View v);
}
