/*
 * Binds each symptom group as a title over a three-column grid whose inner SymptomInAdapter shares
 * the group's child list, so toggling a chip changes the model directly before the whole outer
 * list is redrawn. When the inner adapter reports a new typed name, the last group's children are
 * rebuilt from the stored comma-separated names, keeping earlier ticks and ending with an
 * empty-named input slot.
 */
package com.norretia.dayima.ui.record;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norretia.dayima.R;
import com.norretia.dayima.util.MainUtil;
import com.norretia.dayima.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class SymptomAdapter extends BaseQuickAdapter<SymptomEntity, BaseViewHolder> {

    public SymptomAdapter(int layoutResId, @Nullable List<SymptomEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SymptomEntity item) {
        //初始化数据
        helper.setText(R.id.tv_name, item.getName());
        // A fresh layout manager and inner adapter are made on every bind, so each rebind shows
        // the group's current child list.
        final RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(layoutManager);
        final SymptomInAdapter adapter = new SymptomInAdapter(R.layout.symptom_in_item, item.getData());
        adapter.setOnAdd(() -> {
            String allString = MainUtil.getInstance().getString("more_symptom");
            // split drops trailing empty strings, so a stored "a,b," yields two names; any other
            // empty piece is skipped by the check below.
            String[] strings = allString.split(",");
            List<SymptomEntity> list = new ArrayList<>();
            for (String str : strings) {
                if (!StringUtil.isEmpty(str)) {
                    SymptomEntity entity = new SymptomEntity(str);
                    // A name that was ticked before stays ticked.
                    for (SymptomEntity old : getData().get(getData().size() - 1).getData()) {
                        if (old.getChose() && str.equals(old.getName())) entity.setChose(true);
                    }
                    list.add(entity);
                }
            }
            // The empty-named input slot stays last; the activity's keyboard listener finds it by
            // that position.
            list.add(new SymptomEntity(""));
            getData().get(getData().size() - 1).setData(list);
            notifyDataSetChanged();
        });
        recyclerView.setAdapter(adapter);
        //切换选中状态
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Flips the flag on the shared entity, which is what the activity reads when building
            // its result.
            item.getData().get(position).setChose(!item.getData().get(position).getChose());
            notifyDataSetChanged();
        });
    }
}
