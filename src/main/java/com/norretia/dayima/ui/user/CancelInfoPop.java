/*
 * Shows a centred, dimmed, full-width popup. The binding is attached in onViewCreated and initView
 * wires the buttons with it, so initView needs onViewCreated to have run first. Disagree only
 * closes the popup, while agree ticks the box, closes the popup and then runs onAgree.
 */
package com.norretia.dayima.ui.user;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.norretia.dayima.R;
import com.norretia.dayima.base.BasePop;
import com.norretia.dayima.databinding.CancelInfoPopBinding;

/**
 * What cancelling the account means; agreeing goes on to the confirmation.
 */
public class CancelInfoPop extends BasePop {
    CancelInfoPopBinding binding;
    private final Runnable onAgree;

    public CancelInfoPop(Context context, Runnable onAgree) {
        super(context);
        this.onAgree = onAgree;
    }

    @Override
    protected void initContentView() {
        setContentView(createPopupById(R.layout.cancel_info_pop));
        setPopupGravity(Gravity.CENTER);
        setBackground(R.color.black_t50);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        binding = CancelInfoPopBinding.bind(getContentView());
    }

    @Override
    protected void initView() {
        binding.tvDisagree.setOnClickListener(v -> dismiss());
        // onAgree runs after dismiss, so this popup is already closing when onAgree opens the next
        // step.
        binding.llAgree.setOnClickListener(v -> {
            binding.imgChose.setImageResource(R.drawable.ic_chose_s_orange);
            dismiss();
            onAgree.run();
        });
    }
}
