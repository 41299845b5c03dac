package com.norretia.dayima.ui.ad.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.hms.ads.AdLoader;
import com.norretia.dayima.ui.ad.util.AdSwitchUtil;

/**
 * A banner in the given container when the code's switch is on and the ad network has one; else
 * the container stays empty.
 */
public class BannerAD {

    public BannerAD(Activity activity, String code, ViewGroup container) {
        new AdSwitchUtil(activity, code, true, (entity, show) -> {
            if (!show || activity == null || activity.isFinishing()) return;
            AdLoader.load(activity, code, new AdLoader.AdListener() {
                @Override
                public void onAdLoaded(View ad) {
                    container.removeAllViews();
                    container.addView(ad);
                }

                @Override
                public void onAdFailed(int errorCode) {
                    container.removeAllViews();
                }
            });
        });
    }
}
