/*
 * Connects a RecordFragment to its layout: the constructor assigns the fragment's view fields from
 * source and gives each clickable view a debouncing listener that forwards to the fragment's
 * single onViewClicked(View), which must tell the views apart by the view it receives. The
 * clickable views are kept in this binder's own fields so that unbind can detach their listeners.
 * unbind must run once when the views are done with; it nulls the fragment's fields, removes the
 * listeners and marks the binder cleared, and a second call throws.
 */
package com.norretia.dayima.ui.record;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.norretia.dayima.R;

import per.wsj.library.AndRatingBar;

/**
 * Binder for RecordFragment. The constructor resolves every bound view and throws if any id is
 * missing from the layout or has a different type; each clicked view calls onViewClicked.
 */
public class RecordFragment_ViewBinding implements Unbinder {
    /**
     * Set from construction until unbind; null means the bindings were cleared.
     */
    private RecordFragment target;

    /**
     * Each clickable view is held here only so unbind can remove its listener; ll_info,
     * tv_back_today, rl_aiai, rl_temperature, rl_weight and rl_symptom have no field in the
     * fragment and are reachable only from here.
     */
    private View llInfoView;
    private View tvBackTodayView;
    private View imgDayimaView;
    private View rlAiaiView;
    private View rlTemperatureView;
    private View rlWeightView;
    private View imgMood1View;
    private View imgMood2View;
    private View imgMood3View;
    private View imgMood4View;
    private View imgMood5View;
    private View rlSymptomView;

    public RecordFragment_ViewBinding(final RecordFragment target, View source) {
        this.target = target;

        // Scratch reference reused for each view that gets a click listener.
        View view;
        // The description string names the field in the exception thrown when the id is absent or
        // of another type.
        target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
        target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
        target.tvDayima = Utils.findRequiredViewAsType(source, R.id.tv_dayima, "field 'tvDayima'", TextView.class);
        target.ratingBarPain = Utils.findRequiredViewAsType(source, R.id.rating_bar_pain, "field 'ratingBarPain'", AndRatingBar.class);
        target.ratingBarWater = Utils.findRequiredViewAsType(source, R.id.rating_bar_water, "field 'ratingBarWater'", AndRatingBar.class);
        target.tvAiNum = Utils.findRequiredViewAsType(source, R.id.tv_ai_num, "field 'tvAiNum'", TextView.class);
        target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
        target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
        target.tvSymptom = Utils.findRequiredViewAsType(source, R.id.tv_symptom, "field 'tvSymptom'", TextView.class);
        target.rlWater = Utils.findRequiredViewAsType(source, R.id.rl_water, "field 'rlWater'", RelativeLayout.class);
        target.rlPain = Utils.findRequiredViewAsType(source, R.id.rl_pain, "field 'rlPain'", RelativeLayout.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
        // Bound only for its click: the fragment receives it as the argument of onViewClicked, not
        // as a field.
        view = Utils.findRequiredView(source, R.id.ll_info, "method 'onViewClicked'");
        llInfoView = view;
        // ButterKnife's debouncing listener ignores clicks until its re-enable runs on the main
        // thread, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view; every listener here forwards to the same method.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_back_today, "method 'onViewClicked'");
        tvBackTodayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // img_dayima is both a field and a click target: it is found once, checked as an ImageView
        // by castView, then given the listener.
        view = Utils.findRequiredView(source, R.id.img_dayima, "field 'imgDayima' and method 'onViewClicked'");
        target.imgDayima = Utils.castView(view, R.id.img_dayima, "field 'imgDayima'", ImageView.class);
        imgDayimaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rl_aiai, like rl_temperature, rl_weight and rl_symptom below, is bound only for clicks.
        view = Utils.findRequiredView(source, R.id.rl_aiai, "method 'onViewClicked'");
        rlAiaiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_temperature, "method 'onViewClicked'");
        rlTemperatureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_weight, "method 'onViewClicked'");
        rlWeightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each of the five mood images is, like img_dayima, both a field and a click target.
        view = Utils.findRequiredView(source, R.id.img_mood_1, "field 'imgMood1' and method 'onViewClicked'");
        target.imgMood1 = Utils.castView(view, R.id.img_mood_1, "field 'imgMood1'", ImageView.class);
        imgMood1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_mood_2, "field 'imgMood2' and method 'onViewClicked'");
        target.imgMood2 = Utils.castView(view, R.id.img_mood_2, "field 'imgMood2'", ImageView.class);
        imgMood2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_mood_3, "field 'imgMood3' and method 'onViewClicked'");
        target.imgMood3 = Utils.castView(view, R.id.img_mood_3, "field 'imgMood3'", ImageView.class);
        imgMood3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_mood_4, "field 'imgMood4' and method 'onViewClicked'");
        target.imgMood4 = Utils.castView(view, R.id.img_mood_4, "field 'imgMood4'", ImageView.class);
        imgMood4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_mood_5, "field 'imgMood5' and method 'onViewClicked'");
        target.imgMood5 = Utils.castView(view, R.id.img_mood_5, "field 'imgMood5'", ImageView.class);
        imgMood5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Last click binding; a new clickable view needs a field here, a block like this and a
        // matching release in unbind.
        view = Utils.findRequiredView(source, R.id.rl_symptom, "method 'onViewClicked'");
        rlSymptomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local first so the field can be cleared before the fragment's
        // fields are.
        RecordFragment target = this.target;
        // A second unbind throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field lets the fragment drop its view tree; fragment code that runs
        // after unbind finds these fields null.
        target.mCalendarView = null;
        target.tvMonth = null;
        target.imgDayima = null;
        target.tvDayima = null;
        target.ratingBarPain = null;
        target.ratingBarWater = null;
        target.tvAiNum = null;
        target.tvTemperature = null;
        target.tvWeight = null;
        target.imgMood1 = null;
        target.imgMood2 = null;
        target.imgMood3 = null;
        target.imgMood4 = null;
        target.imgMood5 = null;
        target.tvSymptom = null;
        target.rlWater = null;
        target.rlPain = null;
        target.container = null;

        // Listeners are removed so that views still held elsewhere no longer call into the
        // fragment; rl_water, rl_pain and container have none, as they were bound without a click.
        llInfoView.setOnClickListener(null);
        llInfoView = null;
        tvBackTodayView.setOnClickListener(null);
        tvBackTodayView = null;
        imgDayimaView.setOnClickListener(null);
        imgDayimaView = null;
        rlAiaiView.setOnClickListener(null);
        rlAiaiView = null;
        rlTemperatureView.setOnClickListener(null);
        rlTemperatureView = null;
        rlWeightView.setOnClickListener(null);
        rlWeightView = null;
        imgMood1View.setOnClickListener(null);
        imgMood1View = null;
        imgMood2View.setOnClickListener(null);
        imgMood2View = null;
        imgMood3View.setOnClickListener(null);
        imgMood3View = null;
        imgMood4View.setOnClickListener(null);
        imgMood4View = null;
        imgMood5View.setOnClickListener(null);
        imgMood5View = null;
        rlSymptomView.setOnClickListener(null);
        rlSymptomView = null;
    }
}
