/*
 * Fills each grid cell of the icon picker. It sizes the cell as a square, loads the icon image
 * with Glide, shows the vip badge only on vip entries, and sets a status label and colour from the
 * entity's in-use and vip flags.
 */
package com.norretia.dayima.ui.my;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norretia.dayima.R;
import com.norretia.dayima.base.MyApp;
import com.norretia.dayima.util.ScreenUtil;

import java.util.List;

public class AppIconAdapter extends BaseQuickAdapter<AppIconEntity, BaseViewHolder> {
    public AppIconAdapter(int layoutResId, List<AppIconEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AppIconEntity entity) {
        FrameLayout fl = baseViewHolder.getView(R.id.fl_item);
        int width = ScreenUtil.getScreenWidth(getContext());
        ViewGroup.LayoutParams params = fl.getLayoutParams();
        // Four cells share the screen width minus 70dp. For example, 1080px at density 3 gives
        // (1080 − 210) / 4 = 217px per side.
        params.width = (width - ScreenUtil.dp2px(getContext(), 70)) / 4;
        params.height = params.width;
        ImageView img = baseViewHolder.getView(R.id.img);
        Glide.with(MyApp.getContext()).load(entity.getImg()).into(img);
        // setGone with true hides the badge, so it appears only on vip entries.
        baseViewHolder.setGone(R.id.tv_vip, !entity.isVip());
        // The in-use label wins over the vip label; the "member only" or "free switch" text is
        // shown only for icons not in use.
        if (entity.isUse()) {
            baseViewHolder.setText(R.id.tv_name, "正在使用");
            baseViewHolder.setTextColorRes(R.id.tv_name, R.color.pink2);
        } else {
            baseViewHolder.setTextColorRes(R.id.tv_name, R.color.grey3);
            if (entity.isVip()) {
                baseViewHolder.setText(R.id.tv_name, "会员可用");
            } else {
                baseViewHolder.setText(R.id.tv_name, "免费切换");
            }
        }
    }
}
