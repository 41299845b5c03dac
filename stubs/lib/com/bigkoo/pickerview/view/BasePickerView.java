/*
 * Stand-in for Android-PickerView's picker views (the real library is not served here; this is not
 * its code): a full-size layer in the outside colour with the picker at its bottom, shown inside the
 * builder's decor view or else in a dialog of its own.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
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
    protected final BasePickerBuilder<?> options;
    protected final Context context;
    protected final FrameLayout rootView;
    /** The view given to show(View, boolean), handed to the select listener. */
    protected View clickView;
    private Dialog dialog;
    private boolean keyBackCancelable = true;

    protected BasePickerView(BasePickerBuilder<?> options) {
        this.options = options;
        context = options.context;
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(options.outSideColor);
        rootView.setOnClickListener(v -> {
            if (options.outSideCancelable) {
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
        if (options.layoutRes != 0) {
            content = LayoutInflater.from(context).inflate(options.layoutRes, rootView, false);
            for (int i = 0; i < names.length; i++) {
                wheels[i] = content.findViewById(context.getResources().getIdentifier(names[i], "id", context.getPackageName()));
            }
            if (options.customListener != null) {
                options.customListener.customLayout(content);
            }
        } else {
            LinearLayout bar = new LinearLayout(context);
            bar.setGravity(Gravity.CENTER_VERTICAL);
            bar.setBackgroundColor(options.titleBgColor);
            TextView cancel = text(options.cancelText, options.cancelColor);
            cancel.setOnClickListener(v -> dismiss());
            TextView submit = text(options.submitText, options.submitColor);
            submit.setOnClickListener(v -> {
                returnData();
                dismiss();
            });
            TextView title = text(options.titleText, options.titleColor);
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
        content.setBackgroundColor(options.bgColor);
        content.setClickable(true);
        rootView.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        for (int i = 0; i < names.length; i++) {
            wheels[i].setTextSize(options.contentTextSize);
            wheels[i].setTextColorCenter(options.textColorCenter);
            wheels[i].setTextColorOut(options.textColorOut);
            wheels[i].setDividerColor(options.dividerColor);
            wheels[i].setItemsVisibleCount(options.itemVisibleCount);
            wheels[i].setLineSpacingMultiplier(options.lineSpacingMultiplier);
            wheels[i].setLabel(options.labels != null && i < options.labels.length ? options.labels[i] : "");
        }
        return wheels;
    }

    private TextView text(String s, int color) {
        TextView view = new TextView(context);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, context.getResources().getDisplayMetrics());
        view.setPadding(pad, pad, pad, pad);
        view.setText(s);
        view.setTextColor(color);
        view.setTextSize(options.titleSize);
        return view;
    }

    /** Calls the select listener with the wheels' current values and the remembered view. */
    public abstract void returnData();

    /**
     * withAnim is ignored here and the picker appears at once, whereas the library slides the
     * picker in when animation is on.
     */
    public void show(View v, boolean withAnim) {
        clickView = v;
        show();
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        // With no decor view, this stub shows the picker in a dialog of its own. The library
        // instead uses the activity window's decor view, unless the builder asks for dialog mode.
        if (options.decorView != null) {
            options.decorView.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            rootView.requestFocus();
            return;
        }
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(rootView);
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        dialog.setCancelable(keyBackCancelable);
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null ? dialog.isShowing() : rootView.getParent() != null;
    }

    /**
     * Outside dialog mode, this stub removes the layer at once, whereas the library plays its
     * out-animation first when animation is on.
     */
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
