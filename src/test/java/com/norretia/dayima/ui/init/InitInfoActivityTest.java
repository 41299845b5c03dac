/*
 * Walks the three-page setup wizard: start date, cycle length and period length, each picked on
 * wheels and passed with Next. A fresh activity is built for each test instance, and click idles
 * the main looper after each press. The first test checks the summary text, the three stored
 * values and that first is cleared, then waits for the wizard to finish into the main screen; the
 * second checks Previous stepping back and hiding on the first page.
 */
package com.norretia.dayima.ui.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.contrarywind.view.WheelView;
import com.norretia.dayima.AppTest;
import com.norretia.dayima.R;
import com.norretia.dayima.ui.MainActivity;
import com.norretia.dayima.util.DateTimeUtil;
import com.norretia.dayima.util.MainUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

public class InitInfoActivityTest extends AppTest {
    /**
     * JUnit makes a new instance per test method, so each test gets its own activity.
     */
    private final InitInfoActivity activity = Robolectric.buildActivity(InitInfoActivity.class).setup().get();

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Several pages use the same wheel ids, so the page is found first and the wheel searched
     * inside it.
     */
    private WheelView wheel(int page, int id) {
        return activity.findViewById(page).findViewById(id);
    }

    @Test
    public void threeChosenValuesAreSavedAndTheMainScreenOpens() {
        // Year item 0 is last year, month item 2 is March and day item 14 is the 15th, as the
        // stored date below shows.
        int year = DateTimeUtil.getCurrentYear() - 1;
        wheel(R.id.fl_start_time, R.id.year).setCurrentItem(0);
        wheel(R.id.fl_start_time, R.id.month).setCurrentItem(2);
        wheel(R.id.fl_start_time, R.id.day).setCurrentItem(14);
        click(R.id.img_next);
        // Item 11 gives a 28-day cycle and, on the next page, item 4 gives a 7-day period, as the
        // asserts confirm.
        wheel(R.id.fl_space_time, R.id.options1).setCurrentItem(11);
        click(R.id.img_next);
        wheel(R.id.fl_continue_time, R.id.options1).setCurrentItem(4);
        // Next on the last page saves the answers instead of flipping.
        click(R.id.img_next);

        assertEquals("03月15日来姨妈，周期为28天，持续7天", ((TextView) activity.findViewById(R.id.tv_info)).getText().toString());
        assertEquals(year + "-03-15", MainUtil.getInstance().getString("start_time"));
        assertEquals(28, MainUtil.getInstance().getInt("space_day"));
        assertEquals(7, MainUtil.getInstance().getInt("continue_day"));
        assertFalse(MainUtil.getInstance().getBoolean("first", true));
        // the interstitial stand-in has no ad: onNoAD leads on to the main screen
        waitUntil(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void previousGoesBackAPageAndHidesOnTheFirst() {
        ViewFlipper flipper = activity.findViewById(R.id.view_flipper);
        View pre = activity.findViewById(R.id.img_pre);
        assertEquals(View.GONE, pre.getVisibility());
        click(R.id.img_next);
        click(R.id.img_next);
        assertEquals(2, flipper.getDisplayedChild());
        click(R.id.img_pre);
        assertEquals(1, flipper.getDisplayedChild());
        click(R.id.img_pre);
        assertEquals(0, flipper.getDisplayedChild());
        assertEquals(View.GONE, pre.getVisibility());
        // the page count follows the flips: two Next from the first page reach the last again
        click(R.id.img_next);
        click(R.id.img_next);
        assertEquals(2, flipper.getDisplayedChild());
        // Flipping alone never saves, so first is still unset and reads back as its default true.
        assertTrue(MainUtil.getInstance().getBoolean("first", true));
    }
}
