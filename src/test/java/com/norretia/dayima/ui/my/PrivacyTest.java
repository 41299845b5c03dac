/*
 * Robolectric tests for the privacy features. They cover the gesture lock (setting it, unlocking
 * at start, and turning it off for a member), and choosing a launcher icon or app name. A new icon
 * or name is applied by enabling one launcher component and disabling the others. Patterns are
 * drawn as synthetic touch events over the 3 x 3 grid. Membership comes from registering an
 * account on the server and raising its level. Component states are read back from the package
 * manager.
 */
package com.norretia.dayima.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.leondevlifelog.gesturelockview.GestureLockView;
import com.norretia.dayima.AppTest;
import com.norretia.dayima.R;
import com.norretia.dayima.request.RetrofitUtil;
import com.norretia.dayima.ui.SplashActivity;
import com.norretia.dayima.ui.ad.vip.VipInfoActivity;
import com.norretia.dayima.ui.user.UserInfoEntity;
import com.norretia.dayima.util.GsonUtil;
import com.norretia.dayima.util.MainUtil;
import com.norretia.dayima.util.TokenUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class PrivacyTest extends AppTest {

    /** Draws a path through the grid points (0-8, row by row) of the screen's gesture view. */
    private static void draw(Activity activity, int... points) {
        GestureLockView view = activity.findViewById(R.id.lock_view);
        // The grid is a centered square of side min(width, height). For a 300 by 400 view, cell is
        // 100, left is 0 and top is 50. Point 5 is then column 2, row 1, at (250, 200).
        float cell = Math.min(view.getWidth(), view.getHeight()) / 3f;
        float left = (view.getWidth() - cell * 3) / 2, top = (view.getHeight() - cell * 3) / 2;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < points.length; i++) {
            // The first point gets DOWN, the last gets UP and every other point gets MOVE. A
            // single point would send only DOWN, with no UP.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == points.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Event times step by 1 ms from t, which keeps them in order.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, action,
                    left + cell * (points[i] % 3 + 0.5f), top + cell * (points[i] / 3 + 0.5f), 0));
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Registers and logs in an account and makes it a member. */
    private static void member() throws Exception {
        // nanoTime keeps the account name unique per call, so tests can register repeatedly.
        String json = RetrofitUtil.getUserRequest().register("reg", "com.norretia.dayima", "privacy" + System.nanoTime(), "pwd", "device").execute().body().string();
        String uid = GsonUtil.getInstance().fromJson(json, UserInfoEntity.class).getUid();
        TokenUtil.setUid(uid);
        // The level is raised on the server after registering. The app learns it when it next
        // fetches user info.
        server().accounts.get(uid).dengji = 4;
    }

    private static int state(String component) {
        // The component names are resolved under the app's ui package, so "tag_4_0" names
        // com.norretia.dayima.ui.tag_4_0.
        return RuntimeEnvironment.getApplication().getPackageManager().getComponentEnabledSetting(
                new ComponentName(RuntimeEnvironment.getApplication(), "com.norretia.dayima.ui." + component));
    }

    private static void clickItem(RecyclerView list, int position) {
        // Throws if the row has not been laid out, which is why the icon screen is made visible.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The icon grid of a new AppIconActivity, once the member icons are in. */
    private static RecyclerView iconList() {
        RecyclerView list = Robolectric.buildActivity(AppIconActivity.class).setup().visible().get().findViewById(R.id.recycler_view);
        // Polls until all 28 icons are in and position 4 has a bound holder.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 28 && list.findViewHolderForAdapterPosition(4) != null);
        return list;
    }

    private static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void drawingTheSamePatternTwiceTurnsTheLockOn() {
        LockActivity activity = Robolectric.buildActivity(LockActivity.class).setup().visible().get();
        draw(activity, 0, 1, 2);
        // Three points are rejected with a toast.
        assertEquals("请至少连接4个点", ShadowToast.getTextOfLatestToast());
        draw(activity, 0, 1, 2, 5);
        // The first valid pattern only asks for a repeat.
        assertEquals("请再次确认绘制解锁图案", text(activity, R.id.tv_name));
        // A different second pattern neither turns the lock on nor closes the screen.
        draw(activity, 0, 3, 6, 7);
        assertFalse(MainUtil.getInstance().getBoolean("lock"));
        assertFalse(activity.isFinishing());
        draw(activity, 0, 1, 2, 5);
        assertTrue(MainUtil.getInstance().getBoolean("lock"));
        // The pattern is stored as its point indices run together: 0, 1, 2, 5 becomes "0125".
        assertEquals("0125", MainUtil.getInstance().getString("lock_pwd"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void atStartOnlyTheRightPatternLetsTheUserIn() {
        MainUtil.getInstance().putBoolean("show_private", false);
        MainUtil.getInstance().putBoolean("first", false);
        MainUtil.getInstance().putBoolean("lock", true);
        MainUtil.getInstance().putString("lock_pwd", "0125");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With the lock on, the splash screen starts the unlock screen, and that same intent is
        // used to build it.
        UnlockActivity activity = Robolectric.buildActivity(UnlockActivity.class, shadowOf(splash).getNextStartedActivity()).setup().visible().get();
        // Back must not let the user past the lock.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        draw(activity, 0, 1, 2, 4);
        assertEquals("密码错误，请重试", text(activity, R.id.tv_name));
        assertFalse(activity.isFinishing());
        draw(activity, 0, 1, 2, 5);
        assertTrue(activity.isFinishing());
        // Unlocking at start leaves the lock and pattern as they were.
        assertTrue(MainUtil.getInstance().getBoolean("lock"));
        assertEquals("0125", MainUtil.getInstance().getString("lock_pwd"));
    }

    @Test
    public void aMemberSetsTheLockAndTurnsItOffAgain() throws Exception {
        member();
        PrivateSettingActivity settings = Robolectric.buildActivity(PrivateSettingActivity.class).setup().get();
        // until the screen knows the level, a tap opens the membership page
        waitUntil(() -> {
            // Each poll taps only once the row is shown and stops once the tap leads to the lock
            // screen rather than elsewhere.
            if (!settings.findViewById(R.id.ll_lock).isShown()) return false;
            settings.findViewById(R.id.ll_lock).performClick();
            Intent next = shadowOf(settings).getNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(LockActivity.class.getName());
        });

        MainUtil.getInstance().putBoolean("lock", true);
        MainUtil.getInstance().putString("lock_pwd", "4630");
        // The lock is turned on by writing the settings directly, and the looper is idled before
        // the row is tapped again.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        settings.findViewById(R.id.ll_lock).performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(UnlockActivity.class.getName(), intent.getComponent().getClassName());
        UnlockActivity unlock = Robolectric.buildActivity(UnlockActivity.class, intent).setup().visible().get();
        // Draws 4, 6, 3, 0, the stored "4630".
        draw(unlock, 4, 6, 3, 0);
        assertTrue(unlock.isFinishing());
        assertFalse(MainUtil.getInstance().getBoolean("lock"));
        // Unlocking from the settings screen turns the lock off and empties the pattern.
        assertEquals("", MainUtil.getInstance().getString("lock_pwd"));
    }

    @Test
    public void aNonMemberTappingTheLockRowGoesToMembership() {
        PrivateSettingActivity settings = Robolectric.buildActivity(PrivateSettingActivity.class).setup().get();
        waitUntil(() -> settings.findViewById(R.id.ll_lock).isShown());
        settings.findViewById(R.id.ll_lock).performClick();
        assertEquals(VipInfoActivity.class.getName(), started(settings));
    }

    @Test
    public void choosingAFreeIconSwitchesTheLauncherEntry() {
        RecyclerView list = iconList();
        clickItem(list, 2); // icon 4
        // The default launcher entry is disabled and icon 4's entry enabled, so only one icon
        // shows.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state("SplashActivity"));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state("tag_4_0"));
        assertEquals(4, MainUtil.getInstance().getInt("app_icon_id"));
        // Both the icon number and its mipmap resource id are stored.
        assertEquals(R.mipmap.ic_launcher_4, MainUtil.getInstance().getInt("app_icon_path"));
        assertTrue(((Activity) list.getContext()).isFinishing());

        RecyclerView list2 = iconList();
        // The chosen icon's row now reads "正在使用".
        assertEquals("正在使用", ((TextView) list2.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_name)).getText().toString());
        clickItem(list2, 0); // icon 0 again: the launcher entry itself
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state("SplashActivity"));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state("tag_4_0"));
    }

    @Test
    public void aMemberOnlyIconSendsANonMemberToMembership() {
        RecyclerView list = iconList();
        clickItem(list, 4); // icon 2, for members
        assertEquals(VipInfoActivity.class.getName(), started((Activity) list.getContext()));
        assertEquals(0, MainUtil.getInstance().getInt("app_icon_id"));
        // DEFAULT shows the member icon's component was never touched.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, state("tag_2_0"));
    }

    @Test
    public void aMemberChoosesANameForTheCurrentIcon() throws Exception {
        member();
        // Icon 4 is made current so that name 2 is applied on icon 4's components.
        MainUtil.getInstance().putInt("app_icon_id", 4);
        AppNameActivity activity = Robolectric.buildActivity(AppNameActivity.class).setup().visible().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitUntil(() -> {
            if (list.findViewHolderForAdapterPosition(2) == null) return false;
            // Taps repeatedly because the tap only applies the name once the screen knows the
            // account is a member.
            clickItem(list, 2);
            return state("tag_4_2") == PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
        });
        // Choosing a name swaps icon 4's default-name entry for the named one.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state("tag_4_0"));
        assertEquals(2, MainUtil.getInstance().getInt("app_name_id"));
    }
}
