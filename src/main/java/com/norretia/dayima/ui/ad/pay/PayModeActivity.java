/*
 * Shows the plan passed as "data" with its price and, when the pay button is tapped, opens a
 * VipBuyTypePop; the type that pop reports on closing is forwarded with the same plan to
 * PayActivity.
 */
package com.norretia.dayima.ui.ad.pay;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.norretia.dayima.R;
import com.norretia.dayima.base.BaseActivityButterKnife;
import com.norretia.dayima.ui.ad.entity.VipGroupEntity;
import com.norretia.dayima.ui.ad.vip.VipBuyTypePop;
import com.norretia.dayima.util.ScreenUtil;
import com.norretia.dayima.widget.TitleBar;

import java.text.DecimalFormat;

/**
 * The chosen plan ("data") and the choice of the way to pay, which opens PayActivity.
 */
public class PayModeActivity extends BaseActivityButterKnife {

    @Override
    protected int getLayoutRes() {
        return R.layout.pay_mode_activity;
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        TitleBar titleBar = findViewById(R.id.title_bar);
        setWhiteStatusBar();
        ScreenUtil.setMargins(titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        titleBar.setTitleText("确认订单");
        titleBar.isShowBackImageView(true);
        titleBar.setOnLeftClickListener(v -> finish());
    }

    @Override
    protected void loadData() {
        // The plan must be present. Its price is shown with at most two decimals and no trailing
        // zeros: 30.0 reads "30", 12.5 reads "12.5".
        VipGroupEntity.VipBean bean = (VipGroupEntity.VipBean) getIntent().getSerializableExtra("data");
        ((TextView) findViewById(R.id.tv_name)).setText(bean.getName());
        ((TextView) findViewById(R.id.tv_price)).setText(new DecimalFormat("0.##").format(bean.getJiage()) + "元");
        findViewById(R.id.tv_pay).setOnClickListener(v -> {
            // A new pop is built on each tap, so listeners never pile up on one instance.
            VipBuyTypePop pop = new VipBuyTypePop(this);
            // The reported type travels as "payType", which PayActivity compares with the
            // PayClient constants.
            pop.setOnCloseListener(type -> startActivity(new Intent(this, PayActivity.class)
                    .putExtra("payType", type).putExtra("data", bean)));
            pop.showPopupWindow();
        });
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void setData() {
    }
}
