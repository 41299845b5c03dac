/*
 * Binds the profile fragment's views and clicks. The constructor looks up each id in the given
 * root, stores the views in the fragment's fields and attaches debouncing listeners that forward
 * to onViewClicked. Every clickable view is kept in its own field so that unbind can detach its
 * listener. After one unbind the binder is spent, and a second unbind throws.
 */
package com.norretia.dayima.ui.my;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norretia.dayima.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; set to null by unbind to mark the bindings cleared.
   */
  private MyFragment target;

  /**
   * These references exist only so unbind can remove the listeners; three of the views have no
   * fragment field at all.
   */
  private View tvMsgView;
  private View llVipView;
  private View tvPrivateView;
  private View llUserInfoView;
  private View llSettingView;
  private View tvFeedbackView;
  private View tvAboutView;
  private View tvRecordView;
  private View tvAdView;

  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is missing from source or
    // has another type.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
    target.tvSpace = Utils.findRequiredViewAsType(source, R.id.tv_space, "field 'tvSpace'", TextView.class);
    // A view that is both a field and a click target is looked up once and then cast, so the same
    // instance gets the field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_ad, "field 'tvAd' and method 'onViewClicked'");
    target.tvAd = Utils.castView(view, R.id.tv_ad, "field 'tvAd'", TextView.class);
    tvAdView = view;
    // The debouncing listener ignores further clicks until the first has been handled, so a double
    // tap does not start the same activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ViewGroup.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_vip, "field 'llVip' and method 'onViewClicked'");
    target.llVip = Utils.castView(view, R.id.ll_vip, "field 'llVip'", LinearLayout.class);
    llVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSettingTitle = Utils.findRequiredViewAsType(source, R.id.tv_setting_title, "field 'tvSettingTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_private, "field 'tvPrivate' and method 'onViewClicked'");
    target.tvPrivate = Utils.castView(view, R.id.tv_private, "field 'tvPrivate'", TextView.class);
    tvPrivateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining six views only forward clicks; the fragment has no field for them.
    view = Utils.findRequiredView(source, R.id.ll_user_info, "method 'onViewClicked'");
    llUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "method 'onViewClicked'");
    llSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'onViewClicked'");
    tvFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "method 'onViewClicked'");
    tvAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_msg, "method 'onViewClicked'");
    tvMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record, "method 'onViewClicked'");
    tvRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // A second unbind fails here instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the fragment's hold on the destroyed view hierarchy.
    target.imgHead = null;
    target.tvLogin = null;
    target.tvName = null;
    target.tvId = null;
    target.llLogin = null;
    target.tvSpace = null;
    target.tvAd = null;
    target.container = null;
    target.tvVip = null;
    target.llVip = null;
    target.tvSettingTitle = null;
    target.tvPrivate = null;

    // Listeners are removed because each anonymous listener holds the fragment; the stored views
    // are then dropped as well.
    tvAdView.setOnClickListener(null);
    tvAdView = null;
    llVipView.setOnClickListener(null);
    llVipView = null;
    tvPrivateView.setOnClickListener(null);
    tvPrivateView = null;
    llUserInfoView.setOnClickListener(null);
    llUserInfoView = null;
    llSettingView.setOnClickListener(null);
    llSettingView = null;
    tvFeedbackView.setOnClickListener(null);
    tvFeedbackView = null;
    tvAboutView.setOnClickListener(null);
    tvAboutView = null;
    tvMsgView.setOnClickListener(null);
    tvMsgView = null;
    tvRecordView.setOnClickListener(null);
    tvRecordView = null;
  }
}
