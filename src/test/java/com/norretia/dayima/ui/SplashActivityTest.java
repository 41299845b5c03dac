/*
 * Checks the splash screen's consent pop and its routing against the stored settings. Agreeing
 * writes show_private false, starts the setup wizard and finishes; disagreeing finishes with
 * nothing started and the flag left unset. With consent given, setup done and a lock set, the
 * splash starts both the main screen and the lock screen during setup.
 */
package com.norretia.dayima.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.norretia.dayima.AppTest;
import com.norretia.dayima.R;
import com.norretia.dayima.ui.init.InitInfoActivity;
import com.norretia.dayima.ui.my.UnlockActivity;
import com.norretia.dayima.util.MainUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SplashActivityTest extends AppTest {

    @Test
    public void agreeingStoresConsentAndOpensTheWizard() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The agree button sits in a pop window rather than the activity's layout, so all windows
        // are searched once it shows.
        waitUntil(() -> findInWindows(R.id.tv_agree) != null);
        findInWindows(R.id.tv_agree).performClick();
        assertFalse(MainUtil.getInstance().getBoolean("show_private", true));
        assertEquals(InitInfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void disagreeingLeavesTheApp() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitUntil(() -> findInWindows(R.id.tv_disagree) != null);
        findInWindows(R.id.tv_disagree).performClick();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Read with default true, it shows disagreeing never stored show_private as false.
        assertTrue(MainUtil.getInstance().getBoolean("show_private", true));
    }

    @Test
    public void afterSetupTheLockComesOverTheMainScreen() {
        // These settings skip consent and the wizard and turn the lock on; both starts are read
        // straight after setup with no looper wait.
        MainUtil.getInstance().putBoolean("show_private", false);
        MainUtil.getInstance().putBoolean("first", false);
        MainUtil.getInstance().putBoolean("lock", true);
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // newest first: the lock screen over the main screen
        assertEquals(UnlockActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
