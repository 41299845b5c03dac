/*
 * Binds the splash_activity layout, whose root is a FrameLayout, to three fields: a FrameLayout,
 * an ImageView and a SplashView from the imported ads library. inflate builds the tree and passes
 * it to bind. bind resolves the three ids in order and throws, naming the id, on the first one
 * that is absent.
 */
package com.norretia.dayima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.hms.ads.splash.SplashView;
import com.norretia.dayima.R;

public final class SplashActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its type must match the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAdContent;

  @NonNull
  public final ImageView imgAd;

  @NonNull
  public final SplashView splashAdView;

  private SplashActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAdContent,
      @NonNull ImageView imgAd, @NonNull SplashView splashAdView) {
    this.rootView = rootView;
    this.flAdContent = flAdContent;
    this.imgAd = imgAd;
    this.splashAdView = splashAdView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.splash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_ad_content;
      FrameLayout flAdContent = rootView.findViewById(id);
      if (flAdContent == null) {
        break missingId;
      }

      id = R.id.img_ad;
      ImageView imgAd = rootView.findViewById(id);
      if (imgAd == null) {
        break missingId;
      }

      id = R.id.splash_ad_view;
      // findViewById is generic, so the result is assigned as SplashView without an explicit cast;
      // a view with this id of another class would throw ClassCastException here.
      SplashView splashAdView = rootView.findViewById(id);
      if (splashAdView == null) {
        break missingId;
      }

      // All three views exist at this point; only the root cast can still fail.
      return new SplashActivityBinding((FrameLayout) rootView, flAdContent, imgAd, splashAdView);
    }
    // The message carries the resource name of whichever id broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
