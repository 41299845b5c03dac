/*
 * Binds the cancel_pop layout, a LinearLayout with an EditText and three text views: tvNeg, tvPos
 * and tvTitle. inflate builds the tree, and bind looks up et_sure, tv_neg, tv_pos and tv_title in
 * that order. It returns a binding only when all four exist and otherwise throws with the first
 * missing id.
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

public final class CancelPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText rather than TextView, so its input-specific methods are available without a
   * cast.
   */
  @NonNull
  public final EditText etSure;

  @NonNull
  public final TextView tvNeg;

  @NonNull
  public final TextView tvPos;

  @NonNull
  public final TextView tvTitle;

  private CancelPopBinding(@NonNull LinearLayout rootView, @NonNull EditText etSure,
      @NonNull TextView tvNeg, @NonNull TextView tvPos, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etSure = etSure;
    this.tvNeg = tvNeg;
    this.tvPos = tvPos;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that root is the layout's own root; if the inflater
    // attached, it would return parent, and the cast in bind would apply to the wrong view.
    View root = inflater.inflate(R.layout.cancel_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelPopBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.et_sure;
      EditText etSure = rootView.findViewById(id);
      if (etSure == null) {
        break missingId;
      }

      id = R.id.tv_neg;
      TextView tvNeg = rootView.findViewById(id);
      if (tvNeg == null) {
        break missingId;
      }

      id = R.id.tv_pos;
      TextView tvPos = rootView.findViewById(id);
      if (tvPos == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout's root is not a LinearLayout.
      return new CancelPopBinding((LinearLayout) rootView, etSure, tvNeg, tvPos, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
