/*
 * Binds the unlock_activity layout, a LinearLayout, to an ImageView, a GestureLockView from the
 * imported gesture-lock library and a TextView. inflate creates the tree and delegates to bind.
 * bind looks up the three ids in turn and throws with the resource name of the first one that is
 * missing, so a returned binding has every field set.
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

public final class UnlockActivityBinding implements ViewBinding {
  /**
   * The type of rootView must match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final GestureLockView lockView;

  @NonNull
  public final TextView tvName;

  private UnlockActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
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
  public static UnlockActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlockActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only informs layout params here; the add, if any, happens in the next
    // step.
    View root = inflater.inflate(R.layout.unlock_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlockActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks img, lock_view, tv_name in that order; if lock_view is absent the message names it,
    // even when tv_name is also absent.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lock_view;
      // Because findViewById is generic, a view with this id that is not a GestureLockView throws
      // ClassCastException at this assignment.
      GestureLockView lockView = rootView.findViewById(id);
      if (lockView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new UnlockActivityBinding((LinearLayout) rootView, img, lockView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
