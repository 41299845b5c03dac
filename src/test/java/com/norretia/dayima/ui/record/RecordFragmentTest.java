/*
 * Robolectric tests for the calendar on the record tab. A cycle is stored, the main screen opens
 * on the tab, and the test waits for the first day marks. Days are tapped or months swiped by
 * dispatching raw touches on the month grid. Results are read from CalendarView's private scheme
 * map, keyed by day, and from the server's record lists for the device. Period records ("dayima")
 * use zt 0 for a start and 1 for an end. Other lists hold pain ("teng"), symptoms ("zhengzhuang")
 * and weight ("tizhong"). Waits poll, because marks and saves finish asynchronously.
 */
package com.norretia.dayima.ui.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.norretia.dayima.AppTest;
import com.norretia.dayima.R;
import com.norretia.dayima.ui.MainActivity;
import com.norretia.dayima.ui.info.InfoActivity;
import com.norretia.dayima.util.MainUtil;
import com.norretia.dayima.util.MobileInfoUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import per.wsj.library.AndRatingBar;
import stubserver.StubServer;

public class RecordFragmentTest extends AppTest {
    /**
     * Read once per test instance, so every date in a test is counted from the same day.
     */
    private final LocalDate today = LocalDate.now();
    private MainActivity activity;
    private CalendarView calendar;

