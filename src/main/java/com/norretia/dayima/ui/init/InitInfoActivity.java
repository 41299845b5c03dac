/*
 * Runs a three-step setup wizard inside a ViewFlipper, one page for each picker: first day of the
 * last period, cycle length, then period length. Each picker is embedded in its own frame and
 * cannot be dismissed. Next commits the current page's wheel through returnData, whose select
 * callback stores the value and rewrites tvInfo. On the last page the three values and a "first"
 * flag go into MainUtil, and then MainActivity opens after an interstitial ad, whatever the ad
 * does. curPage must stay in step with the flipper's visible child.
 */
package com.norretia.dayima.ui.init;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.norretia.dayima.R;
import com.norretia.dayima.base.BaseActivityButterKnife;
import com.norretia.dayima.ui.MainActivity;
import com.norretia.dayima.ui.ad.ad.InsertAD2;
import com.norretia.dayima.util.DateTimeUtil;
import com.norretia.dayima.util.MainUtil;
import com.norretia.dayima.util.ScreenUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class InitInfoActivity extends BaseActivityButterKnife {
    @Override
    protected int getLayoutRes() {
        return R.layout.init_info_activity;
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setStatusBar(getResources().getColor(R.color.background));
        ScreenUtil.setMargins(findViewById(R.id.fl_title), 0, ScreenUtil.getStatusHeight(this), 0, 0);
        // Builds all three pickers up front so that pvStartTime, pvSpaceTime and pvContinueTime
        // are non-null before any Next click calls returnData on them.
        initStartTimePicker();
        initSpaceTimePicker();
        initContinueTimePicker();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView() {
    }

    @Override
    protected void setData() {
    }

    /**
     * Holds 0, 1 or 2 and matches the flipper child on screen; only onViewClicked changes it, and
     * every change comes with one showNext or showPrevious.
     */
    private int curPage = 0;

    @BindView(R.id.img_pre)
    ImageView imgPre;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.img_next)
    ImageView imgNext;
    @BindView(R.id.fl_start_time)
    FrameLayout flStartTime;
    @BindView(R.id.fl_space_time)
    FrameLayout flSpaceTime;
    @BindView(R.id.fl_continue_time)
    FrameLayout flContinueTime;
    @BindView(R.id.view_flipper)
    ViewFlipper viewFlipper;

    @OnClick({R.id.img_next, R.id.img_pre})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_next:
                // The back arrow stays visible on pages 1 and 2; it is hidden again only when
                // returning to page 0.
                imgPre.setVisibility(View.VISIBLE);
                if (curPage == 0) {
                    // Commits the start-date wheel, which fills startTime and startTimeC. Page 1's
                    // text reads startTimeC, so it must be set before the flip.
                    pvStartTime.returnData();
                    viewFlipper.setInAnimation(this, R.anim.anim_right_in);
                    viewFlipper.setOutAnimation(this, R.anim.anim_left_out);
                    viewFlipper.showNext();
                    curPage = 1;
                } else if (curPage == 1) {
                    // Commits the cycle length into spaceDay; page 2's text also shows this value.
                    pvSpaceTime.returnData();
                    viewFlipper.setInAnimation(this, R.anim.anim_right_in);
                    viewFlipper.setOutAnimation(this, R.anim.anim_left_out);
                    viewFlipper.showNext();
                    curPage = 2;
                } else {
                    // Commits the period length before saving, so continueDay holds the wheel's
                    // current value and not a stale one.
                    pvContinueTime.returnData();
                    MainUtil.getInstance().putString("start_time", startTime);
                    MainUtil.getInstance().putInt("space_day", spaceDay);
                    MainUtil.getInstance().putInt("continue_day", continueDay);
                    // Clearing "first" marks setup as done in the stored settings.
                    MainUtil.getInstance().putBoolean("first", false);
                    // Disabled so that further taps on the last page cannot save again or start
                    // another ad and another MainActivity.
                    imgNext.setEnabled(false);
                    // All three callbacks do the same thing, so the user reaches MainActivity and
                    // this screen closes whether the ad hides, is closed or never loads.
                    new InsertAD2(this, "20074").setOnAdListener(new InsertAD2.OnAdListener() {
                        @Override
                        public void onHideAD() {
                            startActivity(MainActivity.class);
                            finish();
                        }

                        @Override
                        public void onCloseAD() {
                            startActivity(MainActivity.class);
                            finish();
                        }

                        @Override
                        public void onNoAD() {
                            startActivity(MainActivity.class);
                            finish();
                        }
                    });
                }
                break;
            case R.id.img_pre:
                // Page 0 has no earlier step, so Previous does nothing here.
                if (curPage == 0) {

                } else if (curPage == 1) {
                    // The animations mirror Next's, so the page slides back the other way.
                    viewFlipper.setInAnimation(this, R.anim.anim_left_in);
                    viewFlipper.setOutAnimation(this, R.anim.anim_right_out);
                    viewFlipper.showPrevious();
                    curPage = 0;
                    // The arrow is hidden only on page 0.
                    imgPre.setVisibility(View.GONE);
                } else {
                    viewFlipper.setInAnimation(this, R.anim.anim_left_in);
                    viewFlipper.setOutAnimation(this, R.anim.anim_right_out);
                    viewFlipper.showPrevious();
                    // Going back does not reset spaceDay or continueDay; the next Next click
                    // commits the wheel again.
                    curPage = 1;
                }
                break;
        }
    }

    private TimePickerView pvStartTime;
    /**
     * The persisted form from getTime_ymd. It is null until page 0 is committed, and the save step
     * runs only after that commit.
     */
    private String startTime;
    /**
     * The display form from getTime_md_c, used at the start of every tvInfo message.
     */
    private String startTimeC;

    private void initStartTimePicker() {
//        时间选择器
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // The range starts on 1 January of the previous year and ends today; today is also the
        // initial selection. For example, with current year Y, the earliest choice is 1 January of
        // Y-1.
        startDate.set(DateTimeUtil.getCurrentYear() - 1, Calendar.JANUARY, 1);
        pvStartTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                startTimeC = DateTimeUtil.getTime_md_c(date);
                startTime = DateTimeUtil.getTime_ymd(date);
                // v is the view given to show, here tvInfo; it is cast back so its text can be
                // replaced.
                TextView textView = (TextView) v;
                textView.setText(startTimeC + "来姨妈");
                textView.setVisibility(View.VISIBLE);
            }
        }).setLayoutRes(R.layout.time_wheel, new CustomListener() {
            @Override
            public void customLayout(View v) {
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .setContentTextSize(17)
                .setItemVisibleCount(5)
                .setRangDate(startDate, selectedDate)
                .setDate(selectedDate)
                .setDecorView(flStartTime)
                .setDividerColor(getResources().getColor(R.color.transparent))
                .setTextColorCenter(getResources().getColor(R.color.background_text))
                .setTextColorOut(getResources().getColor(R.color.pink1))
                .setOutSideColor(getResources().getColor(R.color.transparent))
                .setLineSpacingMultiplier(3.0f)
                .setOutSideCancelable(false)

                .build();
        // With back-key and outside-tap cancel both off, the embedded picker cannot be dismissed
        // and stays in its frame.
        pvStartTime.setKeyBackCancelable(false);
        // Shows the picker inside flStartTime with no animation; tvInfo is passed as the view
        // handed back in the callback.
        pvStartTime.show(tvInfo, false);
    }


    private OptionsPickerView pvSpaceTime;

    private int spaceDay;

    private void initSpaceTimePicker() {
        //条件选择器
        final List mData = new ArrayList();
        // Values 17 to 60 inclusive, 44 options; index i holds i + 17.
        for (int i = 17; i < 61; i++) {
            mData.add(i);
        }
        // setSelectOptions(8) below preselects index 8, which holds 25 days. The callback maps the
        // chosen index back to a value through mData.
        pvSpaceTime = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                spaceDay = (int) mData.get(options1);
                TextView textView = (TextView) v;
                // The message adds the cycle length to the start date set by the page 0 commit,
                // for example a 25 in spaceDay.
                textView.setText(startTimeC + "来姨妈，周期为" + spaceDay + "天");
                textView.setVisibility(View.VISIBLE);
            }
        })

                .setLayoutRes(R.layout.options_wheel, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                    }
                })
                .setLabels("天", "", "")
                .setContentTextSize(17)
                .setItemVisibleCount(5)
                .setDecorView(flSpaceTime)
                .setDividerColor(getResources().getColor(R.color.transparent))
                .setTextColorCenter(getResources().getColor(R.color.background_text))
                .setTextColorOut(getResources().getColor(R.color.pink1))
                .setOutSideColor(getResources().getColor(R.color.transparent))
                .setLineSpacingMultiplier(3.0f)
                .setOutSideCancelable(false)
                .setSelectOptions(8)
                .build();
        // Options are the raw Integer list; the selected index maps back through the same list in
        // the callback.
        pvSpaceTime.setPicker(mData);
        pvSpaceTime.setKeyBackCancelable(false);
        pvSpaceTime.show(tvInfo, false);
    }

    private OptionsPickerView pvContinueTime;
    private int continueDay;

    private void initContinueTimePicker() {
        final List mData = new ArrayList();
        // Values 3 to 15 inclusive, 13 options; index i holds i + 3.
        for (int i = 3; i < 16; i++) {
            mData.add(i);
        }
        // setSelectOptions(2) below preselects index 2, which holds 5 days.
        pvContinueTime = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                continueDay = (int) mData.get(options1);
                TextView textView = (TextView) v;
                // The final message combines all three values; spaceDay is set because page 1 was
                // committed on the way here.
                textView.setText(startTimeC + "来姨妈，周期为" + spaceDay + "天，持续" + continueDay + "天");
                textView.setVisibility(View.VISIBLE);
            }
        })

                .setLayoutRes(R.layout.options_wheel, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                    }
                })
                .setLabels("天", "", "")
                .setContentTextSize(17)
                .setItemVisibleCount(5)
                .setDecorView(flContinueTime)
                .setDividerColor(getResources().getColor(R.color.transparent))
                .setTextColorCenter(getResources().getColor(R.color.background_text))
                .setTextColorOut(getResources().getColor(R.color.pink1))
                .setOutSideColor(getResources().getColor(R.color.transparent))
                .setLineSpacingMultiplier(3.0f)
                .setOutSideCancelable(false)
                .setSelectOptions(2)
                .build();
        // The picker reads its options by index from this list, the same one the callback uses to
        // get continueDay.
        pvContinueTime.setPicker(mData);
        pvContinueTime.setKeyBackCancelable(false);
        pvContinueTime.show(tvInfo, false);
    }
}
