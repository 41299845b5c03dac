/*
 * Binds InitInfoActivity's views: the two arrow images, the info text, the three picker frames and
 * the ViewFlipper. Both arrows are kept as fields and also have debouncing click listeners that
 * call onViewClicked. unbind nulls the fields, removes both listeners, and can succeed only once.
 */
package com.norretia.dayima.ui.init;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norretia.dayima.R;

public class InitInfoActivity_ViewBinding implements Unbinder {
  private InitInfoActivity target;

  private View imgPreView;

  private View imgNextView;

  public InitInfoActivity_ViewBinding(InitInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InitInfoActivity_ViewBinding(final InitInfoActivity target, View source) {
    this.target = target;

    View view;
    // img_pre is bound both to a field and to the click method, so the view is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.img_pre, "field 'imgPre' and method 'onViewClicked'");
    target.imgPre = Utils.castView(view, R.id.img_pre, "field 'imgPre'", ImageView.class);
    imgPreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view, so onViewClicked can switch on its id; both arrows share this
        // method.
        target.onViewClicked(p0);
      }
    });
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_next, "field 'imgNext' and method 'onViewClicked'");
    target.imgNext = Utils.castView(view, R.id.img_next, "field 'imgNext'", ImageView.class);
    imgNextView = view;
    // Same routing as img_pre: the click goes to onViewClicked with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These frames are the decor views that hold the three pickers, so they must be bound before
    // the pickers are built.
    target.flStartTime = Utils.findRequiredViewAsType(source, R.id.fl_start_time, "field 'flStartTime'", FrameLayout.class);
    target.flSpaceTime = Utils.findRequiredViewAsType(source, R.id.fl_space_time, "field 'flSpaceTime'", FrameLayout.class);
    target.flContinueTime = Utils.findRequiredViewAsType(source, R.id.fl_continue_time, "field 'flContinueTime'", FrameLayout.class);
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'viewFlipper'", ViewFlipper.class);
  }

  @Override
  public void unbind() {
    InitInfoActivity target = this.target;
    // target is null after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPre = null;
    target.tvInfo = null;
    target.imgNext = null;
    target.flStartTime = null;
    target.flSpaceTime = null;
    target.flContinueTime = null;
    target.viewFlipper = null;

    // The listeners are removed because they hold a reference to the activity through target.
    imgPreView.setOnClickListener(null);
    imgPreView = null;
    imgNextView.setOnClickListener(null);
    imgNextView = null;
  }
}
