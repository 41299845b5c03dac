/*
 * Stand-in for the image compression library's listener (not the real library). Called on the
 * main thread.
 */
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
