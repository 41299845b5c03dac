/*
 * Binds the symptom_in_item layout, a FrameLayout holding an EditText, an ImageView and a
 * TextView, to typed fields. inflate builds the tree and delegates to bind. bind resolves the
 * three ids in a fixed order and throws with the resource name of the first one missing, so a
 * returned binding has every field set.
 */
package com.norretia.dayima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.dayima.R;

public final class SymptomInItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final TextView tvName;

  private SymptomInItemBinding(@NonNull FrameLayout rootView, @NonNull EditText etName,
      @NonNull ImageView imgAdd, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.etName = etName;
    this.imgAdd = imgAdd;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SymptomInItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SymptomInItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the root takes layout params from parent but stays detached. That
    // is the form needed when another component, such as a RecyclerView, adds the view itself.
    View root = inflater.inflate(R.layout.symptom_in_item, parent, false);
    if (attachToParent) {
      // Because the add is done by hand, a true flag with a null parent fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SymptomInItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks run et_name, img_add, tv_name; when several are missing, only the first in that order
    // is reported.
    missingId: {
      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new SymptomInItemBinding((FrameLayout) rootView, etName, imgAdd, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
