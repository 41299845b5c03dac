/*
 * Binds the record_fragment layout, whose root is a RelativeLayout, to twenty-nine public view
 * fields covering a calendar, two rating bars, five mood images, several row layouts and text
 * views. The inflate overloads build the tree and hand it to bind. bind performs one findViewById
 * per field in declaration order and constructs the holder only when every lookup succeeds.
 * rlContent is not looked up: it is the root itself, so it and getRoot return the same view. A
 * missing id stops binding with a NullPointerException naming that id.
 */
package com.norretia.dayima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarView;
import com.norretia.dayima.R;

import per.wsj.library.AndRatingBar;

public final class RecordFragmentBinding implements ViewBinding {
  /**
   * The same object as rlContent; typed RelativeLayout because bind casts the inflated root to
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * CalendarView and AndRatingBar come from outside libraries. bind only checks that views with
   * these ids exist; if the layout declared a different class, the generic findViewById result
   * would fail with a ClassCastException at its assignment.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView imgDayima;

  @NonNull
  public final ImageView imgMood1;

  @NonNull
  public final ImageView imgMood2;

  @NonNull
  public final ImageView imgMood3;

  @NonNull
  public final ImageView imgMood4;

  @NonNull
  public final ImageView imgMood5;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final AndRatingBar ratingBarPain;

  @NonNull
  public final AndRatingBar ratingBarWater;

  @NonNull
  public final RelativeLayout rlAiai;

  /**
   * Holds the root view rather than a separate child, so changes made through rlContent affect the
   * view returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlMood;

  @NonNull
  public final RelativeLayout rlPain;

  @NonNull
  public final RelativeLayout rlSymptom;

  @NonNull
  public final RelativeLayout rlTemperature;

  @NonNull
  public final RelativeLayout rlWater;

  @NonNull
  public final RelativeLayout rlWeight;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAiNum;

  @NonNull
  public final TextView tvBackToday;

  @NonNull
  public final TextView tvDayima;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvSymptom;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvWeight;

  /**
   * Private; bind is the only caller, after confirming that all twenty-eight looked-up views
   * exist.
   */
  private RecordFragmentBinding(@NonNull RelativeLayout rootView, @NonNull CalendarView calendarView,
      @NonNull FrameLayout container, @NonNull FrameLayout flTitle, @NonNull ImageView imgDayima,
      @NonNull ImageView imgMood1, @NonNull ImageView imgMood2, @NonNull ImageView imgMood3,
      @NonNull ImageView imgMood4, @NonNull ImageView imgMood5, @NonNull ImageView imgVip,
      @NonNull LinearLayout llInfo, @NonNull AndRatingBar ratingBarPain,
      @NonNull AndRatingBar ratingBarWater, @NonNull RelativeLayout rlAiai,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlMood,
      @NonNull RelativeLayout rlPain, @NonNull RelativeLayout rlSymptom,
      @NonNull RelativeLayout rlTemperature, @NonNull RelativeLayout rlWater,
      @NonNull RelativeLayout rlWeight, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAiNum, @NonNull TextView tvBackToday, @NonNull TextView tvDayima,
      @NonNull TextView tvMonth, @NonNull TextView tvSymptom, @NonNull TextView tvTemperature,
      @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.container = container;
    this.flTitle = flTitle;
    this.imgDayima = imgDayima;
    this.imgMood1 = imgMood1;
    this.imgMood2 = imgMood2;
    this.imgMood3 = imgMood3;
    this.imgMood4 = imgMood4;
    this.imgMood5 = imgMood5;
    this.imgVip = imgVip;
    this.llInfo = llInfo;
    this.ratingBarPain = ratingBarPain;
    this.ratingBarWater = ratingBarWater;
    this.rlAiai = rlAiai;
    this.rlContent = rlContent;
    this.rlMood = rlMood;
    this.rlPain = rlPain;
    this.rlSymptom = rlSymptom;
    this.rlTemperature = rlTemperature;
    this.rlWater = rlWater;
    this.rlWeight = rlWeight;
    this.scrollView = scrollView;
    this.tvAiNum = tvAiNum;
    this.tvBackToday = tvBackToday;
    this.tvDayima = tvDayima;
    this.tvMonth = tvMonth;
    this.tvSymptom = tvSymptom;
    this.tvTemperature = tvTemperature;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned tree is detached and its root gets no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the RelativeLayout root; the addView below attaches
    // it when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.record_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookups follow field order and any failure skips the rest, so with two ids missing only the
    // earlier one is reported.
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = rootView.findViewById(id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.img_dayima;
      ImageView imgDayima = rootView.findViewById(id);
      if (imgDayima == null) {
        break missingId;
      }

      id = R.id.img_mood_1;
      ImageView imgMood1 = rootView.findViewById(id);
      if (imgMood1 == null) {
        break missingId;
      }

      id = R.id.img_mood_2;
      ImageView imgMood2 = rootView.findViewById(id);
      if (imgMood2 == null) {
        break missingId;
      }

      id = R.id.img_mood_3;
      ImageView imgMood3 = rootView.findViewById(id);
      if (imgMood3 == null) {
        break missingId;
      }

      id = R.id.img_mood_4;
      ImageView imgMood4 = rootView.findViewById(id);
      if (imgMood4 == null) {
        break missingId;
      }

      id = R.id.img_mood_5;
      ImageView imgMood5 = rootView.findViewById(id);
      if (imgMood5 == null) {
        break missingId;
      }

      id = R.id.img_vip;
      ImageView imgVip = rootView.findViewById(id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.rating_bar_pain;
      AndRatingBar ratingBarPain = rootView.findViewById(id);
      if (ratingBarPain == null) {
        break missingId;
      }

      id = R.id.rating_bar_water;
      AndRatingBar ratingBarWater = rootView.findViewById(id);
      if (ratingBarWater == null) {
        break missingId;
      }

      id = R.id.rl_aiai;
      RelativeLayout rlAiai = rootView.findViewById(id);
      if (rlAiai == null) {
        break missingId;
      }

      // No lookup and no null check for this field, since the root is reused. The layout must
      // therefore have a RelativeLayout at the top; otherwise this cast throws a
      // ClassCastException before the remaining lookups run.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.rl_mood;
      RelativeLayout rlMood = rootView.findViewById(id);
      if (rlMood == null) {
        break missingId;
      }

      id = R.id.rl_pain;
      RelativeLayout rlPain = rootView.findViewById(id);
      if (rlPain == null) {
        break missingId;
      }

      id = R.id.rl_symptom;
      RelativeLayout rlSymptom = rootView.findViewById(id);
      if (rlSymptom == null) {
        break missingId;
      }

      id = R.id.rl_temperature;
      RelativeLayout rlTemperature = rootView.findViewById(id);
      if (rlTemperature == null) {
        break missingId;
      }

      id = R.id.rl_water;
      RelativeLayout rlWater = rootView.findViewById(id);
      if (rlWater == null) {
        break missingId;
      }

      id = R.id.rl_weight;
      RelativeLayout rlWeight = rootView.findViewById(id);
      if (rlWeight == null) {
        break missingId;
      }

      // scroll_view is also used in private_pop, but findViewById searches only the tree under
      // rootView, so the two layouts do not interfere.
      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_ai_num;
      TextView tvAiNum = rootView.findViewById(id);
      if (tvAiNum == null) {
        break missingId;
      }

      id = R.id.tv_back_today;
      TextView tvBackToday = rootView.findViewById(id);
      if (tvBackToday == null) {
        break missingId;
      }

      id = R.id.tv_dayima;
      TextView tvDayima = rootView.findViewById(id);
      if (tvDayima == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_symptom;
      TextView tvSymptom = rootView.findViewById(id);
      if (tvSymptom == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = rootView.findViewById(id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      // This root cast repeats the one made for rlContent and cannot fail here, because that
      // earlier cast already succeeded on the same object.
      return new RecordFragmentBinding((RelativeLayout) rootView, calendarView, container, flTitle,
          imgDayima, imgMood1, imgMood2, imgMood3, imgMood4, imgMood5, imgVip, llInfo,
          ratingBarPain, ratingBarWater, rlAiai, rlContent, rlMood, rlPain, rlSymptom, rlTemperature,
          rlWater, rlWeight, scrollView, tvAiNum, tvBackToday, tvDayima, tvMonth, tvSymptom,
          tvTemperature, tvWeight);
    }
    // For example, if calendarView and container are found but fl_title is absent, id still holds
    // R.id.fl_title when the block is left, and the message ends with its name in
    // "package:id/fl_title" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
