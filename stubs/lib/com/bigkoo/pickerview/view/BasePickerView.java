/*
 * Stand-in for Android-PickerView's picker views (the real library is not served here; this is not
 * its code): a full-size layer in the outside colour with the picker at its bottom, shown inside the
 * builder's decor view or else in a dialog of its own.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.BasePickerBuilder;
import com.contrarywind.view.WheelView;

public abstract class BasePickerView {
    protected final BasePickerBuilder<?> o;
    protected final Context context;
    protected final FrameLayout rootView;
    /** The view given to show(View, boolean), handed to the select listener. */
    protected View clickView;
    private Dialog dialog;
    private boolean keyBackCancelable = true;

    protected BasePickerView(BasePickerBuilder<?> o) {
        this.o = o;
        context = o.context;
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(o.outSideColor);
        rootView.setOnClickListener(v -> {
            if (o.outSideCancelable) {
                dismiss();
            }
        });
        rootView.setFocusableInTouchMode(true);
        rootView.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK || !keyBackCancelable) {
                return false;
            }
            if (event.getAction() == KeyEvent.ACTION_UP) {
                dismiss();
            }
            return true;
        });
    }

    /**
     * Inflates the builder's layout and finds the wheels in it by id name, or builds a title bar
     * with cancel and submit over a row of new wheels. Returns the wheels, styled as the builder says.
     */
    protected WheelView[] initViews(String... names) {
        WheelView[] wheels = new WheelView[names.length];
        View content;
        if (o.layoutRes != 0) {
            content = LayoutInflater.from(context).inflate(o.layoutRes, rootView, false);
            for (int i = 0; i < names.length; i++) {
                wheels[i] = content.findViewById(context.getResources().getIdentifier(names[i], "id", context.getPackageName()));
            }
            if (o.customListener != null) {
                o.customListener.customLayout(content);
            }
        } else {
            LinearLayout bar = new LinearLayout(context);
            bar.setGravity(Gravity.CENTER_VERTICAL);
            bar.setBackgroundColor(o.titleBgColor);
            TextView cancel = text(o.cancelText, o.cancelColor);
            cancel.setOnClickListener(v -> dismiss());
            TextView submit = text(o.submitText, o.submitColor);
            submit.setOnClickListener(v -> {
                returnData();
                dismiss();
            });
            TextView title = text(o.titleText, o.titleColor);
            title.setGravity(Gravity.CENTER);
            bar.addView(cancel);
            bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            bar.addView(submit);
            LinearLayout row = new LinearLayout(context);
            for (int i = 0; i < names.length; i++) {
                wheels[i] = new WheelView(context);
                row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            box.addView(bar);
            box.addView(row);
            content = box;
        }
        content.setBackgroundColor(o.bgColor);
        content.setClickable(true);
        rootView.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        for (int i = 0; i < names.length; i++) {
            wheels[i].setTextSize(o.contentTextSize);
            wheels[i].setTextColorCenter(o.textColorCenter);
            wheels[i].setTextColorOut(o.textColorOut);
            wheels[i].setDividerColor(o.dividerColor);
            wheels[i].setItemsVisibleCount(o.itemVisibleCount);
            wheels[i].setLineSpacingMultiplier(o.lineSpacingMultiplier);
            wheels[i].setLabel(o.labels != null && i < o.labels.length ? o.labels[i] : "");
        }
        return wheels;
    }

    private TextView text(String s, int color) {
        TextView view = new TextView(context);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, context.getResources().getDisplayMetrics());
        view.setPadding(pad, pad, pad, pad);
        view.setText(s);
        view.setTextColor(color);
        view.setTextSize(o.titleSize);
        return view;
    }

    /** Calls the select listener with the wheels' current values and the remembered view. */
    public abstract void returnData();

    public void show(View v, boolean withAnim) {
        clickView = v;
        show();
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        if (o.decorView != null) {
            o.decorView.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            rootView.requestFocus();
            return;
        }
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(rootView);
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        dialog.setCancelable(keyBackCancelable);
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null ? dialog.isShowing() : rootView.getParent() != null;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    public void setKeyBackCancelable(boolean cancelable) {
        keyBackCancelable = cancelable;
    }
}
