/*
 * Compresses one image file into the app's compressed-picture directory and returns the new path.
 * It returns "" if the extension isn't listed, decoding runs out of memory or the write fails.
 * ImageFactory.getImage first downsamples the image to fit dw by dh.
 * ImageFactory.compressAndGenImage then re-encodes it under a maxSize cap in KB, and the finally
 * block recycles the decoded bitmap.
 */
package com.norretia.dayima.util;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.IOException;

public class CompressImgUtil {

    //Compress a single picture
    public static String compressImg(Context context, String originurl, int dw, int dh, int maxSize) {
        String url_save = "";
        if (originurl != null && (originurl.endsWith(".png") || originurl.endsWith(".PNG") || originurl.endsWith(".jpg")
                || originurl.endsWith(".JPG") || originurl.endsWith(".JPEG") || originurl.endsWith(".jpeg")
                || originurl.endsWith(".webp") || originurl.endsWith(".WEBP"))){
            Bitmap bitmapImg = null;
            try {
                String[] str_spt = originurl.split("\\.");

                String end = "jpg";
                if (str_spt.length > 0){
                    // The text after the last dot names the output file, e.g. "a.b.PNG" gives
                    // "PNG", though the bytes written are JPEG.
                    end = str_spt[str_spt.length-1];
                }
                url_save = FileUtil.getCompressPicDirectory(context) + System.currentTimeMillis() + "." + end;
                bitmapImg = ImageFactory.getImage(originurl, dw, dh);
                ImageFactory.compressAndGenImage(bitmapImg, url_save, maxSize);
            } catch (OutOfMemoryError | IOException e) {
                e.printStackTrace();
                url_save = "";
            } finally {
                if (bitmapImg != null && !bitmapImg.isRecycled()){
                    bitmapImg.recycle();
                }
                System.gc();
            }
        }
        return url_save;
    }
}
