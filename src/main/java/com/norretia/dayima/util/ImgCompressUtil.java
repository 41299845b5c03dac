/*
 * Two ways to compress a picture into the app's compressed-picture directory. compressImg works
 * synchronously and returns the new path, as CompressImgUtil does. compressImgLuban hands the file
 * to the Luban library and reports the outcome through CompressListener. Only compressImg applies
 * the caller's box size and KB cap.
 */
package com.norretia.dayima.util;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ImgCompressUtil {

    /**
     * Behaves like CompressImgUtil.compressImg. Returns "" on an unlisted extension, out of memory
     * or a failed write. maxSize is a size cap in KB, and the output is JPEG whatever its
     * extension.
     */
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
                    end = str_spt[str_spt.length-1];
                }
                url_save = FileUtil.getCompressPicDirectory(context) + System.currentTimeMillis() + "." + end;
                // dw and dh are widened to float for the sample-size ratio.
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
    
    public static void compressImgLuban(Context context, String path, CompressListener listener){
        // Luban writes its output into the same directory that compressImg uses.
        String save_path = FileUtil.getCompressPicDirectory(context);
        // launch() runs the compression asynchronously, so the result reaches the caller only
        // through listener, which must not be null. ignoreBy(100) asks Luban to skip compressing
        // files of 100 KB or less.
        Luban.with(context)
                .load(path)
                .ignoreBy(100)
                .setTargetDir(save_path)
                // skip empty paths and gifs
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !StringUtil.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // Hands back the absolute path of the file Luban produced.
                        listener.finish(file.getAbsolutePath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The message of the Throwable, which may be null.
                        listener.error(e.getMessage());
                    }
                }).launch();
    }

    
    /**
     * Callback for compressImgLuban: finish gets the output file's absolute path and error the
     * failure message.
     */
    public interface CompressListener {
        void finish(String url_save);
        void error(String msg);
    }
}
