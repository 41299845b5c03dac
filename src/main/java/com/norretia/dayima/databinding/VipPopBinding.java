/*
 * Collects typed references for the vip_pop layout: a close image, a second image, a LinearLayout,
 * a RecyclerView and two text views under a FrameLayout root. The inflate overloads build the view
 * tree from R.layout.vip_pop and pass it to bind. bind looks up six ids in a fixed order and
 * either returns the finished binding or throws, naming the first missing id.
 */
package com.norretia.dayima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norretia.dayima.R;

public final class VipPopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgVipContext;

  @NonNull
  public final LinearLayout llVipContext;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvVipContext;

  private VipPopBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgVipContext, @NonNull LinearLayout llVipContext,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvOpen,
      @NonNull TextView tvVipContext) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgVipContext = imgVipContext;
    this.llVipContext = llVipContext;
    this.recyclerView = recyclerView;
    this.tvOpen = tvOpen;
    this.tvVipContext = tvVipContext;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; parent only lends layout params, and the addView below attaches
    // when asked, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.vip_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipPopBinding bind(@NonNull View rootView) {
    int id;
    // If img_close exists but img_vip_context does not, id is R.id.img_vip_context at the break,
    // the message ends in "id/img_vip_context", and the four later ids are not searched.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_vip_context;
      ImageView imgVipContext = rootView.findViewById(id);
      if (imgVipContext == null) {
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

      // Reached only when all six views were found; a root that is not a FrameLayout throws
      // ClassCastException here rather than the missing-view error.
      return new VipPopBinding((FrameLayout) rootView, imgClose, imgVipContext, llVipContext,
          recyclerView, tvOpen, tvVipContext);
    }
    // getResourceName turns the int id into "package:id/name" text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
