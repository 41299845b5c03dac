/*
 * Robolectric tests for the "my" tab of the main screen. The tab shows a login prompt or the
 * account and its level, and shows entries that the server's switches and the member level turn on
 * or off. Tests also cover the once-a-day membership and app-store pops and the first-run
 * permission request. Most tests call consented() first so that the setup wizard, privacy dialog
 * and pops stay out of the way. Each test then opens the tab, mutates the server's accounts or
 * switches as needed, and polls with waitUntil, because answers arrive asynchronously. Views are
 * looked up through the MyFragment instance, because the home tab reuses the same ids.
 */
package com.norretia.dayima.ui.my;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norretia.dayima.AppTest;
import com.norretia.dayima.R;
import com.norretia.dayima.request.RetrofitUtil;
import com.norretia.dayima.ui.MainActivity;
import com.norretia.dayima.ui.user.LoginActivity;
import com.norretia.dayima.ui.user.UserInfoActivity;
import com.norretia.dayima.ui.user.UserInfoEntity;
import com.norretia.dayima.util.DateTimeUtil;
import com.norretia.dayima.util.GsonUtil;
import com.norretia.dayima.util.MainUtil;
import com.norretia.dayima.util.TokenUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

public class MyFragmentTest extends AppTest {
    /**
     * The order matters: the request is compared with assertArrayEquals, and these three are also
     * granted or denied together.
     */
    private static final String[] ASKED = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    /** After consent and setup; the prompt and the daily pop are held back unless a test clears them. */
    private static void consented() {
        MainUtil.getInstance().putString("start_time", DateTimeUtil.getCurrentTime_ymd());
        MainUtil.getInstance().putInt("space_day", 30);
        MainUtil.getInstance().putInt("continue_day", 5);
        MainUtil.getInstance().putBoolean("first", false);
        MainUtil.getInstance().putBoolean("show_private", false);
        // Cleared by the permission tests, this flag is what holds the first-run permission prompt
        // back.
        MainUtil.getInstance().putBoolean("first_run", false);
        // Stamping today's date suppresses the daily membership pop; the pop test removes this key
        // to let it show.
        MainUtil.getInstance().putString("last_show_vip_time", DateTimeUtil.getCurrentTime_ymd());
    }

    private static ActivityController<MainActivity> openTab() {
        // setup() takes the activity through create, start, resume and visible before the radio_3
        // click switches to the my tab.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.radio_3).performClick();
        return controller;
    }

