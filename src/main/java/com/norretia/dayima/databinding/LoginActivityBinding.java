/*
 * Holds typed references to the views of the login_activity layout so callers can reach them
 * without their own lookups. Either inflate overload builds the layout and hands the root to bind,
 * which finds each required child by ID in a fixed order and only then calls the private
 * constructor. bind can also be used on a view tree inflated elsewhere. A returned instance always
 * has every field non-null, because any missing view stops binding with an exception naming that
 * ID.
 */
package com.norretia.dayima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.dayima.R;

public final class LoginActivityBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the root to LinearLayout, so the layout's
   * top element must be one; otherwise binding ends with a ClassCastException instead of the
   * missing-ID error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final FrameLayout flWx;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgPrivate;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvUser;

  /**
   * Private, so instances only come from bind, which has null-checked every argument before
   * calling this.
   */
  private LoginActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull EditText etName, @NonNull EditText etPwd, @NonNull FrameLayout flTitle,
      @NonNull FrameLayout flWx, @NonNull ImageView imgBack, @NonNull ImageView imgPrivate,
      @NonNull TextView tvForget, @NonNull TextView tvLogin, @NonNull TextView tvPrivate,
      @NonNull TextView tvRegister, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.container = container;
    this.etName = etName;
    this.etPwd = etPwd;
    this.flTitle = flTitle;
    this.flWx = flWx;
    this.imgBack = imgBack;
    this.imgPrivate = imgPrivate;
    this.tvForget = tvForget;
    this.tvLogin = tvLogin;
    this.tvPrivate = tvPrivate;
    this.tvRegister = tvRegister;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is forced off, so the inflater can use parent to build
    // the root's layout params while the flag below decides attachment. When attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the ID of the lookup in progress, so breaking out of this block leaves it at the
    // first view that was not found. Lookups run in the order below: if both et_name and et_pwd
    // are absent, only et_name is reported.
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = rootView.findViewById(id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.fl_wx;
      FrameLayout flWx = rootView.findViewById(id);
      if (flWx == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_private;
      ImageView imgPrivate = rootView.findViewById(id);
      if (imgPrivate == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = rootView.findViewById(id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_private;
      TextView tvPrivate = rootView.findViewById(id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      return new LoginActivityBinding((LinearLayout) rootView, container, etName, etPwd, flTitle,
          flWx, imgBack, imgPrivate, tvForget, tvLogin, tvPrivate, tvRegister, tvUser);
    }
    // Runs only after a break, since the block's last statement returns. It turns the numeric ID
    // into its resource name, for example one ending in id/et_pwd, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