    /** The main screen on the record tab, with the wizard's cycle (28 days, 5 of period) from start. */
    private void open(LocalDate start) {
        MainUtil.getInstance().putBoolean("show_private", false);
        MainUtil.getInstance().putString("start_time", start.toString());
        MainUtil.getInstance().putInt("space_day", 28);
        MainUtil.getInstance().putInt("continue_day", 5);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.radio_2).performClick();
        calendar = activity.findViewById(R.id.calendarView);
        // Returns only after the first month's marks have arrived.
        waitUntil(() -> !marks().isEmpty());
    }

    private Map<String, Calendar> marks() {
        // The map is read by reflection from the calendar's private field. Its keys are the day's
        // ISO date with the dashes removed.
        return ReflectionHelpers.getField(calendar, "mSchemes");
    }

    private String mark(LocalDate day) {
        Calendar c = marks().get(day.toString().replace("-", ""));
        // An unmarked day gives an empty string, so contains checks are false rather than
        // throwing.
        return c == null ? "" : c.getScheme();
    }

    /** Taps the day's cell in the shown month's grid (6 x 7 days from the Sunday before the 1st). */
    private void tap(LocalDate day) {
        View grid = calendar.getChildAt(1);
        // getValue counts Monday as 1 and Sunday as 7, so % 7 makes Sunday 0. If the 1st is a
        // Wednesday (3), the 10th is cell 3 + 9 = 12, that is column 5, row 1.
        int cell = day.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + day.getDayOfMonth() - 1;
        // Taps the center of the cell: for cell 12, x = 5.5 of 7 column widths and y = 1.5 of 6
        // row heights.
        float x = (cell % 7 + 0.5f) * grid.getWidth() / 7, y = (cell / 7 + 0.5f) * grid.getHeight() / 6;
        long t = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Flings the month grid right to left (the next month) or left to right (the previous one); runs no callback. */
    private void swipe(boolean toNext) {
        View grid = calendar.getChildAt(1);
        // For the next month the finger goes from 90% to 10% of the width. For the previous month
        // it goes from 10% to 90%, since w - from mirrors the start.
        float w = grid.getWidth(), y = grid.getHeight() / 2f, from = toNext ? w * 0.9f : w * 0.1f;
        long t = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, w / 2, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, w - from, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, w - from, y, 0));
    }

    private void addPeriodRecord(LocalDate day, int zt) {
        StubServer.Entry e = new StubServer.Entry();
        e.datetime = day.toString();
        e.openid = MobileInfoUtil.getDeviceId();
        e.zt = zt;
        // Adds the record straight to the server's period list, as if it had been saved earlier.
        server().records("dayima", MobileInfoUtil.getDeviceId()).add(e);
    }

    private void click(int id) {
        // Idles first so that a pending day selection has updated the screen before the click.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void comeStartsThePeriodAndMovesThePredictionAndGoEndsIt() {
        LocalDate month = today.minusMonths(1);
        open(month.withDayOfMonth(5));
        // Swipes back to last month, the month the cycle started in, since the screen opens on the
        // current one.
        swipe(false);
        waitUntil(() -> mark(month.withDayOfMonth(5)).contains("姨预"));

        tap(month.withDayOfMonth(15));
        assertEquals("大姨妈来喽", text(R.id.tv_dayima));
        click(R.id.img_dayima);
        // The start day is marked as an actual period, with no prediction.
        waitUntil(() -> mark(month.withDayOfMonth(15)).equals("姨来"));
        // Days 5 to 14 lose their predicted period marks and days 15 to 19 carry them, which is
        // five days from the new start.
        for (int d = 5; d <= 19; d++) {
            assertEquals("day " + d, d >= 15, mark(month.withDayOfMonth(d)).contains("姨"));
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_pain).getVisibility());

        tap(month.withDayOfMonth(18));
        assertEquals("大姨妈走喽", text(R.id.tv_dayima));
        click(R.id.img_dayima);
        // Ending on the 18th drops the 19th. Days before the end stay marked.
        waitUntil(() -> !mark(month.withDayOfMonth(19)).contains("姨"));
        assertEquals("姨走", mark(month.withDayOfMonth(18)));
        assertTrue(mark(month.withDayOfMonth(16)).contains("姨"));
        // The start and the end are saved in that order.
        assertEquals(List.of(month.withDayOfMonth(15) + " 0", month.withDayOfMonth(18) + " 1"), periodRecords());
    }

    private List<String> periodRecords() {
        List<String> records = new ArrayList<>();
        for (StubServer.Entry e : server().records("dayima", MobileInfoUtil.getDeviceId())) {
            records.add(e.datetime + " " + e.zt);
        }
        return records;
    }

    @Test
    public void comeNearAComeMovesItAndComeFarFromItAddsAnother() {
        LocalDate month = today.minusMonths(1);
        addPeriodRecord(month.withDayOfMonth(15), 0);
        open(month.withDayOfMonth(5));
        swipe(false);
        waitUntil(() -> mark(month.withDayOfMonth(15)).contains("来"));

        tap(month.withDayOfMonth(12));
        click(R.id.img_dayima);
        waitUntil(() -> mark(month.withDayOfMonth(12)).contains("来"));
        // A start three days before the existing one replaces it rather than adding a second
        // record.
        assertEquals(List.of(month.withDayOfMonth(12) + " 0"), periodRecords());

        tap(month.withDayOfMonth(1));
        click(R.id.img_dayima);
        waitUntil(() -> mark(month.withDayOfMonth(1)).contains("来"));
        // A start two weeks earlier is far enough from the existing one to be kept as a separate
        // record.
        assertEquals(List.of(month.withDayOfMonth(12) + " 0", month.withDayOfMonth(1) + " 0"), periodRecords());
    }

    @Test
    public void removingAComeMarkRedrawsTheMonth() {
        LocalDate month = today.minusMonths(1);
        open(month.withDayOfMonth(5));
        swipe(false);
        waitUntil(() -> mark(month.withDayOfMonth(5)).contains("姨预"));
        tap(month.withDayOfMonth(15));
        click(R.id.img_dayima);
        waitUntil(() -> mark(month.withDayOfMonth(15)).equals("姨来"));
        // Clicking again on the same started day removes the start.
        click(R.id.img_dayima);
        waitUntil(() -> !mark(month.withDayOfMonth(15)).contains("来"));
        // The removal is also deleted on the server.
        assertTrue(server().records("dayima", MobileInfoUtil.getDeviceId()).isEmpty());
    }

    @Test
    public void predictionMarksTheWholeFertileWindowAndPastPeriodsAfterAFinishedOne() {
        // cycle 28 from the 1st: ovulation on the 15th, fertile from the 10th (-5) to the 19th (+4)
        open(today.withDayOfMonth(1));
        assertTrue(mark(today.withDayOfMonth(10)).contains("孕"));
        assertTrue(mark(today.withDayOfMonth(19)).contains("孕"));
        assertFalse(mark(today.withDayOfMonth(9)).contains("孕"));

        // a period came and went 28 days before the 5th of last month: the 5th is predicted
        LocalDate predicted = today.minusMonths(1).withDayOfMonth(5);
        // The period started 28 days before the predicted day and ended 4 days later, on the day
        // written with zt 1.
        addPeriodRecord(predicted.minusDays(28), 0);
        addPeriodRecord(predicted.minusDays(24), 1);
        swipe(false);
        waitUntil(() -> mark(predicted).contains("姨预"));
    }

    @Test
    public void painMoodAndTemperatureOfADayAreReadBackWhenItIsSelectedAgain() {
        open(today);
        waitUntil(() -> activity.findViewById(R.id.rl_pain).getVisibility() == View.VISIBLE);
        AndRatingBar pain = activity.findViewById(R.id.rating_bar_pain);
        // Setting the rating saves the pain level for the selected day.
        pain.setRating(3);
        // the first saved entry of the day asks for a review
        waitUntil(() -> findInWindows(R.id.tv_to_app_store) != null);
        // The review pop is dismissed so that the later clicks reach the screen.
        findInWindows(R.id.tv_cancel).performClick();
        click(R.id.img_mood_2);
        waitUntil(() -> "挺开心的～".equals(ShadowToast.getTextOfLatestToast()));
        click(R.id.rl_temperature);
        ViewGroup content = activity.findViewById(R.id.rl_content);
        // The temperature picker is the last child added to rl_content. Its views are flattened so
        // that its wheels and confirm button can be found.
        List<View> views = all(content.getChildAt(content.getChildCount() - 1));
        int wheel = 0;
        for (View v : views) {
            // The first wheel is set to 2 and every later one to 5, which yields the 37.5 checked
            // below.
            if (v instanceof WheelView) ((WheelView) v).setCurrentItem(wheel++ == 0 ? 2 : 5);
        }
        for (View v : views) {
            if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText())) v.performClick();
        }
        waitUntil(() -> text(R.id.tv_temperature).equals("37.5℃(正常)"));

        // Selects another day of the month: the 1st, or the 2nd when today is the 1st.
        tap(today.withDayOfMonth(today.getDayOfMonth() == 1 ? 2 : 1));
        assertEquals("", text(R.id.tv_temperature));
        // Another day shows no temperature and no rating, so the values belong to a single day.
        assertEquals(0, pain.getRating(), 0);
        click(R.id.tv_back_today);
        waitUntil(() -> text(R.id.tv_temperature).equals("37.5℃(正常)") && pain.getRating() == 3
                && shadowOf(((ImageView) activity.findViewById(R.id.img_mood_2)).getDrawable())
                .getCreatedFromResId() == R.mipmap.xinqing_2_s);
        // Only one pain entry exists, so changing the day and coming back did not save again.
        assertEquals(1, server().records("teng", MobileInfoUtil.getDeviceId()).size());
    }

    private static List<View> all(View view) {
        // Pre-order list of the view and all of its descendants.
        List<View> views = new ArrayList<>();
        views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) views.addAll(all(((ViewGroup) view).getChildAt(i)));
        }
        return views;
    }

    @Test
    public void pagingLoadsTheNextMonthsMarks() {
        LocalDate next = today.plusMonths(1).withDayOfMonth(10);
        StubServer.Entry weight = new StubServer.Entry();
        // Weight entries carry a time part; the mark is matched on the date alone.
        weight.datetime = next + " 00:00:00";
        weight.context = "50.0kg";
        server().records("tizhong", MobileInfoUtil.getDeviceId()).add(weight);
        open(today);

        swipe(true);
        waitUntil(() -> mark(next).contains("体重"));
        assertEquals(next.getYear() + "年" + next.getMonthValue() + "月", text(R.id.tv_month));
        String prefix = next.toString().substring(0, 7).replace("-", "");
        // After paging, every mark belongs to the new month only; the previous month's keys are
        // gone.
        for (String key : marks().keySet()) assertTrue(key, key.startsWith(prefix));
    }

    @Test
    public void answersForAMonthLeftBeforeTheyArriveDoNotRedrawTheMonthShown() throws InterruptedException {
        open(today.minusMonths(1).withDayOfMonth(1));
        swipe(false);
        // Sleeping lets the previous month's answers reach the main looper's queue.
        Thread.sleep(1000); // the last month's answers wait on the main looper
        synchronized (server()) { // and the server holds this month's answers back
            swipe(true);
            // Idling delivers the stale answers for the month already left.
            shadowOf(Looper.getMainLooper()).idle();
            // Today's mark survives, so the stale answers were not drawn over the month now shown.
            assertTrue(marks().containsKey(today.toString().replace("-", "")));
        }
    }

    @Test
    public void symptomsChosenAreSavedForTheSelectedDayOnlyWhenConfirmed() {
        open(today);
        click(R.id.rl_symptom);
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(SymptomAddActivity.class.getName(), request.getComponent().getClassName());
        // A cancelled pick saves nothing.
        shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, null);
        click(R.id.rl_symptom);
        // Result code 16 with a "result" extra is the confirmed pick.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), 16,
                new Intent().putExtra("result", "头痛 腰酸"));
        waitUntil(() -> text(R.id.tv_symptom).equals("头痛 腰酸"));
        List<StubServer.Entry> saved = server().records("zhengzhuang", MobileInfoUtil.getDeviceId());
        assertEquals(1, saved.size());
        // The symptoms are saved at midnight of the selected day.
        assertEquals(today + " 00:00:00", saved.get(0).datetime);
        assertEquals("头痛 腰酸", saved.get(0).context);
    }

    @Test
    public void loveRecordsAndPeriodInfoOpenTheirScreens() {
        open(today);
        click(R.id.rl_aiai);
        Intent love = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddAiActivity.class.getName(), love.getComponent().getClassName());
        // The love-record screen receives the selected day as an ISO date in the "date" extra.
        assertEquals(today.toString(), love.getStringExtra("date"));
        click(R.id.ll_info);
        waitUntil(() -> {
            // Peeking leaves the intent in place. The wait is needed because the info screen is
            // only started after a while.
            Intent next = shadowOf(activity).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(InfoActivity.class.getName());
        });
    }
}
