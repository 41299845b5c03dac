/*
 * Collects feedback. The submit handler trims the message and refuses an empty one with a toast.
 * Otherwise it sends the message, the trimmed contact field and the app's name, version and
 * channel to the user service. The shared ResultEntity.callback decides success, and on success a
 * thanks toast is shown and the screen closes.
 */
package com.norretia.dayima.ui.setting;

import android.os.Bundle;
import android.view.View;

import com.norretia.dayima.R;
import com.norretia.dayima.base.BaseActivity;
import com.norretia.dayima.base.ResultEntity;
import com.norretia.dayima.databinding.FeedbackActivityBinding;
import com.norretia.dayima.request.RetrofitUtil;
import com.norretia.dayima.util.MobileInfoUtil;
import com.norretia.dayima.util.PackageUtil;
import com.norretia.dayima.util.ScreenUtil;
import com.norretia.dayima.util.TokenUtil;

/**
 * Sends a message and a contact, with the app's name, version and channel.
 */
public class FeedbackActivity extends BaseActivity {
    FeedbackActivityBinding binding;

    @Override
    protected View getLayoutRes() {
        binding = FeedbackActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setWhiteStatusBar();
        // The root's first child is pushed down by the status bar height.
        ScreenUtil.setMargins(binding.getRoot().getChildAt(0), 0, ScreenUtil.getStatusHeight(this), 0, 0);
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void setData() {
    }

    @Override
    protected void onViewClicked() {
        binding.tvFeedback.setOnClickListener(v -> {
            String msg = binding.etMsg.getText().toString().trim();
            if (isEmpty(msg)) {
                showShortToast("请输入反馈内容");
                return;
            }
            String uid = TokenUtil.getUid();
            // A user without a stored uid is identified by the device id instead. The contact
            // field may be sent empty.
            RetrofitUtil.getUserRequest().feedback(isEmpty(uid) ? MobileInfoUtil.getDeviceId() : uid, binding.etTel.getText().toString().trim(),
                    msg, getString(R.string.app_name), PackageUtil.getVersionName(this), PackageUtil.CHANNEL).enqueue(ResultEntity.callback(this, () -> {
                showShortToast("感谢您的反馈");
                finish();
            }));
        });
    }
}
