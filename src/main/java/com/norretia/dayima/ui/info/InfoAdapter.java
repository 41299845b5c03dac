/*
 * Item provider that casts each list element to InfoEntity and fills the name, content text and
 * image of the info_item layout; it declares view type 0.
 */
package com.norretia.dayima.ui.info;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norretia.dayima.R;

public class InfoAdapter extends BaseItemProvider<Object> {

    @Override
    public void convert(BaseViewHolder helper, Object data) {
        // An element that is not an InfoEntity throws ClassCastException here.
        InfoEntity item = (InfoEntity) data;
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_content, item.getContent());
        helper.setImageResource(R.id.img, item.getBg());
    }

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.info_item;
    }
}
