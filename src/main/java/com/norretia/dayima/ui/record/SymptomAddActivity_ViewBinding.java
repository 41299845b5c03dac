/*
 * Connects SymptomAddActivity's annotated fields and click handler to its views: the constructor
 * looks up the list and title views by id, assigns them into the activity, and routes clicks on
 * both buttons to onViewClicked through debouncing listeners. unbind clears those fields and
 * listeners and can run only once per binding.
 */
package com.norretia.dayima.ui.record;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norretia.dayima.R;

public class SymptomAddActivity_ViewBinding implements Unbinder {
  private SymptomAddActivity target;

  private View clearView;
  private View sureView;

  @UiThread
  public SymptomAddActivity_ViewBinding(SymptomAddActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SymptomAddActivity_ViewBinding(final SymptomAddActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw when the id is absent from the layout, naming the field or
    // method in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SymptomAddActivity target = this.target;
    // A second call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.flTitle = null;

    clearView.setOnClickListener(null);
    clearView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
