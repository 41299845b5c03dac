/*
 * Shows four fixed cards about cycle phases in a vertical RecyclerView, then starts an InfoListAD
 * against the same list. Each card has an image, a title and a text. Once loadData runs, the calls
 * go in this order: initView, then setData, then loadADList. The adapter and the ad helper receive
 * the same mData and recyclerView references.
 */
package com.norretia.dayima.ui.info;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norretia.dayima.R;
import com.norretia.dayima.base.BaseActivityButterKnife;
import com.norretia.dayima.ui.ad.ad.InfoListAD;
import com.norretia.dayima.ui.ad.ad.ListAdapter;
import com.norretia.dayima.util.ScreenUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InfoActivity extends BaseActivityButterKnife {
    /**
     * Copied into an ArrayList so the list can grow, which the fixed-size Arrays.asList view
     * cannot; typed as Object, while InfoAdapter casts each item it binds back to InfoEntity.
     */
    private List<Object> mData = new ArrayList<>(Arrays.asList(
            new InfoEntity(R.drawable.corner_yimaqi, "姨妈期", "潇洒的大姨妈来了，痛经、腰酸背痛、心情烦躁等症状也随之而来，这个是时候要注意不能太累，不可吃生冷食物哦～但是生理期也是丰胸和增强记忆力的最佳时段呢！"),
            new InfoEntity(R.drawable.corner_anquanqi, "安全期", "一般来说，除去月经期和排卵期就是菇凉们的安全期了，这个时候可是燃脂瘦身，调理安神的好时机呢~!不过，安全期不一定安全，做好避孕还是很重要的哦~"),
            new InfoEntity(R.drawable.corner_yiyunqi, "易孕期", "排卵日期一般在下次大姨妈驾到前的14天左右，排卵日的前5天和后4天，连同排卵日在内共10天称为排卵期（即易孕期）。这个时候你身体的每一个细胞都在呼喊着：我要怀孕！巴特，如果你还没准备好做妈妈的话，爱爱时一定要采取避孕措施哦！"),
            new InfoEntity(R.drawable.corner_pairuanqi, "排卵日", "月经正常的情况下，女性从下次月经第一天开始算，倒数第14天为排卵日。")
    ));

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setWhiteStatusBar();
        // Sets the title bar's top margin to the status bar height so it sits below the status
        // bar.
        ScreenUtil.setMargins(findViewById(R.id.fl_title), 0, ScreenUtil.getStatusHeight(this), 0, 0);
    }

    @Override
    protected void loadData() {
        // The whole list setup runs from here: initView calls setData, which calls loadADList.
        initView();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.info_activity;
    }

    @Override
    protected void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        setData();
    }

    @Override
    protected void setData() {
        // InfoAdapter is the item provider; it reports view type 0 and binds InfoEntity fields
        // into info_item.
        ListAdapter adapter = new ListAdapter(mData, new InfoAdapter());
        recyclerView.setAdapter(adapter);
        // Runs after setAdapter, so the ad helper gets a recycler view that already shows the four
        // cards.
        loadADList();
    }

    /**
     * Passed to InfoListAD as its count argument.
     */
    private static final int LIST_ITEM_COUNT = 4;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @OnClick({R.id.img_back})
    public void onViewClicked() {
        finish();
    }

    private void loadADList() {
        // The object is not kept; it gets mData and recyclerView, the same references the adapter
        // uses.
        new InfoListAD(this, "20070", LIST_ITEM_COUNT, mData, recyclerView, 8);
    }
}
