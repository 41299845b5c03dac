/*
 * Shows the symptom picker: fixed symptom groups plus a last group filled at startup from the
 * stored custom names, that list ending in an empty-named input slot. SymptomAdapter renders the
 * groups, and a keyboard listener marks the input slot chosen while the soft keyboard is open so
 * the inner adapter focuses its edit field. The confirm button joins the names of all chosen
 * entries and returns them under the "result" extra with result code 16; the clear button only
 * closes. finish always applies the same top-in, bottom-out transition.
 */
package com.norretia.dayima.ui.record;

import static com.norretia.dayima.util.StringUtil.isEmpty;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyb.library.PreventKeyboardBlockUtil;
import com.norretia.dayima.R;
import com.norretia.dayima.base.BaseActivityButterKnife;
import com.norretia.dayima.util.MainUtil;
import com.norretia.dayima.util.ScreenUtil;
import com.norretia.dayima.util.SoftKeyBoardListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SymptomAddActivity extends BaseActivityButterKnife {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.fl_title)
    FrameLayout flTitle;
    /**
     * Built per instance with mutable lists so chose flags last while the screen is open; the last
     * group starts with a null child list and is filled in initHeaderView before anything iterates
     * it.
     */
    private List<SymptomEntity> mData = new ArrayList<>(Arrays.asList(new SymptomEntity("经期症状", new ArrayList<>(Arrays.asList(
            new SymptomEntity("腹痛明显"),
            new SymptomEntity("腹痛难忍"),
            new SymptomEntity("头晕眼花"),
            new SymptomEntity("坐卧不宁"),
            new SymptomEntity("冷汗淋漓"),
            new SymptomEntity("腰部酸痛"),
            new SymptomEntity("恶心呕吐"),
            new SymptomEntity("肛门坠胀"),
            new SymptomEntity("四肢厥冷"),
            new SymptomEntity("腹泻严重"),
            new SymptomEntity("面色苍白"),
            new SymptomEntity("休克")
    ))
    ), new SymptomEntity("头部", new ArrayList<>(Arrays.asList(
            new SymptomEntity("头痛"),
            new SymptomEntity("眩晕"),
            new SymptomEntity("粉刺"),
            new SymptomEntity("呕吐"),
            new SymptomEntity("失眠"),
            new SymptomEntity("贪冷饮")
    ))
    ), new SymptomEntity("腹部", new ArrayList<>(Arrays.asList(
            new SymptomEntity("腹泻"),
            new SymptomEntity("小腹坠胀"),
            new SymptomEntity("腹痛"),
            new SymptomEntity("食欲不振")
    ))
    ), new SymptomEntity("便秘", new ArrayList<>(Arrays.asList(
            new SymptomEntity("腰酸"),
            new SymptomEntity("便秘")
    ))
    ), new SymptomEntity("其他", new ArrayList<>(Arrays.asList(
            new SymptomEntity("乳房胀痛"),
            new SymptomEntity("白带异常"),
            new SymptomEntity("感冒"),
            new SymptomEntity("点滴出血")
    ))
    ), new SymptomEntity("自定义")
    ));

    @Override
    protected int getLayoutRes() {
        return R.layout.add_sympotom_actitity;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initHeaderView(Bundle bundle) {
        setWhiteStatusBar();
        // Pushes the title bar down by the status bar height so it sits below the status bar.
        ScreenUtil.setMargins(findViewById(R.id.fl_title), 0, ScreenUtil.getStatusHeight(this), 0, 0);


        //自定义
        String allString = MainUtil.getInstance().getString("more_symptom");
        String[] strings = allString.split(",");
        List<SymptomEntity> list = new ArrayList<>();
        for (String s : strings) {
            if (!isEmpty(s)) {
                SymptomEntity entity = new SymptomEntity(s);
                list.add(entity);
            }
        }
        // The empty-named input slot must stay the last child, since the keyboard listener
        // addresses it by position.
        list.add(new SymptomEntity(""));
        mData.get(mData.size() - 1).setData(list);


        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        SymptomAdapter adapter = new SymptomAdapter(R.layout.symptom_item, mData);
        recyclerView.setAdapter(adapter);


        // Registered after the adapter is set, because both callbacks call
        // recyclerView.getAdapter().
        onKeyBoardListener();
    }

    private void onKeyBoardListener() {
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // Marks the input slot chosen, so on the next bind SymptomInAdapter hides the add
                // icon and requests focus for the edit field.
                List<SymptomEntity> list = mData.get(mData.size() - 1).getData();
                list.get(list.size() - 1).setChose(true);
                recyclerView.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void keyBoardHide(int height) {
                List<SymptomEntity> list = mData.get(mData.size() - 1).getData();
                // Clearing the flag brings back the add icon and drops the field's focus.
                list.get(list.size() - 1).setChose(false);
                recyclerView.getAdapter().notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void setData() {

    }

    @Override
    protected void loadData() {

    }


    //滑动解决键盘被遮挡
    @Override
    protected void onResume() {
        super.onResume();
        // Paired with unRegister in onPause, so the helper is only registered while the screen is
        // resumed.
        PreventKeyboardBlockUtil.getInstance(this).setBtnView(recyclerView).register();
    }

    //不要忘记调用unRegister()清除资源
    @Override
    protected void onPause() {
        super.onPause();
        PreventKeyboardBlockUtil.getInstance(this).unRegister();
    }

    @OnClick({R.id.tv_clear, R.id.tv_sure})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.tv_clear:
                // No result is set here, so the caller receives the default canceled result.
                finish();
                break;
            case R.id.tv_sure:
                StringBuilder result = new StringBuilder();
                // Every chosen entry adds its name and a comma, e.g. "头痛,感冒,". The string is empty
                // when nothing is chosen. The input slot has no name and is left out.
                for (SymptomEntity symptomEntity : mData) {
                    for (SymptomEntity symptomInEntity : symptomEntity.getData()) {
                        if (symptomInEntity.getChose() && !isEmpty(symptomInEntity.getName())) {
                            result.append(symptomInEntity.getName()).append(",");
                        }
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("result", result.toString());
                // The caller must use result code 16 and the "result" key to read the joined
                // names.
                setResult(16, intent);
                finish();
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs for both buttons and any other finish call, replacing the default exit animation.
        overridePendingTransition(R.anim.anim_top_in, R.anim.anim_bottom_out);
    }
}