    /** A view of the my tab (the hidden home tab has views of the same ids). */
    private static <T extends View> T view(MainActivity activity, int id) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // The first MyFragment found wins. requireView throws if that fragment has no view
            // yet.
            if (f instanceof MyFragment) return f.requireView().findViewById(id);
        }
        throw new AssertionError("no my tab");
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    private static boolean shown(MainActivity activity, int id) {
        return view(activity, id).getVisibility() == View.VISIBLE;
    }

    /** Clicks a ButterKnife-bound view, then lets its debouncer take clicks again. */
    private static void click(MainActivity activity, int id) {
        view(activity, id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String started(MainActivity activity) {
        // getNextStartedActivity consumes the intent it returns, so each call sees a different
        // start; it throws if no activity was started.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void loggedOutTheTabShowsTheLoginPromptAndOpensLogin() {
        consented();
        MainActivity activity = openTab().get();
        // These three entries only become visible once the server's switch answers arrive, so the
        // test polls before asserting the logged-out layout.
        waitUntil(() -> shown(activity, R.id.ll_vip) && shown(activity, R.id.tv_ad) && shown(activity, R.id.tv_private));
        assertTrue(shown(activity, R.id.tv_login));
        assertFalse(shown(activity, R.id.ll_login));
        assertEquals("开通会员", text(activity, R.id.tv_vip));
        assertEquals("周期30天", text(activity, R.id.tv_space));
        assertTrue(shown(activity, R.id.tv_setting_title));
        click(activity, R.id.ll_user_info);
        assertEquals(LoginActivity.class.getName(), started(activity));
    }

    @Test
    public void loggedInTheTabShowsNameAccountAndLevel() throws Exception {
        consented();
        // The account is registered synchronously through the app's own Retrofit client, so the
        // uid read from the reply is one the server knows.
        String json = RetrofitUtil.getUserRequest().register("reg", "com.norretia.dayima", "my_user", "pwd", "device").execute().body().string();
        String uid = GsonUtil.getInstance().fromJson(json, UserInfoEntity.class).getUid();
        // Setting the uid is what makes the tab load as logged in.
        TokenUtil.setUid(uid);
        ActivityController<MainActivity> controller = openTab();
        MainActivity activity = controller.get();
        TextView name = view(activity, R.id.tv_name);
        // Polls until both the login block is visible and the name text has been filled by the
        // user-info answer.
        waitUntil(() -> shown(activity, R.id.ll_login) && name.getText().length() > 0);
        assertEquals("用户" + uid, name.getText().toString());
        assertEquals("帐号：my_user", text(activity, R.id.tv_id));
        assertFalse(shown(activity, R.id.tv_login));
        assertEquals("开通会员", text(activity, R.id.tv_vip));
        // Index 2 of the compound drawables is the right-hand one: no badge is shown for a
        // non-member.
        assertNull(name.getCompoundDrawables()[2]);

        // back on the tab, a named member shows the name, the member text and the card badge
        server().accounts.get(uid).name = "小花";
        server().accounts.get(uid).dengji = 4;
        controller.pause().resume();
        waitUntil(() -> text(activity, R.id.tv_vip).equals("会员中心"));
        assertEquals("小花", name.getText().toString());
        assertNotNull(name.getCompoundDrawables()[2]);
        click(activity, R.id.ll_user_info);
        assertEquals(UserInfoActivity.class.getName(), started(activity));
    }

    @Test
    public void leavingRightAfterComingBackToTheTabNeitherCrashesNorShowsAFailure() throws Exception {
        consented();
        String json = RetrofitUtil.getUserRequest().register("reg", "com.norretia.dayima", "my_leaver", "pwd", "device").execute().body().string();
        TokenUtil.setUid(GsonUtil.getInstance().fromJson(json, UserInfoEntity.class).getUid());
        ActivityController<MainActivity> controller = openTab();
        waitUntil(() -> shown(controller.get(), R.id.ll_login));
        // pause/resume sends a fresh user-info request, and the activity is destroyed before that
        // request can be answered.
        synchronized (server()) { // the server holds the user-info answer back until the app is left
            controller.pause().resume();
            controller.pause().stop().destroy();
        }
        Thread.sleep(1000); // the answer waits on the main looper
        // Idling delivers the late answer to the destroyed screen. The assert checks it was
        // dropped without showing the parse-failure toast.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals("数据解析失败", ShadowToast.getTextOfLatestToast());
    }

    /** Waits for the condition, then half a second more so that every switch has answered. */
    private static void settle(BooleanSupplier condition) {
        // The deadline is fixed before polling starts, so the extra half second counts from the
        // call rather than from when the condition first holds.
        long t = System.currentTimeMillis() + 500;
        waitUntil(() -> condition.getAsBoolean() && System.currentTimeMillis() > t);
    }

    @Test
    public void adEntriesFollowTheServersSwitchesAndAreHiddenFromMembers() throws Exception {
        consented();
        // Switch 20805 at 0 hides the tv_private entry.
        server().data.switches.put("20805", 0);
        try {
            MainActivity activity = openTab().get();
            settle(() -> shown(activity, R.id.tv_ad) && shown(activity, R.id.ll_vip));
            assertFalse(shown(activity, R.id.tv_private));
        } finally {
            // Restored in finally so that the server's switch goes back to 1 even when an assert
            // above fails.
            server().data.switches.put("20805", 1);
        }
        String json = RetrofitUtil.getUserRequest().register("reg", "com.norretia.dayima", "ad_member", "pwd", "device").execute().body().string();
        String uid = GsonUtil.getInstance().fromJson(json, UserInfoEntity.class).getUid();
        // Level 4 counts as a member, as the "会员中心" text checked below shows.
        server().accounts.get(uid).dengji = 4;
        TokenUtil.setUid(uid);
        MainActivity member = openTab().get();
        settle(() -> shown(member, R.id.tv_private) && text(member, R.id.tv_vip).equals("会员中心"));
        assertFalse(shown(member, R.id.tv_ad));
    }

    @Test
    public void theMembershipPopOpensDailyThenTheAppStorePop() {
        consented();
        MainUtil.getInstance().remove("last_show_vip_time");
        ActivityController<MainActivity> controller = openTab();
        waitUntil(() -> findInWindows(R.id.img_close) != null);
        // The date is written only when the pop is closed, not when it is shown.
        assertEquals("", MainUtil.getInstance().getString("last_show_vip_time"));
        findInWindows(R.id.img_close).performClick();
        assertEquals(DateTimeUtil.getCurrentTime_ymd(), MainUtil.getInstance().getString("last_show_vip_time"));

        // the store pop needs the closed membership pop and switch 20063; coming back to the tab shows it
        waitUntil(() -> {
            // Each poll resumes the tab again until the store pop appears, since it shows on
            // coming back to the tab.
            if (findInWindows(R.id.tv_to_app_store) == null) controller.pause().resume();
            return findInWindows(R.id.tv_to_app_store) != null;
        });
        // Showing the store pop stamps its own daily key.
        assertEquals(DateTimeUtil.getCurrentTime_ymd(), MainUtil.getInstance().getString("last_show_ad_time"));
        findInWindows(R.id.tv_to_app_store).performClick();
        Intent store = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store button opens the market details page for the app's package.
        assertEquals("market://details?id=com.norretia.dayima", store.getDataString());

        // once a day: neither pop comes back
        controller.pause().resume();
        // A freshly built main screen also shows neither pop once both keys carry today's date.
        MainActivity again = openTab().get();
        waitUntil(() -> shown(again, R.id.tv_ad));
        assertNull(findInWindows(R.id.tv_to_app_store));
        assertNull(findInWindows(R.id.img_close));
    }

    @Test
    public void theFirstRunAsksForPermissionsUnderTheExplanationPop() {
        consented();
        MainUtil.getInstance().remove("first_run");
        MainActivity activity = openTab().get();
        waitUntil(() -> findInWindows(R.id.ll_content) != null);
        // Child 0 of ll_content is skipped; child 1 is the first explanation line, the location
        // one.
        TextView first = (TextView) ((android.view.ViewGroup) findInWindows(R.id.ll_content)).getChildAt(1);
        assertTrue(first.getText().toString().startsWith("定位："));
        // The flag is cleared as soon as the prompt is shown, before any answer, so the prompt is
        // not repeated later.
        assertFalse(MainUtil.getInstance().getBoolean("first_run", true));
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(ASKED, request.requestedPermissions);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ASKED);
        // Robolectric does not deliver a permission result by itself, so the callback is invoked
        // directly with the request's code.
        activity.onRequestPermissionsResult(request.requestCode, ASKED, new int[]{PackageManager.PERMISSION_GRANTED,
                PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        waitUntil(() -> findInWindows(R.id.ll_content) == null);
    }

    @Test
    public void aDeniedPromptClosesAndIsNotAskedAgain() {
        consented();
        MainUtil.getInstance().remove("first_run");
        MainActivity activity = openTab().get();
        waitUntil(() -> findInWindows(R.id.ll_content) != null);
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(ASKED);
        int denied = PackageManager.PERMISSION_DENIED;
        // All three denied: the explanation pop must still close.
        activity.onRequestPermissionsResult(request.requestCode, ASKED, new int[]{denied, denied, denied});
        waitUntil(() -> findInWindows(R.id.ll_content) == null);

        MainActivity again = openTab().get();
        waitUntil(() -> shown(again, R.id.tv_ad));
        assertNull(findInWindows(R.id.ll_content));
        // A second main screen neither shows the explanation pop nor requests permissions again.
        assertNull(shadowOf(again).getLastRequestedPermission());
    }
}
