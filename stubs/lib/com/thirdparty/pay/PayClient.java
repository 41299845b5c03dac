/*
 * Stand-in for the billing services (WeChat Pay, Alipay), which are not rebuilt here: no payment can
 * be made, so every payment answers that it did not complete.
 */
package com.thirdparty.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class PayClient {
    public static final int TYPE_ALIPAY = 0;
    public static final int TYPE_WECHAT = 1;

    public void pay(Activity activity, int payType, String orderId, double price, OnPay onPay) {
        new Handler(Looper.getMainLooper()).post(() -> onPay.onResult(false));
    }

    public interface OnPay {
        void onResult(boolean paid);
    }
}
