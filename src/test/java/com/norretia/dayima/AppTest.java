package com.norretia.dayima;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;

import com.norretia.dayima.util.MainUtil;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Base of the app's tests: one stand-in server per class loader, the app pointed at it, and the
 * app's stored settings cleared before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private static final StubServer SERVER = new StubServer(0);

    static {
        SERVER.start();
        System.setProperty("service.host", SERVER.url());
    }

    protected static StubServer server() {
        return SERVER;
    }

    @Before
    public void clearSettings() {
        MainUtil.getInstance().clear();
        // ButterKnife's debounce flag is static and its re-enabling post dies with a test's looper
        // queue: a click that ends one test would otherwise disable the next tests' clicks.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /**
     * Runs the main looper until the condition holds; fails after about 5 seconds.
     */
    protected static void waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > deadline) fail("timed out waiting");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * The shown view with this id in the newest window that has one (screens, pops and dialogs),
     * or null. Pops mark their content as a root namespace, which findViewById does not enter.
     */
    protected static <T extends View> T findInWindows(int id) {
        List<View> roots = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        for (int i = roots.size() - 1; i >= 0; i--) {
            T view = find(roots.get(i), id);
            if (view != null) return view;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, int id) {
        if (!view.isShown()) return null;
        if (view.getId() == id) return (T) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }
}
