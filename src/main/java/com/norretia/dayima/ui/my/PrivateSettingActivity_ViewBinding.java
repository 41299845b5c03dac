/*
 * Connects PrivateSettingActivity's fields to views looked up by id in its layout. It also
 * attaches a click listener to each of the three rows that forwards the tapped view to
 * onViewClicked. unbind reverses this by clearing the fields and detaching the listeners. It may
 * be called only once.
 */
package com.norretia.dayima.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norretia.dayima.R;
import com.norretia.dayima.widget.TitleBar;

public class PrivateSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private PrivateSettingActivity target;

  /**
   * The row views are kept here, apart from the target's fields, so unbind can still detach their
   * listeners after those fields are nulled.
   */
  private View llLockView;

  private View llIconView;

  private View llNameView;

  public PrivateSettingActivity_ViewBinding(PrivateSettingActivity target) {
    // Uses the window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public PrivateSettingActivity_ViewBinding(final PrivateSettingActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife throws if the id is absent or the view is of another type; the quoted text names
    // the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.imgAppLock = Utils.findRequiredViewAsType(source, R.id.img_app_lock, "field 'imgAppLock'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_lock, "field 'llLock' and method 'onViewClicked'");
    target.llLock = Utils.castView(view, R.id.ll_lock, "field 'llLock'", LinearLayout.class);
    llLockView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap opens
    // at most one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_icon, "field 'llIcon' and method 'onViewClicked'");
    target.llIcon = Utils.castView(view, R.id.ll_icon, "field 'llIcon'", LinearLayout.class);
    llIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_name, "field 'llName' and method 'onViewClicked'");
    target.llName = Utils.castView(view, R.id.ll_name, "field 'llName'", LinearLayout.class);
    llNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrivateSettingActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.imgAppLock = null;
    target.llLock = null;
    target.llIcon = null;
    target.llName = null;

    // Detaching the listeners stops the rows from calling back into the activity once it is
    // unbound.
    llLockView.setOnClickListener(null);
    llLockView = null;
    llIconView.setOnClickListener(null);
    llIconView = null;
    llNameView.setOnClickListener(null);
    llNameView = null;
  }
}
