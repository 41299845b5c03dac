/*
 * Tests the cycle-length settings screen. The test stores a 28-day cycle, builds the activity and
 * checks the label. It then opens each row's wheel dialog, asserts the wheel's starting index,
 * turns the wheel and taps confirm. Afterwards it checks both the stored int and the label. The
 * wheel and the confirm button are found inside the latest dialog's window by type and by text,
 * not by id.
 */
package com.norretia.dayima.ui.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.norretia.dayima.AppTest;
import com.norretia.dayima.R;
import com.norretia.dayima.util.MainUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Predicate;

public class SettingActivityTest extends AppTest {

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, Predicate<View> p) {
        if (p.test(view)) return (T) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), p);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens the row's picker, checks its starting item, turns it to index and submits. */
    private static void pick(SettingActivity activity, int row, int start, int index) {
        activity.findViewById(row).performClick();
        // The click only posts the dialog, so the main looper is idled before getLatestDialog is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        WheelView wheel = find(root, v -> v instanceof WheelView);
        assertEquals(start, wheel.getCurrentItem());
        wheel.setCurrentItem(index);
        find(root, v -> v instanceof TextView && "确定".contentEquals(((TextView) v).getText())).performClick();
        // Confirming must also dismiss the dialog, not just store the value.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void pickersSaveAndShowTheNewLengths() {
        MainUtil.getInstance().putInt("space_day", 28);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView space = activity.findViewById(R.id.tv_space_day);
        TextView period = activity.findViewById(R.id.tv_continue_day);
        assertEquals("28天", space.getText().toString());

        // With 28 stored, the wheel starts at index 11, so index 0 stands for 17 days. Index 13 is
        // therefore 13 + 17 = 30, which the next two asserts expect.
        pick(activity, R.id.fl_space_time, 11, 13);
        assertEquals(30, MainUtil.getInstance().getInt("space_day"));
        assertEquals("30天", space.getText().toString());

        // no period length stored yet: the picker starts on 5 days
        pick(activity, R.id.fl_continue_time, 2, 4);
        assertEquals(7, MainUtil.getInstance().getInt("continue_day"));
        assertEquals("7天", period.getText().toString());
    }
}
