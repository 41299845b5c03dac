/*
 * Decodes image files into RGB_565 bitmaps, downsamples them to fit a target box and writes them
 * back as JPEG. The JPEG goes out at full quality or lowered step by step to fit a KB cap. The
 * path-based getImage decodes in two passes, bounds first and then pixels with an inSampleSize, so
 * a large source isn't loaded at full size. The path-based compressAndGenImage and
 * ratioAndGenThumb can delete the source after writing.
 */
package com.norretia.dayima.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageFactory {


    // Decode a file path into a bitmap
    public static Bitmap getBitmap(String filePath) {
        // Full-size decode at two bytes per pixel; decodeFile returns null if the file can't be
        // decoded.
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // option for decoding
        // 内置挂起点----当内存不足时，此块内存可被回收
        opts.inJustDecodeBounds = false;
        opts.inPurgeable = true;
        opts.inInputShareable = true;
        // 图片被压缩，部分像素会丢失，可能导致色彩会产生偏差。
        // 这些干噪导致的偏差大小取决于原始的图像和压缩率，不过人眼是无法分辨的
        opts.inSampleSize = 1;
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        return BitmapFactory.decodeFile(filePath, opts);
    }

    //Convert bitmap to file storage
    public static void storeImage(Bitmap bitmap, String absPath) throws IOException {
        // Always writes JPEG at quality 100 whatever the path's extension, and try-with-resources
        // closes the stream even if compress fails.
        try (FileOutputStream fos = new FileOutputStream(absPath)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        }
    }

    //Compress the map according to the path
    public static Bitmap getImage(String srcPath, float ww, float hh) throws OutOfMemoryError {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        // With inJustDecodeBounds set, this pass only fills outWidth and outHeight and returns no
        // pixels.
        BitmapFactory.decodeFile(srcPath, opts);
        opts.inJustDecodeBounds = false;
        //Get image width and height
        int old_w = opts.outWidth;
        int old_h = opts.outHeight;
        // The longer side sets the ratio. A 4000x3000 image with ww 1080 gives 4000/1080 = 3.7,
        // cast to 3. The decoder rounds that down to a power of two, 2, so the output is
        // 2000x1500.
        if (old_w >= old_h && old_w > ww) {
            opts.inSampleSize = (int) (opts.outWidth / ww);
        } else if (old_w < old_h && old_h > hh) {
            opts.inSampleSize = (int) (opts.outHeight / hh);
        } else {
            opts.inSampleSize = 1;
        }
        // Keeps the sample size at least 1.
        opts.inSampleSize = opts.inSampleSize > 0 ? opts.inSampleSize : 1;
        return BitmapFactory.decodeFile(srcPath, opts);
    }

    //Compressing the compressed map again according to the Bitmap
    public static Bitmap getImage(Bitmap bitmap, float ww, float hh) {
        // Compress the size by compressing the picture quality
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The bitmap is turned into JPEG bytes so its size can be measured and sampled like a
        // file. Both decodes below need their own ByteArrayInputStream because the first read
        // consumes the stream.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        if (baos.toByteArray().length / 1024 > 1024)
        { // Determine if more than 1M, compress more than 1M, now compress 50% , put it in the ByteArrayOutputStream
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        }

        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inJustDecodeBounds = true;
        newOpts.inPreferredConfig = Bitmap.Config.RGB_565;
        BitmapFactory.decodeStream(isBm, null, newOpts);
        newOpts.inJustDecodeBounds = false;
        int old_w = newOpts.outWidth;
        int old_h = newOpts.outHeight;
        if (old_w >= old_h && old_w > ww) {
            newOpts.inSampleSize = (int) (newOpts.outWidth / ww);
        } else if (old_w < old_h && old_h > hh) {
            newOpts.inSampleSize = (int) (newOpts.outHeight / hh);
        } else {
            newOpts.inSampleSize = 1;
        }
        newOpts.inSampleSize = newOpts.inSampleSize > 0 ? newOpts.inSampleSize : 1;
        return BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, newOpts);
    }

    /**
     * maxSize is in KB. Quality starts at 100 and drops by 5 on each pass until the output fits:
     * 100, 95, 90 and so on, down to 0 at the least.
     */
    public static void compressAndGenImage(Bitmap image, String outPath,
                                           int maxSize) throws IOException {
        int quality = 100;
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, quality, os);
        // Integer division lets up to 1023 extra bytes pass: with maxSize 100, 103,000 bytes gives
        // 100 and stops the loop. If quality reaches 0 while still over the cap, the bytes are
        // written anyway.
        while (os.toByteArray().length / 1024 > maxSize && quality >= 5) {
            os.reset();
            quality -= 5;
            image.compress(Bitmap.CompressFormat.JPEG, quality, os);
        }

        try (FileOutputStream fos = new FileOutputStream(outPath)) {
            fos.write(os.toByteArray());
            fos.flush();
        }
    }

    public static void compressAndGenImage(String inPath, String outPath,
                                           int maxSize, boolean delete) throws IOException {
        // Decodes at full size, so the cap acts on JPEG quality alone, never on dimensions.
        Bitmap image = getBitmap(inPath);
        if (image == null) {
            throw new FileNotFoundException(inPath);
        }
        // If this write throws, the source is not deleted.
        compressAndGenImage(image, outPath, maxSize);
        if (delete) {
            File file = new File(inPath);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    public static void ratioAndGenThumb(Bitmap image, String outPath,
                                        float ww, float hh) throws IOException {
        // Downsampled by getImage(Bitmap), then stored at quality 100.
        Bitmap bm = getImage(image, ww, hh);
        storeImage(bm, outPath);
    }

    // The picture is compressed to the screen size to generate thumbnails
    public static void ratioAndGenThumb(String inpath, String outpath, float ww,
                                        float hh, boolean delete) throws IOException {
        Bitmap bm = null;
        try {
            // Exceptions here are printed and then surface as FileNotFoundException like a null
            // decode. An OutOfMemoryError is an Error, not an Exception, so it passes through.
            bm = getImage(inpath, ww, hh);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bm == null) {
            throw new FileNotFoundException(inpath);
        }
        storeImage(bm, outpath);
        if (delete) {
            File file = new File(inpath);
            if (file.exists()) {
                file.delete();
            }
        }
    }
}
