package com.norretia.dayima.util;

import android.content.Context;

import java.io.File;

public class FileUtil {

    /**
     * The app's folder for compressed pictures, made when missing, with a trailing separator.
     */
    public static String getCompressPicDirectory(Context context) {
        File dir = new File(context.getCacheDir(), "compress");
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }
}
