/*
 * Gives typed access to the main_activity_2 layout: a bottom RadioGroup with three RadioButtons
 * and a content container of the app's MainFrameLayout type. Inflating passes the root to bind,
 * which looks up the five children in order and fails with the name of the first missing ID, so a
 * returned instance has no null fields.
 */
package com.norretia.dayima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.dayima.R;
import com.norretia.dayima.widget.MainFrameLayout;

public final class MainActivity2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup bottomRadio;

  /**
   * Typed as MainFrameLayout, so the view with ID fl_content in this layout must be that class. A
   * plain FrameLayout there would make the assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final MainFrameLayout flContent;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio3;

  private MainActivity2Binding(@NonNull LinearLayout rootView, @NonNull RadioGroup bottomRadio,
      @NonNull MainFrameLayout flContent, @NonNull RadioButton radio1, @NonNull RadioButton radio2,
      @NonNull RadioButton radio3) {
    this.rootView = rootView;
    this.bottomRadio = bottomRadio;
    this.flContent = flContent;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivity2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.main_activity_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivity2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a break, id is left at the ID that could not be found, and the code after this block
    // turns that ID into the error message.
    missingId: {
      id = R.id.bottom_radio;
      RadioGroup bottomRadio = rootView.findViewById(id);
      if (bottomRadio == null) {
        break missingId;
      }

      id = R.id.fl_content;
      MainFrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.radio_1;
      RadioButton radio1 = rootView.findViewById(id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio_2;
      RadioButton radio2 = rootView.findViewById(id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio_3;
      RadioButton radio3 = rootView.findViewById(id);
      if (radio3 == null) {
        break missingId;
      }

      return new MainActivity2Binding((LinearLayout) rootView, bottomRadio, flContent, radio1,
          radio2, radio3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
