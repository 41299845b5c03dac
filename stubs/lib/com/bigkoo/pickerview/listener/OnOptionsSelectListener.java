/*
 * Stand-in for Android-PickerView's OnOptionsSelectListener (the real library is not served here).
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** The three wheels' current indexes and the view given to show(View, boolean). */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
