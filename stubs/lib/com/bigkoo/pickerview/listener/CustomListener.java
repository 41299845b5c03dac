/*
 * Stand-in for Android-PickerView's CustomListener (the real library is not served here).
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    /** Called with the view inflated from the layout given to setLayoutRes. */
    void customLayout(View v);
}
