/*
 * A lazily created, process-wide singleton that wraps the default SharedPreferences for typed
 * reads and writes. init must run with a Context before any get, put, contains, remove or clear,
 * or mPref is still null. Writes use apply(), so they show in later reads at once while the disk
 * write happens in the background. DaYiMaUtil reads the cycle settings from here and
 * MobileInfoUtil the device id.
 */
package com.norretia.dayima.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class MainUtil {
    //singleton mode
    private static volatile MainUtil mInstance = null;

    /**
     * Double-checked locking; the volatile field keeps a thread from seeing a half-built instance.
     */
    public static MainUtil getInstance() {
        if (mInstance == null) {
            synchronized (MainUtil.class) {
                if (mInstance == null) {
                    mInstance = new MainUtil();
                }
            }
        }
        return mInstance;
    }

    private Context mContext;
    private SharedPreferences mPref;

    private MainUtil() {
    }

    /**
     * Only the first Context is kept; once both fields are set, later calls change nothing.
     */
    public void init(Context context) {
        if (mContext == null) {
            mContext = context;
        }
        if (mPref == null) {
            mPref = PreferenceManager.getDefaultSharedPreferences(mContext);
        }
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = mPref.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public void putLong(String key, long value) {
        SharedPreferences.Editor editor = mPref.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public void putInt(String key, int value) {
        SharedPreferences.Editor editor = mPref.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = mPref.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public boolean getBoolean(String key) {
        return mPref.getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean def_value) {
        return mPref.getBoolean(key, def_value);
    }

    public String getString(String key) {
        // A missing key reads as "" rather than null.
        return mPref.getString(key, "");
    }

    public String getString(String key, String def_value) {
        return mPref.getString(key, def_value);
    }

    public long getLong(String key) {
        return mPref.getLong(key, 0);
    }

    /**
     * The int default is widened to long.
     */
    public long getLong(String key, int def_value) {
        return mPref.getLong(key, def_value);
    }

    public int getInt(String key) {
        return mPref.getInt(key, 0);
    }

    public int getInt(String key, int def_value) {
        return mPref.getInt(key, def_value);
    }

    public boolean contains(String key) {
        return mPref.contains(key);
    }

    public void remove(String key) {
        SharedPreferences.Editor editor = mPref.edit();
        editor.remove(key);
        editor.apply();
    }

    /**
     * Removes every key, including the stored device id that MobileInfoUtil would then regenerate.
     */
    public void clear() {
        SharedPreferences.Editor editor = mPref.edit();
        editor.clear();
        editor.apply();
    }
}
