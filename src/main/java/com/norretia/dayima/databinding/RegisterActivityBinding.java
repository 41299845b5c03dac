/*
 * Gives typed, non-null access to the views of the register_activity layout. Callers get an
 * instance in one of two ways: inflate builds the layout and hands the new tree to bind, or bind
 * is called directly on a tree that already exists. bind resolves twelve child ids in a fixed
 * order. It either returns an object with every field filled or throws, naming the first id it
 * could not find. The fields are final and set only in the private constructor, so an instance
 * never changes which views it points to.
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

public final class RegisterActivityBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts whatever view it is given to LinearLayout before storing
   * it here, so a root of another type fails at that cast.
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
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgPrivate;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvHideShowPwd;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvUser;

  private RegisterActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull EditText etName, @NonNull EditText etPwd, @NonNull FrameLayout flTitle,
      @NonNull ImageView imgBack, @NonNull ImageView imgPrivate, @NonNull View line,
      @NonNull TextView tvHideShowPwd, @NonNull TextView tvLogin, @NonNull TextView tvPrivate,
      @NonNull TextView tvRegister, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.container = container;
    this.etName = etName;
    this.etPwd = etPwd;
    this.flTitle = flTitle;
    this.imgBack = imgBack;
    this.imgPrivate = imgPrivate;
    this.line = line;
    this.tvHideShowPwd = tvHideShowPwd;
    this.tvLogin = tvLogin;
    this.tvPrivate = tvPrivate;
    this.tvRegister = tvRegister;
    this.tvUser = tvUser;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent, so the root's own layout_ attributes
   * have no container to resolve against until the caller attaches it.
   */
  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach set to false lets the inflater derive the root's layout
    // params from parent, while the add is left to the branch below.
    View root = inflater.inflate(R.layout.register_activity, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block with id still set to the missing view's id; the
    // return at the block's end is the only way out on success.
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

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_hide_show_pwd;
      TextView tvHideShowPwd = rootView.findViewById(id);
      if (tvHideShowPwd == null) {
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

      // Runs only after all twelve lookups found a view; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new RegisterActivityBinding((LinearLayout) rootView, container, etName, etPwd, flTitle,
          imgBack, imgPrivate, line, tvHideShowPwd, tvLogin, tvPrivate, tvRegister, tvUser);
    }
    // Turns the numeric id into its full resource name, for example com.norretia.dayima:id/et_pwd
    // when the password field is absent, so the message identifies the view rather than an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, while binding, surfaces a layout that lacks a view at once instead of at the
    // first use of the matching field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
