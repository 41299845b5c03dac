package com.norretia.dayima.ui.ad.ad;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.ads.AdLoader;
import com.norretia.dayima.ui.ad.util.AdSwitchUtil;

import java.util.List;

/**
 * Ad rows for a list: when the code's switch is on, up to adCount ads are asked for, and each one
 * the network gives is put into data after its first position rows.
 */
public class InfoListAD {
    private int loaded = 0;

    public InfoListAD(Activity activity, String code, int position, List<Object> data, RecyclerView recyclerView, int adCount) {
        new AdSwitchUtil(activity, code, true, (entity, show) -> {
            if (!show) return;
            for (int i = 0; i < adCount; i++) {
                AdLoader.load(activity, code, new AdLoader.AdListener() {
                    @Override
                    public void onAdLoaded(View ad) {
                        data.add(Math.min(position + loaded++, data.size()), ad);
                        recyclerView.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onAdFailed(int errorCode) {
                    }
                });
            }
        });
    }
}
