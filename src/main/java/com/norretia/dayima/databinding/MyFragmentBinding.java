/*
 * Holds typed references to the my_fragment layout's root and its eighteen required child views,
 * among them a round avatar image from the circleimageview library and several LinearLayout
 * groups. Inflation hands the new tree to bind, which resolves each child by ID in a fixed order
 * before the private constructor stores them. If any lookup returns null, no instance is made and
 * a NullPointerException names the first missing ID. All fields are final and set once, so a
 * binding keeps the same view objects for its whole life, even if they are later removed from the
 * tree.
 */
package com.norretia.dayima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.dayima.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MyFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * CircleImageView comes from an outside library, so the view with ID img_head must be of that
   * class or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView imgHead;

  /**
   * llLogin, llSetting, llUserInfo and llVip are typed as LinearLayout, so the views with those
   * IDs must be LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvSettingTitle;

  @NonNull
  public final TextView tvSpace;

  @NonNull
  public final TextView tvVip;

  /**
   * Private. Arguments arrive in the same order as the fields are declared, and bind has already
   * null-checked each one.
   */
  private MyFragmentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull CircleImageView imgHead, @NonNull LinearLayout llLogin,
      @NonNull LinearLayout llSetting, @NonNull LinearLayout llUserInfo,
      @NonNull LinearLayout llVip, @NonNull TextView tvAbout, @NonNull TextView tvAd,
      @NonNull TextView tvFeedback, @NonNull TextView tvId, @NonNull TextView tvLogin,
      @NonNull TextView tvMsg, @NonNull TextView tvName, @NonNull TextView tvPrivate,
      @NonNull TextView tvRecord, @NonNull TextView tvSettingTitle, @NonNull TextView tvSpace,
      @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.container = container;
    this.imgHead = imgHead;
    this.llLogin = llLogin;
    this.llSetting = llSetting;
    this.llUserInfo = llUserInfo;
    this.llVip = llVip;
    this.tvAbout = tvAbout;
    this.tvAd = tvAd;
    this.tvFeedback = tvFeedback;
    this.tvId = tvId;
    this.tvLogin = tvLogin;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvPrivate = tvPrivate;
    this.tvRecord = tvRecord;
    this.tvSettingTitle = tvSettingTitle;
    this.tvSpace = tvSpace;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching happens below, and only with a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.my_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go from container to tv_vip in field order. If, say, ll_setting and tv_name are both
    // absent, the break happens at ll_setting, so only that ID is reported and tv_name is never
    // searched.
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img_head;
      CircleImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = rootView.findViewById(id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = rootView.findViewById(id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = rootView.findViewById(id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = rootView.findViewById(id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = rootView.findViewById(id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      TextView tvAd = rootView.findViewById(id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_private;
      TextView tvPrivate = rootView.findViewById(id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_setting_title;
      TextView tvSettingTitle = rootView.findViewById(id);
      if (tvSettingTitle == null) {
        break missingId;
      }

      id = R.id.tv_space;
      TextView tvSpace = rootView.findViewById(id);
      if (tvSpace == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The root cast fails with a
      // ClassCastException if my_fragment's top element is not a LinearLayout.
      return new MyFragmentBinding((LinearLayout) rootView, container, imgHead, llLogin, llSetting,
          llUserInfo, llVip, tvAbout, tvAd, tvFeedback, tvId, tvLogin, tvMsg, tvName, tvPrivate,
          tvRecord, tvSettingTitle, tvSpace, tvVip);
    }
    // Converts the stored numeric ID to its resource name, so the message shows a name ending in,
    // for example, id/ll_setting rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
