/*
 * Binds the cancel_info_pop layout: a LinearLayout root with an image, an inner LinearLayout, a
 * NestedScrollView and two text views. inflate builds the tree and hands it to bind, which
 * resolves img_chose, ll_agree, scroll_view, tv_content and tv_disagree in that order and stops at
 * the first one absent. Only when all five are found does the private constructor store them, so
 * every field of a returned binding is non-null.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.norretia.dayima.R;

public final class CancelInfoPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgChose;

  /**
   * A LinearLayout child distinct from the root; getRoot() returns the outer one.
   */
  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDisagree;

  private CancelInfoPopBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgChose,
      @NonNull LinearLayout llAgree, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvContent, @NonNull TextView tvDisagree) {
    this.rootView = rootView;
    this.imgChose = imgChose;
    this.llAgree = llAgree;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
    this.tvDisagree = tvDisagree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelInfoPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelInfoPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cancel_info_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelInfoPopBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.img_chose;
      ImageView imgChose = rootView.findViewById(id);
      if (imgChose == null) {
        break missingId;
      }

      id = R.id.ll_agree;
      // This lookup is separate from the root cast below: this child must itself be a
      // LinearLayout, and the root must be one too.
      LinearLayout llAgree = rootView.findViewById(id);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      TextView tvDisagree = rootView.findViewById(id);
      if (tvDisagree == null) {
        break missingId;
      }

      // For example, a layout with every view but tv_disagree passes the first four checks and
      // then throws naming tv_disagree; nothing is constructed.
      return new CancelInfoPopBinding((LinearLayout) rootView, imgChose, llAgree, scrollView,
          tvContent, tvDisagree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
