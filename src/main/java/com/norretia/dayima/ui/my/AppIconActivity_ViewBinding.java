/*
 * Binds AppIconActivity's title bar and recycler view by id when constructed, and sets both fields
 * back to null on unbind.
 */
package com.norretia.dayima.ui.my;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norretia.dayima.R;
import com.norretia.dayima.widget.TitleBar;

public class AppIconActivity_ViewBinding implements Unbinder {
  private AppIconActivity target;

  @UiThread
  public AppIconActivity_ViewBinding(AppIconActivity target) {
    // Looks views up from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppIconActivity_ViewBinding(AppIconActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppIconActivity target = this.target;
    // A second unbind call throws here; only the first one clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
  }
}
