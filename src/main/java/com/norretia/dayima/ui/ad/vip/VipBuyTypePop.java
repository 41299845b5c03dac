/*
 * Centered dialog that asks for a payment type and reports the choice through OnClose before it
 * dismisses itself. onViewCreated binds the layout, and the click handlers set in initView depend
 * on that binding already being set.
 */
package com.norretia.dayima.ui.ad.vip;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.norretia.dayima.R;
import com.norretia.dayima.base.BasePop;
import com.norretia.dayima.databinding.VipBuyTypePopBinding;
import com.norretia.dayima.util.ScreenUtil;

public class VipBuyTypePop extends BasePop {
    VipBuyTypePopBinding binding;

    public VipBuyTypePop(Context context) {
        super(context);
    }

    @Override
    protected void initContentView() {
        setContentView(createPopupById(R.layout.vip_buy_type_pop));
        setPopupGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        setBackground(R.color.black_t50);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Width is 80% of the screen, e.g. 864px on a 1080px screen; the cast truncates any
        // fraction.
        setWidth((int) (ScreenUtil.getScreenWidth(context) * 0.8));
    }

    @Override
    protected void initView() {
        // tvWx reports type 1 and tvAli reports type 0; either button dismisses the dialog even
        // when no listener is set.
        binding.tvWx.setOnClickListener(v -> {
            if (onClose != null) {
                onClose.close(1);
            }
            dismiss();
        });
        binding.tvAli.setOnClickListener(v -> {
            if (onClose != null) {
                onClose.close(0);
            }
            dismiss();
        });
    }

    public interface OnClose {
        void close(int type);
    }

    private OnClose onClose;

    public void setOnCloseListener(OnClose onClose) {
        this.onClose = onClose;
    }

    @Override
    public void onViewCreated(View contentView) {
        binding = VipBuyTypePopBinding.bind(getContentView());
    }
}
