/*
 * Keeps the application context in a static field for code with no context at hand, and starts
 * MainUtil with it at launch.
 */
package com.norretia.dayima.base;

import android.app.Application;
import android.content.Context;

import com.norretia.dayima.util.MainUtil;

public class MyApp extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        MainUtil.getInstance().init(context);
    }

    public static Context getContext() {
        return context;
    }
}
