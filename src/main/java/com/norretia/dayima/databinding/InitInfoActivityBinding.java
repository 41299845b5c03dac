/*
 * Binds the init_info_activity layout: four FrameLayouts, two ImageViews, a TextView and a
 * ViewFlipper below a LinearLayout root become final fields. Both inflate overloads end in bind,
 * and bind is the only place an instance is built, so every instance holds all eight views. bind
 * looks the ids up one at a time in field order. The first lookup that returns null stops the rest
 * and becomes a NullPointerException naming that resource.
 */
package com.norretia.dayima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.dayima.R;

public final class InitInfoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContinueTime;

  @NonNull
  public final FrameLayout flSpaceTime;

  @NonNull
  public final FrameLayout flStartTime;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPre;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final ViewFlipper viewFlipper;

  private InitInfoActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContinueTime, @NonNull FrameLayout flSpaceTime,
      @NonNull FrameLayout flStartTime, @NonNull FrameLayout flTitle, @NonNull ImageView imgNext,
      @NonNull ImageView imgPre, @NonNull TextView tvInfo, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.flContinueTime = flContinueTime;
    this.flSpaceTime = flSpaceTime;
    this.flStartTime = flStartTime;
    this.flTitle = flTitle;
    this.imgNext = imgNext;
    this.imgPre = imgPre;
    this.tvInfo = tvInfo;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InitInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InitInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root even when a parent
    // is given, since the true form would return the parent. attachToParent true therefore needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.init_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InitInfoActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Example: if img_next is absent, fl_continue_time, fl_space_time, fl_start_time and fl_title
    // pass, the break leaves id as img_next, and the message names it. The later ids are never
    // checked.
    missingId: {
      id = R.id.fl_continue_time;
      FrameLayout flContinueTime = rootView.findViewById(id);
      if (flContinueTime == null) {
        break missingId;
      }

      id = R.id.fl_space_time;
      FrameLayout flSpaceTime = rootView.findViewById(id);
      if (flSpaceTime == null) {
        break missingId;
      }

      id = R.id.fl_start_time;
      FrameLayout flStartTime = rootView.findViewById(id);
      if (flStartTime == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = rootView.findViewById(id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.img_next;
      ImageView imgNext = rootView.findViewById(id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.img_pre;
      ImageView imgPre = rootView.findViewById(id);
      if (imgPre == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = rootView.findViewById(id);
      if (viewFlipper == null) {
        break missingId;
      }

      // All eight lookups passed; the cast requires the root to be a LinearLayout and throws
      // ClassCastException otherwise.
      return new InitInfoActivityBinding((LinearLayout) rootView, flContinueTime, flSpaceTime,
          flStartTime, flTitle, imgNext, imgPre, tvInfo, viewFlipper);
    }
    // getResourceName resolves the id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
