/*
 * Binds the vip_context_pop layout: a LinearLayout root holding three text views, tv_agree,
 * tv_cancel and tv_vip_context. Either inflate overload produces the root from
 * R.layout.vip_context_pop and sends it through bind, which looks the three ids up in that order
 * and throws on the first absent one.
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

public final class VipContextPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvVipContext;

  private VipContextPopBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAgree,
      @NonNull TextView tvCancel, @NonNull TextView tvVipContext) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvCancel = tvCancel;
    this.tvVipContext = tvVipContext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipContextPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipContextPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even with a parent; the addView below attaches instead
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vip_context_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipContextPopBinding bind(@NonNull View rootView) {
    int id;
    // If tv_agree is found but tv_cancel is not, the block exits with id equal to R.id.tv_cancel
    // and tv_vip_context is never searched, so the exception reports tv_cancel even when both are
    // absent.
    missingId: {
      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_vip_context;
      TextView tvVipContext = rootView.findViewById(id);
      if (tvVipContext == null) {
        break missingId;
      }

      // Reached only when all three views exist; a root of any type other than LinearLayout throws
      // ClassCastException here.
      return new VipContextPopBinding((LinearLayout) rootView, tvAgree, tvCancel, tvVipContext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
