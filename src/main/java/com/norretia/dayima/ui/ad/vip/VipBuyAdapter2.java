/*
 * Binds VipBeans to cards with the same text rules as VipBuyAdapter, but sizes each card to half
 * the usable screen width and uses drawable backgrounds for the chosen and unchosen states. The
 * chosen state comes from each bean's isChose flag, which the caller sets before it refreshes the
 * adapter. Because rows are recycled, every optional view is explicitly shown or hidden on each
 * bind.
 */
package com.norretia.dayima.ui.ad.vip;

import android.graphics.Paint;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norretia.dayima.R;
import com.norretia.dayima.ui.ad.entity.VipGroupEntity;
import com.norretia.dayima.util.ScreenUtil;
import com.norretia.dayima.util.StringUtil;

import java.text.DecimalFormat;
import java.util.List;

public class VipBuyAdapter2 extends BaseQuickAdapter<VipGroupEntity.VipBean, BaseViewHolder> {
    public VipBuyAdapter2(int layoutResId, @Nullable List<VipGroupEntity.VipBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipGroupEntity.VipBean item) {
        FrameLayout fl_item = helper.getView(R.id.fl_item);
        int screenWidth = ScreenUtil.getScreenWidth(getContext());
        // Width is half of the screen minus 44dp of margins, so two cards fit side by side. On a
        // 1080px screen where 44dp is 132px, each card is (1080 - 132) / 2 = 474px, and integer
        // division drops any odd pixel.
        fl_item.getLayoutParams().width = ((screenWidth - ScreenUtil.dp2px(getContext(), 44)) / 2);
        helper.setText(R.id.tv_name, item.getName());
        DecimalFormat decimalFormat = new DecimalFormat("0.##");
        helper.setText(R.id.tv_price, decimalFormat.format(item.getJiage()));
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
            // If zi3 does not parse, the catch swallows the error so the background below is still
            // bound.
            try {
                helper.setGone(R.id.tv_original_price, false);
                // zi3 is the discount (e.g. 8 = 80%); derive the original price from it
                double zk = Double.parseDouble(item.getZi3());
                // Same derivation as the price, original = jiage / (zi3 / 10): jiage 9.9 with zi3
                // "5" gives 19.8.
                helper.setText(R.id.tv_original_price, decimalFormat.format(((item.getJiage() * 1.0D) / (zk * 1.0D / 10))));
                TextView tvDelete = helper.getView(R.id.tv_original_price);
                tvDelete.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            } catch (NumberFormatException e) {

            }
        }
        if (item.isChose()) {
            helper.setImageResource(R.id.img_bg, R.drawable.corner_vip_pop_s);
        } else {
            helper.setImageResource(R.id.img_bg, R.drawable.corner_vip_pop_gradient);
        }

    }
}
