package com.norretia.dayima.ui.ad.ad;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.huawei.hms.ads.AdLoader;
import com.norretia.dayima.ui.ad.util.AdSwitchUtil;

/**
 * An interstitial ad: shown in a dialog when the code's switch is on and the ad network has one.
 * The listener hears onHideAD when the switch is off (or the user is a member), onNoAD when the
 * network has no ad, onCloseAD when the shown ad is closed.
 */
public class InsertAD2 {
    private OnAdListener onAdListener;

    public InsertAD2(Activity activity, String code) {
        new AdSwitchUtil(activity, code, true, (entity, show) -> {
            if (!show) {
                if (onAdListener != null) onAdListener.onHideAD();
                return;
            }
            AdLoader.load(activity, code, new AdLoader.AdListener() {
                @Override
                public void onAdLoaded(View ad) {
                    Dialog dialog = new Dialog(activity);
                    dialog.setContentView(ad);
                    dialog.setOnDismissListener(d -> {
                        if (onAdListener != null) onAdListener.onCloseAD();
                    });
                    dialog.show();
                }

                @Override
                public void onAdFailed(int errorCode) {
                    if (onAdListener != null) onAdListener.onNoAD();
                }
            });
        });
    }

    public void setOnAdListener(OnAdListener onAdListener) {
        this.onAdListener = onAdListener;
    }

    public interface OnAdListener {
        void onHideAD();

        void onCloseAD();

        void onNoAD();
    }
}
