/*
 * Reads the plan and pay type from the intent, labels the plan being paid, starts the payment at
 * once from loadData and replaces the label with the outcome the callback reports; nothing is
 * retried.
 */
package com.norretia.dayima.ui.ad.pay;

import android.os.Bundle;
import android.widget.TextView;

import com.norretia.dayima.R;
import com.norretia.dayima.base.BaseActivityButterKnife;
import com.norretia.dayima.ui.ad.entity.VipGroupEntity;
import com.norretia.dayima.util.ScreenUtil;
import com.norretia.dayima.widget.TitleBar;
import com.thirdparty.pay.PayClient;

/**
 * Pays for the plan ("data") the way that "payType" names (1 WeChat, 0 Alipay) and says how it
 * ended. The membership itself changes only on the service's side.
 */
public class PayActivity extends BaseActivityButterKnife {

    @Override
    protected int getLayoutRes() {
        return R.layout.pay_activity;
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        TitleBar titleBar = findViewById(R.id.title_bar);
        setWhiteStatusBar();
        ScreenUtil.setMargins(titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        titleBar.setTitleText("支付");
        titleBar.isShowBackImageView(true);
        titleBar.setOnLeftClickListener(v -> finish());
    }

    @Override
    protected void loadData() {
        // The caller must put a VipBean under "data", since its name, gid and jiage are read
        // below.
        VipGroupEntity.VipBean bean = (VipGroupEntity.VipBean) getIntent().getSerializableExtra("data");
        // A missing payType falls back to TYPE_ALIPAY; the label only tests for TYPE_WECHAT, so
        // any other value gets the second label.
        int payType = getIntent().getIntExtra("payType", PayClient.TYPE_ALIPAY);
        TextView tvResult = findViewById(R.id.tv_result);
        tvResult.setText((payType == PayClient.TYPE_WECHAT ? "微信支付：" : "支付宝支付：") + bean.getName());
        new PayClient().pay(this, payType, bean.getGid(), bean.getJiage(), paid ->
                tvResult.setText(paid ? "支付成功" : "支付未完成，会员未开通"));
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void setData() {
    }
}
