/*
 * Checks the home screen's cycle figures for a 28-day cycle and a 5-day period, set before each
 * test once the base has cleared the settings. start stores a start date some days back, builds
 * the main activity and waits until the phase name is filled in; figures joins phase, its line,
 * day number, days left, progress and cycle length into one string. Other tests cover a day
 * shortened by a clock change, newer start marks fetched from the stub server on resume, the toast
 * for a failed load, and the settings and membership links.
 */
package com.norretia.dayima.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.norretia.dayima.AppTest;
import com.norretia.dayima.R;
import com.norretia.dayima.request.RetrofitUtil;
import com.norretia.dayima.ui.MainActivity;
import com.norretia.dayima.ui.ad.vip.VipInfoActivity;
import com.norretia.dayima.ui.init.SettingActivity;
import com.norretia.dayima.util.DaYiMaUtil;
import com.norretia.dayima.util.DateTimeUtil;
import com.norretia.dayima.util.MainUtil;
import com.norretia.dayima.util.MobileInfoUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.Calendar;
import java.util.TimeZone;

public class HomeFragmentTest extends AppTest {
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        MainUtil.getInstance().putBoolean("show_private", false);
        MainUtil.getInstance().putInt("space_day", 28);
        MainUtil.getInstance().putInt("continue_day", 5);
    }

    /**
     * Today's date moved back n calendar days, in the form the start_time setting holds.
     */
    private static String daysAgo(int n) {
        return DateTimeUtil.getDayByDate(DateTimeUtil.getCurrentTime_ymd(), Calendar.DATE, -n);
    }

    private MainActivity start(int daysAgo) {
        MainUtil.getInstance().putString("start_time", daysAgo(daysAgo));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Waiting for the phase name makes sure the figures are computed before any are read.
        waitUntil(() -> text(activity, R.id.tv_name).length() > 0);
        return activity;
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Phase, its line, day number, days left, progress and cycle length as shown. */
    private static String figures(MainActivity activity) {
        return text(activity, R.id.tv_name) + " " + text(activity, R.id.tv_info) + " " + text(activity, R.id.tv_day_top)
                + " " + text(activity, R.id.tv_day_bottom) + " " + text(activity, R.id.tv_info_bottom) + " "
                + ((SeekBar) activity.findViewById(R.id.seek_bar)).getProgress() + " " + text(activity, R.id.tv_space_day);
    }

    @Test
    public void showsThePhaseAndCountsOfToday() {
        // Started yesterday is period day 2: 4 days left and 2/5 = 40. Twenty days back is cycle
        // day 21, day 16 of the 23 days after the period: 8 days to the next cycle and 16*100/23
        // rounded down is 69.
        assertEquals("姨妈期 怀孕几率低 2 4 距离结束天数 40 周期28天", figures(start(1)));
        assertEquals("安全期 怀孕几率低 16 8 距离下一周期天数 69 周期28天", figures(start(20)));
        // Fourteen days back is cycle day 15, day 10 after the period: 14 days left and 10*100/23
        // rounded down is 43.
        assertEquals("排卵日 怀孕几率高 10 14 距离下一周期天数 43 周期28天", figures(start(14)));
        assertEquals("易孕期 怀孕几率高 8 16 距离下一周期天数 34 周期28天", figures(start(12)));
        // the cycles repeat: 30 days after the start is day 3 of the next period
        assertEquals("姨妈期 怀孕几率低 3 3 距离结束天数 60 周期28天", figures(start(30)));
    }

    @Test
    public void aDayShortenedByTheClockChangeStillCountsAsOne() {
        // The default zone and the shared date format's zone are both global state, so both are
        // switched and both restored in finally.
        TimeZone zone = TimeZone.getDefault();
        TimeZone newYork = TimeZone.getTimeZone("America/New_York");
        TimeZone.setDefault(newYork);
        DateTimeUtil.date_Format_ymd.setTimeZone(newYork);
        try {
            // 2024-03-10 has 23 hours there: the 11th is day 6 of a period that came on the 6th
            assertEquals("安", DaYiMaUtil.getDaYiMa("2024-03-06", "2024-03-11"));
        } finally {
            TimeZone.setDefault(zone);
            DateTimeUtil.date_Format_ymd.setTimeZone(zone);
        }
    }

    @Test
    public void aNewStartMarkOnTheServerMovesTheFiguresOnResume() throws Exception {
        MainActivity activity = start(20);
        assertEquals("安全期", text(activity, R.id.tv_name));
        // the newest 来 mark counts, whatever the order they were saved in
        for (int n : new int[]{2, 40}) {
            // Each response body is closed once read so its connection is released before the next
            // call.
            RetrofitUtil.getRequest().addRecord(MobileInfoUtil.getDeviceId(), daysAgo(n), 0, 0).execute().body().close();
        }
        // Pausing and resuming makes the screen fetch the marks; the mark 2 days back makes today
        // period day 3, the same figures as a start 30 days back.
        controller.pause().resume();
        waitUntil(() -> text(activity, R.id.tv_name).equals("姨妈期"));
        assertEquals("姨妈期 怀孕几率低 3 3 距离结束天数 60 周期28天", figures(activity));
    }

    @Test
    public void anUnreachableServiceIsTold() throws Exception {
        String host = System.getProperty("service.host");
        int port;
        // Binding port 0 gets a free port; closing the socket at once leaves nothing listening
        // there.
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        // Restored in finally so later tests reach the stub server again.
        System.setProperty("service.host", "http://127.0.0.1:" + port + "/");
        try {
            // Built directly rather than through start, so no start_time is stored and no phase
            // name is awaited.
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            String fail = activity.getString(R.string.load_result_fail);
            waitUntil(() -> fail.equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            System.setProperty("service.host", host);
        }
    }

    @Test
    public void linksOpenTheSettingsAndForNonMembersTheMembership() {
        MainActivity activity = start(1);
        View ad = activity.findViewById(R.id.ll_ad);
        // The membership link is waited for until it becomes visible, which happens for an account
        // without membership.
        waitUntil(() -> ad.getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.fl_setting).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Idling between the two clicks lets work posted by the first one run before the second.
        shadowOf(Looper.getMainLooper()).idle();
        ad.performClick();
        assertEquals(VipInfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
