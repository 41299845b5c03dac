/*
 * Exposes the two text views, tvAli and tvWx, of the vip_buy_type_pop layout, whose root is a
 * LinearLayout. inflate builds the layout and passes the root to bind, and bind finds tv_ali, then
 * tv_wx, throwing with the name of the first one missing.
 */
package com.norretia.dayima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.dayima.R;

public final class VipBuyTypePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAli;

  @NonNull
  public final TextView tvWx;

  private VipBuyTypePopBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAli,
      @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.tvAli = tvAli;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipBuyTypePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipBuyTypePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when asked to attach, addView does it, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.vip_buy_type_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipBuyTypePopBinding bind(@NonNull View rootView) {
    int id;
    // When both views are absent, only tv_ali is reported, because the block exits before tv_wx is
    // searched.
    missingId: {
      id = R.id.tv_ali;
      TextView tvAli = rootView.findViewById(id);
      if (tvAli == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = rootView.findViewById(id);
      if (tvWx == null) {
        break missingId;
      }

      // Reached only if both lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new VipBuyTypePopBinding((LinearLayout) rootView, tvAli, tvWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
