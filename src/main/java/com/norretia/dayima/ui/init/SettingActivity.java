/*
 * Shows the saved cycle length and period length and lets the user change each one with a list
 * picker. loadData builds the same option ranges as the setup wizard (17 to 60 and 3 to 15) and
 * reads the stored ints. Tapping a row opens a picker preselected at the stored value's index; a
 * pick is saved to MainUtil and shown at once. A banner ad is created in container on every
 * resume.
 */
package com.norretia.dayima.ui.init;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.norretia.dayima.R;
import com.norretia.dayima.base.BaseActivityButterKnife;
import com.norretia.dayima.ui.ad.ad.BannerInfoAD;
import com.norretia.dayima.util.MainUtil;
import com.norretia.dayima.util.ScreenUtil;
import com.norretia.dayima.widget.MyPickerView;

import java.util.ArrayList;
import java.util.List;

public class SettingActivity extends BaseActivityButterKnife {
    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setWhiteStatusBar();
        ScreenUtil.setMargins(findViewById(R.id.fl_title), 0, ScreenUtil.getStatusHeight(this), 0, 0);
    }

    @Override
    protected void loadData() {
        // Must be filled before any row click, because the pickers and their callbacks read values
        // from these lists by index.
        mDataSpace = new ArrayList<>();
        for (int i = 17; i < 61; i++) {
            mDataSpace.add(i);
        }
        mDataContinue = new ArrayList<>();
        for (int i = 3; i < 16; i++) {
            mDataContinue.add(i);
        }
        // These values set the labels and the initial picker positions.
        spaceDay = MainUtil.getInstance().getInt("space_day");
        continueDay = MainUtil.getInstance().getInt("continue_day");
        tvSpaceDay.setText(spaceDay + "天");
        tvContinueDay.setText(continueDay + "天");

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.setting_activity;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void setData() {
    }

    @BindView(R.id.tv_space_day)
    TextView tvSpaceDay;
    @BindView(R.id.tv_continue_day)
    TextView tvContinueDay;
    @BindView(R.id.container)
    ViewGroup container;

    @OnClick({R.id.img_back, R.id.fl_continue_time, R.id.fl_space_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_continue_time:
                // Converts the stored days to a list index by subtracting the list's first value,
                // 3; for example, 7 days gives index 4. A stored 0 falls back to index 2, which is
                // 5 days.
                int selectContinue = continueDay == 0 ? 2 : continueDay - 3;
                MyPickerView.initListPicker(this, mDataContinue, "选择经期天数", selectContinue, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // The value is saved as soon as it is picked; there is no separate save
                        // step.
                        continueDay = mDataContinue.get(options1);
                        MainUtil.getInstance().putInt("continue_day", continueDay);
                        tvContinueDay.setText(continueDay + "天");
                    }
                }).show();
                break;
            case R.id.fl_space_time:
                // Subtracts the first value, 17; for example, 28 days gives index 11. A stored 0
                // falls back to index 13, which is 30 days.
                int selectSpace = spaceDay == 0 ? 13 : spaceDay - 17;
                MyPickerView.initListPicker(this, mDataSpace, "选择间隔天数", selectSpace, (options1, options2, options3, v) -> {
                    spaceDay = mDataSpace.get(options1);
                    // Saved under the same key the setup wizard writes, so this change replaces
                    // the value chosen there.
                    MainUtil.getInstance().putInt("space_day", spaceDay);
                    tvSpaceDay.setText(spaceDay + "天");
                }).show();
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }

    private List<Integer> mDataSpace;
    private List<Integer> mDataContinue;
    private int spaceDay;
    private int continueDay;

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so each return to this screen creates a new BannerInfoAD for
        // container.
        new BannerInfoAD(this, "20068", container);
    }
}
