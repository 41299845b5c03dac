/*
 * Shows a centred, dimmed, full-width popup whose binding is attached in onViewCreated before
 * initView wires its buttons. The negative button just closes it, and the positive one runs onSure
 * only when the typed text matches SURE.
 */
package com.norretia.dayima.ui.user;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.norretia.dayima.R;
import com.norretia.dayima.base.BasePop;
import com.norretia.dayima.databinding.CancelPopBinding;

/**
 * The last confirmation before the account is cancelled: the user types 确认注销.
 */
public class CancelPop extends BasePop {
    private static final String SURE = "确认注销";
    CancelPopBinding binding;
    private final Runnable onSure;

    public CancelPop(Context context, Runnable onSure) {
        super(context);
        this.onSure = onSure;
    }

    @Override
    protected void initContentView() {
        setContentView(createPopupById(R.layout.cancel_pop));
        setPopupGravity(Gravity.CENTER);
        setBackground(R.color.black_t50);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        binding = CancelPopBinding.bind(getContentView());
    }

    @Override
    protected void initView() {
        binding.tvNeg.setOnClickListener(v -> dismiss());
        binding.tvPos.setOnClickListener(v -> {
            // The input is trimmed and then compared exactly. " 确认注销 " passes, while "确认" or an
            // empty field shows the hint toast and keeps the popup open.
            if (!SURE.equals(binding.etSure.getText().toString().trim())) {
                showShortToast("请输入“" + SURE + "”");
                return;
            }
            // The popup is closed before onSure starts the cancel request.
            dismiss();
            onSure.run();
        });
    }
}
