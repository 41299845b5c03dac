package com.norretia.dayima.ui.ad.ad;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * The banner of the settings and my screens, in the same form as BannerAD.
 */
public class BannerInfoAD extends BannerAD {

    public BannerInfoAD(Activity activity, String code, ViewGroup container) {
        super(activity, code, container);
    }
}
