/*
 * Binds the setting_activity layout to seven typed fields: four FrameLayouts, one ImageView and
 * two TextViews. inflate builds the tree and delegates to bind, and bind can also be called alone
 * on an existing tree. bind checks the ids in declaration order and stops at the first missing
 * one, throwing with its resource name, so a returned object has no null field.
 */
package com.norretia.dayima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.dayima.R;

public final class SettingActivityBinding implements ViewBinding {
  /**
   * Root of the layout, held as RelativeLayout; the cast in bind means the layout's top element
   * must be that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout flContinueTime;

  @NonNull
  public final FrameLayout flSpaceTime;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvContinueDay;

  @NonNull
  public final TextView tvSpaceDay;

  private SettingActivityBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout container,
      @NonNull FrameLayout flContinueTime, @NonNull FrameLayout flSpaceTime,
      @NonNull FrameLayout flTitle, @NonNull ImageView imgBack, @NonNull TextView tvContinueDay,
      @NonNull TextView tvSpaceDay) {
    this.rootView = rootView;
    this.container = container;
    this.flContinueTime = flContinueTime;
    this.flSpaceTime = flSpaceTime;
    this.flTitle = flTitle;
    this.imgBack = imgBack;
    this.tvContinueDay = tvContinueDay;
    this.tvSpaceDay = tvSpaceDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, leaving the caller to
    // place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting_activity, parent, false);
    // A true flag may only be paired with a non-null parent; the view is added after inflation
    // rather than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order matters only for reporting: if both fl_space_time and tv_space_day are missing,
    // the exception names fl_space_time because it is checked first.
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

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

      id = R.id.fl_title;
      FrameLayout flTitle = rootView.findViewById(id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tv_continue_day;
      TextView tvContinueDay = rootView.findViewById(id);
      if (tvContinueDay == null) {
        break missingId;
      }

      id = R.id.tv_space_day;
      TextView tvSpaceDay = rootView.findViewById(id);
      if (tvSpaceDay == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no field receives null.
      return new SettingActivityBinding((RelativeLayout) rootView, container, flContinueTime,
          flSpaceTime, flTitle, imgBack, tvContinueDay, tvSpaceDay);
    }
    // getResourceName yields the package:type/entry form of the failing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
