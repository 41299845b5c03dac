/*
 * Binds HomeFragment's views by id and routes clicks on the settings frame and the ad row to
 * onViewClicked. The constructor assigns every field and installs the listeners, and unbind
 * reverses both, so it can run only once per binding.
 */
package com.norretia.dayima.ui.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norretia.dayima.R;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    private View flSettingView;
    private View llAdView;

    /**
     * findRequiredViewAsType throws if an id is absent from the layout or the view has the wrong
     * type, so a layout mismatch fails when binding happens rather than later.
     */
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        target.tvDayTop = Utils.findRequiredViewAsType(source, R.id.tv_day_top, "field 'tvDayTop'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.tvDayBottom = Utils.findRequiredViewAsType(source, R.id.tv_day_bottom, "field 'tvDayBottom'", TextView.class);
        target.tvInfoBottom = Utils.findRequiredViewAsType(source, R.id.tv_info_bottom, "field 'tvInfoBottom'", TextView.class);
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", SeekBar.class);
        target.tvSpaceDay = Utils.findRequiredViewAsType(source, R.id.tv_space_day, "field 'tvSpaceDay'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_setting, "field 'flSetting' and method 'onViewClicked'");
        target.flSetting = Utils.castView(view, R.id.fl_setting, "field 'flSetting'", FrameLayout.class);
        // The clickable views are kept so unbind can remove their listeners.
        flSettingView = view;
        // DebouncingOnClickListener drops clicks that arrive before the previous one has been
        // released, so quick double taps call onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_ad, "field 'llAd' and method 'onViewClicked'");
        target.llAd = Utils.castView(view, R.id.ll_ad, "field 'llAd'", LinearLayout.class);
        llAdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // target is cleared before the fields, so a second unbind call throws instead of repeating
        // the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDayTop = null;
        target.tvName = null;
        target.tvTime = null;
        target.tvInfo = null;
        target.tvDayBottom = null;
        target.tvInfoBottom = null;
        target.seekBar = null;
        target.tvSpaceDay = null;
        target.flSetting = null;
        target.llAd = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views no
        // longer reference the fragment.
        flSettingView.setOnClickListener(null);
        flSettingView = null;
        llAdView.setOnClickListener(null);
        llAdView = null;
    }
}
