/*
 * Starts its own stub server and puts its address in service.host before any activity is built,
 * then resolves the manifest's launcher activity and runs it through setup. After letting the main
 * looper run for about a second, it walks every window root the window manager holds, printing the
 * visible texts and drawing each visible root onto one white bitmap sized to the activity's decor
 * view.
 */
package com.norretia.dayima;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import stubserver.StubServer;

/**
 * Not a test: the start command (start.sh) runs it. It starts the service stand-in, launches the
 * launcher entry of the manifest, prints what the screen shows (the activity, its texts and any
 * open pop or dialog) and writes a screenshot to target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launch {

    @Test
    public void launch() throws Exception {
        StubServer server = new StubServer(0);
        server.start();
        // Set before the activity is built, the same property the test base sets for the other
        // tests.
        System.setProperty("service.host", server.url());
        System.out.println("=== service stand-in at " + server.url());

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class comes from resolving the launcher intent, so the screen launched follows the
        // manifest.
        String name = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0).activityInfo.name;
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), launcher).setup().get();
        // A hundred idle passes with 10 ms sleeps give background requests about a second to post
        // their results to the main thread.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        System.out.println("=== " + activity.getClass().getName());
        // mViews is read by reflection because it holds every window root, including pops and
        // dialogs over the activity.
        List<View> roots = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        View decor = activity.getWindow().getDecorView();
        // At the configured 360x640 dp xhdpi screen, a decor filling it gives a 720x1280 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        // Roots are drawn in list order, so later windows paint over earlier ones on the same
        // canvas.
        for (View root : roots) {
            if (root.getVisibility() != View.VISIBLE) continue;
            System.out.println(root == decor ? "--- screen" : "--- window over it: " + root.getClass().getSimpleName());
            printTexts(root, "  ");
            root.draw(canvas);
        }
        // The relative path is resolved against the working directory, and its folders are made
        // before writing.
        File out = new File("target/screenshots/start.png").getAbsoluteFile();
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("=== screenshot " + bitmap.getWidth() + "x" + bitmap.getHeight() + " -> " + out);
        server.stop();
    }

    /**
     * Depth first, indenting two more spaces per level; a view that isn't visible hides its whole
     * subtree, and buttons print too since they are TextViews.
     */
    private static void printTexts(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i), indent + "  ");
        }
    }
}
