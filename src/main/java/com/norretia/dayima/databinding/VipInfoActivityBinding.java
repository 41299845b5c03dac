/*
 * Holds typed references for the vip_info_activity layout: two images, two LinearLayouts, a
 * RecyclerView, two text views and a nested ToolbarIncludeBinding for the included toolbar.
 * inflate turns R.layout.vip_info_activity into a view tree and passes its LinearLayout root to
 * bind. bind looks up eight ids in order, wraps the include_toolbar view in its own binding as
 * soon as it is found, and throws naming the first id it cannot find.
 */
package com.norretia.dayima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norretia.dayima.R;

public final class VipInfoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgVipContext;

  /**
   * Holds the binding built from the view with id include_toolbar; that view itself is not kept as
   * a separate field.
   */
  @NonNull
  public final ToolbarIncludeBinding includeToolbar;

  @NonNull
  public final LinearLayout llOpen;

  @NonNull
  public final LinearLayout llVipContext;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvVipContext;

  private VipInfoActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgVipContext, @NonNull ToolbarIncludeBinding includeToolbar,
      @NonNull LinearLayout llOpen, @NonNull LinearLayout llVipContext,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvOpen,
      @NonNull TextView tvVipContext) {
    this.rootView = rootView;
    this.img = img;
    this.imgVipContext = imgVipContext;
    this.includeToolbar = includeToolbar;
    this.llOpen = llOpen;
    this.llVipContext = llVipContext;
    this.recyclerView = recyclerView;
    this.tvOpen = tvOpen;
    this.tvVipContext = tvVipContext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vip_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipInfoActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_vip_context;
      ImageView imgVipContext = rootView.findViewById(id);
      if (imgVipContext == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // Fetched as a plain View and handed on only after the null check, so
      // ToolbarIncludeBinding.bind never receives null.
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      // This nested bind runs before ll_open and the later ids are checked, so it has already
      // happened even if a later lookup fails and the whole call throws.
      ToolbarIncludeBinding binding_includeToolbar = ToolbarIncludeBinding.bind(includeToolbar);

      id = R.id.ll_open;
      LinearLayout llOpen = rootView.findViewById(id);
      if (llOpen == null) {
        break missingId;
      }

      id = R.id.ll_vip_context;
      LinearLayout llVipContext = rootView.findViewById(id);
      if (llVipContext == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_vip_context;
      TextView tvVipContext = rootView.findViewById(id);
      if (tvVipContext == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new VipInfoActivityBinding((LinearLayout) rootView, img, imgVipContext,
          binding_includeToolbar, llOpen, llVipContext, recyclerView, tvOpen, tvVipContext);
    }
    // The resource name, e.g. "com.norretia.dayima:id/tv_open", names the missing view in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
