/*
 * Gives typed access to the views of the vip_buy_item_2 layout: one image, five text views and the
 * root FrameLayout itself. The inflate overloads inflate R.layout.vip_buy_item_2 and pass the root
 * to bind, which can also be called directly on a root inflated elsewhere. bind checks six child
 * ids in order and throws, naming the first one it cannot find.
 */
package com.norretia.dayima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.dayima.R;

public final class VipBuyItem2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flItem;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  private VipBuyItem2Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout flItem,
      @NonNull ImageView imgBg, @NonNull TextView tvInfo, @NonNull TextView tvName,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flItem = flItem;
    this.imgBg = imgBg;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipBuyItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipBuyItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added with addView, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.vip_buy_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipBuyItem2Binding bind(@NonNull View rootView) {
    // flItem is the root itself, not a child found by id, so flItem and getRoot() return the same
    // view; because this cast runs before any lookup, a root of another type fails with
    // ClassCastException first.
    FrameLayout flItem = (FrameLayout) rootView;

    int id;
    // If img_bg, tv_info and tv_name exist but tv_original_price does not, the break leaves id at
    // R.id.tv_original_price, and tv_price and tv_time are never searched.
    missingId: {
      id = R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // This repeats the cast already done for flItem, so it cannot fail here; rootView and flItem
      // end up holding the same object.
      return new VipBuyItem2Binding((FrameLayout) rootView, flItem, imgBg, tvInfo, tvName,
          tvOriginalPrice, tvPrice, tvTime);
    }
    // The message shows the id as "package:id/name" text, such as the form ending in "id/tv_time",
    // instead of an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
