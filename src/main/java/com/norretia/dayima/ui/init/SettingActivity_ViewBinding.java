/*
 * Binds the settings screen's two day-count text views and its container to the activity's fields,
 * and routes clicks on the back button and the two time rows to the activity's single
 * onViewClicked handler. The constructor does all lookups and listener wiring at once, and unbind
 * reverses it. The three clickable views are kept here only so that unbind can detach their
 * listeners. Each lookup is a required one, so the layout must contain every id before either
 * constructor runs.
 */
package com.norretia.dayima.ui.init;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norretia.dayima.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; a null value means the bindings have already been cleared.
   */
  private SettingActivity target;

  /**
   * Kept only so unbind can remove the listener installed on this view.
   */
  private View imgBackView;

  private View flSpaceTimeView;

  private View flContinueTimeView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the root for every id lookup, so the activity's content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.tvSpaceDay = Utils.findRequiredViewAsType(source, R.id.tv_space_day, "field 'tvSpaceDay'", TextView.class);
    target.tvContinueDay = Utils.findRequiredViewAsType(source, R.id.tv_continue_day, "field 'tvContinueDay'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ViewGroup.class);
    // The third argument only names the binding in the error raised when the id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    // The debouncing listener drops extra clicks that arrive in quick succession, so a double tap
    // calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three views share one handler, which receives the clicked view so it can tell them
        // apart by id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_space_time, "method 'onViewClicked'");
    flSpaceTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_continue_time, "method 'onViewClicked'");
    flContinueTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind call fails here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSpaceDay = null;
    target.tvContinueDay = null;
    target.container = null;

    // Removing the listeners also drops the anonymous listeners' references to the activity, so
    // those views no longer keep it reachable.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    flSpaceTimeView.setOnClickListener(null);
    flSpaceTimeView = null;
    flContinueTimeView.setOnClickListener(null);
    flContinueTimeView = null;
  }
}
