/*
 * Binds the private_setting_activity layout. inflate creates the view tree, and bind checks four
 * child views (one image and three linear layouts), then wraps them with the LinearLayout root in
 * a holder whose fields never change. A missing child stops binding with a NullPointerException
 * that names its id.
 */
package com.norretia.dayima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.dayima.R;

public final class PrivateSettingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAppLock;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final LinearLayout llLock;

  @NonNull
  public final LinearLayout llName;

  private PrivateSettingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAppLock, @NonNull LinearLayout llIcon, @NonNull LinearLayout llLock,
      @NonNull LinearLayout llName) {
    this.rootView = rootView;
    this.imgAppLock = imgAppLock;
    this.llIcon = llIcon;
    this.llLock = llLock;
    this.llName = llName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a tree with no parent and therefore no parent-derived layout params on its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; parent only supplies layout params, and the
    // addView below does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.private_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateSettingActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in field order: img_app_lock, ll_icon, ll_lock, ll_name. Only the first missing
    // one is reported, since the break leaves the later ids unchecked.
    missingId: {
      id = R.id.img_app_lock;
      ImageView imgAppLock = rootView.findViewById(id);
      if (imgAppLock == null) {
        break missingId;
      }

      id = R.id.ll_icon;
      LinearLayout llIcon = rootView.findViewById(id);
      if (llIcon == null) {
        break missingId;
      }

      id = R.id.ll_lock;
      LinearLayout llLock = rootView.findViewById(id);
      if (llLock == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, or a ClassCastException
      // is thrown here.
      return new PrivateSettingActivityBinding((LinearLayout) rootView, imgAppLock, llIcon, llLock,
          llName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
