/*
 * Bottom sheet that asks the user to accept the membership terms. Agreeing runs the OnAgree
 * callback and closes the sheet, cancelling only closes it, and the terms link opens
 * VipContextActivity. The layout is bound in onViewCreated, which the click handlers set in
 * initView rely on.
 */
package com.norretia.dayima.ui.ad.vip;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.norretia.dayima.R;
import com.norretia.dayima.base.BasePop;
import com.norretia.dayima.databinding.VipContextPopBinding;
import com.norretia.dayima.ui.setting.VipContextActivity;

public class VipContextPop extends BasePop {
    VipContextPopBinding binding;

    public VipContextPop(Context context) {
        super(context);
    }

    @Override
    protected void initContentView() {
        setContentView(createPopupById(R.layout.vip_context_pop));
        setPopupGravity(Gravity.BOTTOM);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackground(R.color.black_t50);
    }

    @Override
    protected void initView() {
        // The callback runs before dismiss; with no listener set, the sheet simply closes.
        binding.tvAgree.setOnClickListener(v -> {
            if (onAgree != null) {
                onAgree.agree();
            }
            dismiss();
        });
        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.tvVipContext.setOnClickListener(v -> {
            Intent intent = new Intent(context, VipContextActivity.class);
            // context may not be an Activity, and starting an activity from a non-Activity context
            // needs FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        });
    }

    public interface OnAgree {
        void agree();
    }

    private OnAgree onAgree;

    public void setOnAgreeListener(OnAgree onAgree) {
        this.onAgree = onAgree;
    }

    @Override
    public void onViewCreated(View contentView) {
        binding = VipContextPopBinding.bind(getContentView());
    }
}
