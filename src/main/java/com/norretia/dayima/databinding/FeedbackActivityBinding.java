/*
 * Binds the feedback_activity layout by inflating or accepting a view tree and exposing its two
 * EditTexts, its LinearLayout container and three TextViews as final fields. inflate always routes
 * through bind, so every binding object, however it was made, has had all six views checked by id.
 * A tree lacking any of them yields a NullPointerException naming the first absent id rather than
 * an object with null fields.
 */
package com.norretia.dayima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.dayima.R;

public final class FeedbackActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMsg;

  @NonNull
  public final EditText etTel;

  @NonNull
  public final LinearLayout llQqWx;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvWx;

  private FeedbackActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText etMsg,
      @NonNull EditText etTel, @NonNull LinearLayout llQqWx, @NonNull TextView tvFeedback,
      @NonNull TextView tvQq, @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.etMsg = etMsg;
    this.etTel = etTel;
    this.llQqWx = llQqWx;
    this.tvFeedback = tvFeedback;
    this.tvQq = tvQq;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it, and the returned view
    // stays the layout root. Attachment happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.feedback_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in field order, so when several ids are absent the message names the earliest.
    // For example, a tree without et_tel and tv_wx reports et_tel.
    missingId: {
      id = R.id.et_msg;
      EditText etMsg = rootView.findViewById(id);
      if (etMsg == null) {
        break missingId;
      }

      id = R.id.et_tel;
      EditText etTel = rootView.findViewById(id);
      if (etTel == null) {
        break missingId;
      }

      id = R.id.ll_qq_wx;
      LinearLayout llQqWx = rootView.findViewById(id);
      if (llQqWx == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = rootView.findViewById(id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = rootView.findViewById(id);
      if (tvWx == null) {
        break missingId;
      }

      // Reaching this line means all six lookups succeeded; the cast requires the inflated root to
      // be a LinearLayout.
      return new FeedbackActivityBinding((LinearLayout) rootView, etMsg, etTel, llQqWx, tvFeedback,
          tvQq, tvWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
