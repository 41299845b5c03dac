/*
 * Holds typed references to the ten child views of the home_fragment layout (a FrameLayout, a
 * LinearLayout, a SeekBar and seven TextViews) plus its LinearLayout root. Instances come only
 * from bind, which inflate calls after building the tree, so a caller holding this object can use
 * every field without null checks. bind looks each id up below the given root and stops at the
 * first miss, turning it into a NullPointerException that carries the resource name of that id.
 */
package com.norretia.dayima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.dayima.R;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSetting;

  @NonNull
  public final LinearLayout llAd;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvDayBottom;

  @NonNull
  public final TextView tvDayTop;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInfoBottom;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSpaceDay;

  @NonNull
  public final TextView tvTime;

  private HomeFragmentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flSetting,
      @NonNull LinearLayout llAd, @NonNull SeekBar seekBar, @NonNull TextView tvDayBottom,
      @NonNull TextView tvDayTop, @NonNull TextView tvInfo, @NonNull TextView tvInfoBottom,
      @NonNull TextView tvName, @NonNull TextView tvSpaceDay, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flSetting = flSetting;
    this.llAd = llAd;
    this.seekBar = seekBar;
    this.tvDayBottom = tvDayBottom;
    this.tvDayTop = tvDayTop;
    this.tvInfo = tvInfo;
    this.tvInfoBottom = tvInfoBottom;
    this.tvName = tvName;
    this.tvSpaceDay = tvSpaceDay;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root's layout attributes are not turned into layout
    // params, and the root stays detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, so bind always
    // receives it; the view is added by hand instead. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and lands on the throw below, with id still
    // holding the lookup that failed. For example, if seek_bar is absent, the first two lookups
    // pass and the error names seek_bar.
    missingId: {
      id = R.id.fl_setting;
      FrameLayout flSetting = rootView.findViewById(id);
      if (flSetting == null) {
        break missingId;
      }

      id = R.id.ll_ad;
      LinearLayout llAd = rootView.findViewById(id);
      if (llAd == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_day_bottom;
      TextView tvDayBottom = rootView.findViewById(id);
      if (tvDayBottom == null) {
        break missingId;
      }

      id = R.id.tv_day_top;
      TextView tvDayTop = rootView.findViewById(id);
      if (tvDayTop == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_info_bottom;
      TextView tvInfoBottom = rootView.findViewById(id);
      if (tvInfoBottom == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_space_day;
      TextView tvSpaceDay = rootView.findViewById(id);
      if (tvSpaceDay == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // All ten lookups succeeded; the cast requires the root view to be a LinearLayout, or it
      // throws ClassCastException.
      return new HomeFragmentBinding((LinearLayout) rootView, flSetting, llAd, seekBar, tvDayBottom,
          tvDayTop, tvInfo, tvInfoBottom, tvName, tvSpaceDay, tvTime);
    }
    // getResourceName gives the id's full name in package:type/entry form, which makes the message
    // point at the exact resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
