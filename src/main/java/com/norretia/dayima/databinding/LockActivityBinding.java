/*
 * Binds the lock_activity layout, giving typed fields for its ImageView, GestureLockView and
 * TextView under a LinearLayout root. inflate builds the tree and defers to bind. bind finds img,
 * lock_view and tv_name in that order below the root and turns the first missing one into a
 * NullPointerException carrying its resource name.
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
import androidx.viewbinding.ViewBinding;

import com.github.leondevlifelog.gesturelockview.GestureLockView;
import com.norretia.dayima.R;

public final class LockActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final GestureLockView lockView;

  @NonNull
  public final TextView tvName;

  private LockActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull GestureLockView lockView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.img = img;
    this.lockView = lockView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.lock_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lock_view;
      // The result is assigned straight to GestureLockView, so a view with this id but of another
      // type makes the cast fail with ClassCastException.
      GestureLockView lockView = rootView.findViewById(id);
      if (lockView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new LockActivityBinding((LinearLayout) rootView, img, lockView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
