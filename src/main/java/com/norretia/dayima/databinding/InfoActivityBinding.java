/*
 * Binds the info_activity layout, exposing its FrameLayout, ImageView and RecyclerView alongside
 * the LinearLayout root. inflate builds the tree and passes it to bind; bind can also be used
 * alone on an existing tree. Either way, bind checks the three ids in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.norretia.dayima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norretia.dayima.R;

public final class InfoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerView;

  private InfoActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTitle,
      @NonNull ImageView imgBack, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done separately so that bind always
    // receives the inflated layout root.
    View root = inflater.inflate(R.layout.info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // findViewById also matches the root itself, so these three ids are found anywhere in the
      // tree; the root must be a LinearLayout for this cast.
      return new InfoActivityBinding((LinearLayout) rootView, flTitle, imgBack, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
