/*
 * Fills one row of the app-name list. It shows the name, adding a member-only suffix and badge for
 * vip names, and a pink check drawable at the end of the row for the name in use.
 */
package com.norretia.dayima.ui.my;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norretia.dayima.R;

import java.util.List;

public class AppNameAdapter extends BaseQuickAdapter<AppNameEntity, BaseViewHolder> {
    public AppNameAdapter(int layoutResId, List<AppNameEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AppNameEntity entity) {
        // The badge is hidden for free names, just as in the icon grid.
        baseViewHolder.setGone(R.id.tv_vip, !entity.isVip());
        TextView tv = baseViewHolder.getView(R.id.tv_name);
        if (entity.isVip()) {
            tv.setText(entity.getName()+"（会员可用）");
        } else {
            tv.setText(entity.getName());
        }
        // The drawable is cleared explicitly in the else branch because recycled rows may still
        // carry the check from an earlier item.
        if (entity.isUse()) {
            tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.right_pink, 0);
        } else {
            tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }
}
