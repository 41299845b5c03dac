/*
 * Looks up UnlockActivity's image, text and gesture lock views in its layout and assigns them to
 * the activity's fields. unbind nulls those fields again and may be called only once.
 */
package com.norretia.dayima.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.leondevlifelog.gesturelockview.GestureLockView;
import com.norretia.dayima.R;

public class UnlockActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind so that a second call can detect it.
   */
  private UnlockActivity target;

  public UnlockActivity_ViewBinding(UnlockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UnlockActivity_ViewBinding(UnlockActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, naming the field in the
    // error.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.lockView = Utils.findRequiredViewAsType(source, R.id.lock_view, "field 'lockView'", GestureLockView.class);
  }

  @Override
  public void unbind() {
    UnlockActivity target = this.target;
    // A repeated unbind throws rather than nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.tvName = null;
    target.lockView = null;
  }
}
