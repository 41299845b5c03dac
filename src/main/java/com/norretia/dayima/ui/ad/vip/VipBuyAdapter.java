/*
 * Binds each VipBean to one row of a price list: name, price, an optional info line, an optional
 * period suffix, an optional struck-through original price, and a background that marks the chosen
 * plan. Selection lives on the beans themselves. The owner flips isChose and refreshes the
 * adapter, and convert only reads that flag.
 */
package com.norretia.dayima.ui.ad.vip;

import android.graphics.Paint;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norretia.dayima.R;
import com.norretia.dayima.ui.ad.entity.VipGroupEntity;
import com.norretia.dayima.util.StringUtil;

import java.text.DecimalFormat;
import java.util.List;

public class VipBuyAdapter extends BaseQuickAdapter<VipGroupEntity.VipBean, BaseViewHolder> {
    public VipBuyAdapter(int layoutResId, @Nullable List<VipGroupEntity.VipBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipGroupEntity.VipBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // Pattern "0.##" drops trailing zeros and keeps at most two decimals, so 30.0 shows as
        // "30" and 12.5 as "12.5".
        DecimalFormat decimalFormat = new DecimalFormat("0.##");
        helper.setText(R.id.tv_price, decimalFormat.format(item.getJiage()));
        // Rows are recycled, so each optional view is set gone or visible in both branches;
        // otherwise a view hidden for one bean would stay hidden for the next bean bound to that
        // row.
        if (StringUtil.isEmpty(item.getZi1())) {
            helper.setGone(R.id.tv_info, true);
        } else {
            helper.setGone(R.id.tv_info, false);
            helper.setText(R.id.tv_info, item.getZi1());
        }
        if (StringUtil.isEmpty(item.getZi2())) {
            helper.setGone(R.id.tv_time, true);
        } else {
            helper.setGone(R.id.tv_time, false);
            helper.setText(R.id.tv_time, "/" + item.getZi2());
        }
        if (StringUtil.isEmpty(item.getZi3())) {
            helper.setGone(R.id.tv_original_price, true);
        } else {
            try {
                helper.setGone(R.id.tv_original_price, false);
                // zi3 is the discount (e.g. 8 = 80%); derive the original price from it
                double zk = Double.parseDouble(item.getZi3());
                // The price is divided by the discount over ten: jiage 24 with zi3 "8" gives 24 /
                // 0.8 = 30, shown as "30" with a strike-through line.
                helper.setText(R.id.tv_original_price, decimalFormat.format(((item.getJiage() * 1.0D) / (zk * 1.0D / 10))));
                TextView tvDelete = helper.getView(R.id.tv_original_price);
                tvDelete.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            } catch (NumberFormatException e) {

            }
        }
        if (item.isChose()) {
            helper.setImageResource(R.id.img_bg, R.mipmap.vip_bg_s);
        } else {
            helper.setImageResource(R.id.img_bg, R.mipmap.vip_bg);
        }

    }
}
