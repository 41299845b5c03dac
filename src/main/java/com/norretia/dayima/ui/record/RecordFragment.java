/*
 * Shows a month calendar of cycle marks for one device and lets the user record a 来/走 mark, pain,
 * flow, temperature, weight, mood, symptoms and 爱爱 entries for the selected day.
 * getSelectMonthInfo fires eight asynchronous requests. Each answer is stored in its own field and
 * passed to initSelectMonthData, which builds the calendar marks only once all eight fields are
 * non-null. The selected day's mark then goes to setData, which sets inOrOut and the 来/走 toggle,
 * while the day's values reach the views through the RecordUtil.OnChange callbacks. Taps post
 * changes through recordUtil or RetrofitUtil, and each successful 来/走 change reloads the month so
 * the marks are rebuilt.
 */
package com.norretia.dayima.ui.record;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.norretia.dayima.R;
import com.norretia.dayima.base.BaseFragment;
import com.norretia.dayima.base.ResultEntity;
import com.norretia.dayima.request.RetrofitUtil;
import com.norretia.dayima.ui.ad.ad.BannerAD;
import com.norretia.dayima.ui.ad.ad.InsertAD2;
import com.norretia.dayima.ui.ad.no_ad.AppStorePop;
import com.norretia.dayima.ui.ad.util.AdSwitchUtil;
import com.norretia.dayima.ui.info.InfoActivity;
import com.norretia.dayima.util.DaYiMaUtil;
import com.norretia.dayima.util.DateTimeUtil;
import com.norretia.dayima.util.GsonUtil;
import com.norretia.dayima.util.LogUtil;
import com.norretia.dayima.util.MainUtil;
import com.norretia.dayima.util.MobileInfoUtil;
import com.norretia.dayima.widget.MyPickerView;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import per.wsj.library.AndRatingBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * initHeaderView registers this fragment with the calendar for month changes and day selection.
 * onCalendarOutOfRange is empty, so picking a day outside the calendar's range changes nothing
 * here. Every network callback below writes fields of this fragment on its own schedule, so the
 * calendar shows whatever the last completed rebuild produced.
 */
public class RecordFragment extends BaseFragment implements
        CalendarView.OnMonthChangeListener, CalendarView.OnCalendarSelectListener {
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.img_dayima)
    ImageView imgDayima;
    @BindView(R.id.tv_dayima)
    TextView tvDayima;
    @BindView(R.id.rating_bar_pain)
    AndRatingBar ratingBarPain;
    @BindView(R.id.rating_bar_water)
    AndRatingBar ratingBarWater;
    @BindView(R.id.tv_ai_num)
    TextView tvAiNum;
    @BindView(R.id.tv_temperature)
    TextView tvTemperature;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.img_mood_1)
    ImageView imgMood1;
    @BindView(R.id.img_mood_2)
    ImageView imgMood2;
    @BindView(R.id.img_mood_3)
    ImageView imgMood3;
    @BindView(R.id.img_mood_4)
    ImageView imgMood4;
    @BindView(R.id.img_mood_5)
    ImageView imgMood5;
    @BindView(R.id.tv_symptom)
    TextView tvSymptom;
    @BindView(R.id.rl_water)
    RelativeLayout rlWater;
    @BindView(R.id.rl_pain)
    RelativeLayout rlPain;
    @BindView(R.id.container)
    FrameLayout container;
    /**
     * Created in initView with the OnChange callbacks that update both the value fields below and
     * their views. Every add* call for the selected day and the per-day load in initValue go
     * through this object.
     */
    private RecordUtil recordUtil;

    /**
     * Assigned only in loadData from the full record list. Its first 走 and first 来 entries set
     * endTime and startTime.
     */
    private RecordEntity mDataAll;
    /**
     * Starts from the stored start_time value and anchors predictions for days with no 来 record
     * before or after them. loadData and initSelectMonthData move it to the first 来 record.
     * getSelectMonthInfo declares a local of the same name, which never touches this field.
     */
    private String startTime = MainUtil.getInstance().getString("start_time");
    /**
     * Set from the first entry of the 走 list in loadData.
     */
    private String endTime;

    /**
     * 选中日期
     */
    private String selectData;
    /**
     * 选中日期的标记
     */
    private String selectScheme;
    /**
     * 0:来 1:走
     */
    private int inOrOut = 0;

    /**
     * painValue and waterValue mirror the two rating bars. The bar listeners compare against them,
     * so a setRating made from a callback is not posted back as a new value.
     */
    private int painValue = 0;
    private int waterValue = 0;
    /**
     * A value of 0 means the selected day has no temperature. The temperature callback then leaves
     * the row in the cleared state that initValue set.
     */
    private double temperatureValue = 0;
    private String weightValue = "";
    /**
     * Ranges from 0 to 5, with 0 meaning no mood. onViewClicked uses it to ignore a tap on the
     * mood that is already stored.
     */
    private int moodValue = 0;
    private String symptomValue = "";

    /**
     * Order matters here. selectData must be set before getSelectMonthInfo, because isSelectMonth
     * drops any answer whose year and month differ from the selected day's. The listeners are
     * attached after the first month request is queued, and scrollToCurrent then moves the
     * calendar to today.
     */
    @Override
    protected void initHeaderView() {
        getDeviceId();
        initView();

        // Today's date, used until onCalendarSelect replaces it with the zero-padded
        // year-month-day string built there.
        selectData = DateTimeUtil.getCurrentTime_ymd();

        //获取当月所有数据
        getSelectMonthInfo(DateTimeUtil.getYear(selectData), DateTimeUtil.getMonth(selectData));

        mCalendarView.setOnMonthChangeListener(this);
        mCalendarView.setOnCalendarSelectListener(this);
        // Moves the calendar to today with the listeners already attached, so any select or
        // month-change callback it triggers reaches this fragment.
        mCalendarView.scrollToCurrent(true);
        int year = mCalendarView.getCurYear();
        int month = mCalendarView.getCurMonth();
        // The header uses unpadded numbers, so month 3 shows as 3月 after the year and 年.
        tvMonth.setText(year + "年" + month + "月");
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    /**
     * 获取全部来/走记录，更新开始和结束时间，有开始时间时重新加载选中月份
     *
     * @param view
     */
    @Override
    protected void loadData(View view) {
        // Fetches every 来/走 record for this device, not just the shown month. When the answer has
        // no 来 records, startTime stays unchanged and nothing is reloaded. Otherwise the month of
        // selectData is fetched again so the predictions use the new startTime. Network failures
        // are ignored without a message.
        RetrofitUtil.getRequest()
                .getRecordList(MobileInfoUtil.getDeviceId())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            String data = response.body().string();
                            LogUtil.e(data);
                            mDataAll = GsonUtil.getInstance().fromJson(data, RecordEntity.class);
                            // The size checks keep get(0) from throwing on an empty list. Only the
                            // first entry of each list is read, so the server's order decides
                            // which date becomes endTime or startTime.
                            if (mDataAll != null && mDataAll.getBrr() != null && mDataAll.getBrr().size() > 0) {
                                endTime = mDataAll.getBrr().get(0).getDatetime();
                            }
                            // Reloading only after a 来 record is found means the calendar is
                            // rebuilt with the updated startTime rather than the stored start_time
                            // value.
                            if (mDataAll != null && mDataAll.getArr() != null && mDataAll.getArr().size() > 0) {
                                startTime = mDataAll.getArr().get(0).getDatetime();
                                getSelectMonthInfo(DateTimeUtil.getYear(selectData),
                                        DateTimeUtil.getMonth(selectData));
                            }
                        } catch (IOException | NullPointerException | JsonSyntaxException e) {
                            // Exceptions from a missing body, a failed read or malformed JSON end
                            // here with a printed trace and no message to the user.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                    }
                });
    }

    @Override
    protected void initView() {
        // Each callback gets a value and an isAdd flag. When isAdd is true, the ad dialog is
        // offered. When it is false, the value is only shown. Numeric values are written to their
        // field before the view changes, which the rating-bar listeners rely on.
        recordUtil = new RecordUtil(new RecordUtil.OnChange() {
            @Override
            public void aiai(int value, boolean isAdd) {
                if (isAdd) {
                    showAdDialog();
                }
                // The value is a count of 爱爱 entries, shown with 条 appended: 2 becomes 2条.
                tvAiNum.setText(value + "条");
            }

            @Override
            public void pain(int value, boolean isAdd) {
                if (isAdd) {
                    showAdDialog();
                }
                painValue = value;
                // Setting painValue first makes the bar's change listener see rating == painValue
                // and return without posting.
                ratingBarPain.setRating(painValue);
            }

            @Override
            public void water(int value, boolean isAdd) {
                if (isAdd) {
                    showAdDialog();
                }
                waterValue = value;
                // Same ordering as pain: waterValue is set before the bar so its listener does not
                // post the value again.
                ratingBarWater.setRating(waterValue);
            }

            @Override
            public void temperature(double value, boolean isAdd) {
                if (isAdd) {
                    showAdDialog();
                }
                temperatureValue = value;
                // Zero keeps the empty text and the more arrow set by initValue.
                if (temperatureValue == 0) {
                    return;
                }
                // Clears the compound drawable so the arrow disappears once a real value is shown.
                tvTemperature.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                // Above 37.5 is 发烧, 36.0 or below is 低温, and the rest is 正常. So 37.5 itself reads
                // 正常, 36.0 reads 低温 and 37.7 reads 发烧.
                if (temperatureValue > 37.5) {
                    tvTemperature.setText(temperatureValue + "℃(发烧)");
                } else if (temperatureValue <= 36.0) {
                    tvTemperature.setText(temperatureValue + "℃(低温)");
                } else {
                    tvTemperature.setText(temperatureValue + "℃(正常)");
                }
            }

            @Override
            public void weight(String value, boolean isAdd) {
                // Stored before the emptiness check, so an empty value still resets weightValue,
                // while the text and drawable keep what they showed.
                weightValue = value;
                if (isAdd) {
                    showAdDialog();
                }
                if (isEmpty(weightValue)) {
                    return;
                }
                tvWeight.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                tvWeight.setText(weightValue);
            }

            @Override
            public void mood(int value, boolean isAdd) {
                // The mood icons refresh even when isAdd is false. The toast only follows a user
                // change and has one text per value from 1 to 5. Any other value shows none.
                moodValue = value;
                initMood(moodValue);
                if (!isAdd) {
                    return;
                }
                showAdDialog();
                switch (moodValue) {
                    case 1:
                        showShortToast("超开心的～");
                        break;
                    case 2:
                        showShortToast("挺开心的～");
                        break;
                    case 3:
                        showShortToast("心情一般～");
                        break;
                    case 4:
                        showShortToast("不开心～");
                        break;
                    case 5:
                        showShortToast("好伤心～");
                        break;
                }
            }

            @Override
            public void symptom(String value, boolean isAdd) {
                // The text is set before the emptiness check, so an empty value blanks the row
                // while the more arrow from initValue stays.
                symptomValue = value;
                tvSymptom.setText(symptomValue);
                if (isAdd) {
                    showAdDialog();
                }
                if (isEmpty(symptomValue)) {
                    return;
                }
                tvSymptom.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        });

        //痛经评分
        ratingBarPain.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            // rating is a float compared with the int field. Equal values mean the bar was set
            // from the pain callback or already shows the stored value, so nothing is posted.
            if (rating == painValue) {
                return;
            }
            // The cast truncates, so a half star such as 2.5 is posted as 2.
            recordUtil.addPain((int) rating, selectData);
        });
        //流量评分
        ratingBarWater.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            if (rating == waterValue) {
                // Same guard as the pain bar, so a setRating from the water callback does not post
                // again.
                return;
            }
            // Truncated like pain: 3.5 is posted as 3.
            recordUtil.addWater((int) rating, selectData);
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.record_fragment;
    }

    /**
     * Derives the 来/走 row from selectScheme. The defaults are the text 大姨妈来喽, inOrOut 0 and the
     * closed image. A scheme containing 姨 shows the pain and flow rows. Any 走, 可走 included,
     * switches to inOrOut 1 and 大姨妈走喽, with the open image except for 可走. Example: 姨可走 shows both
     * rows with inOrOut 1 and the closed image, and 姨来 gives inOrOut 0 with the open image.
     */
    @Override
    protected void setData() {
        tvDayima.setText("大姨妈来喽");
        inOrOut = 0;
        imgDayima.setImageResource(R.mipmap.btn_close);
        // A day without a mark is one that got no colour in initSelectMonthData. For it, the pain
        // and flow rows keep whatever visibility they had before.
        if (selectScheme == null) {
            return;
        }
        if (selectScheme.contains("姨")) {
            rlPain.setVisibility(View.VISIBLE);
            rlWater.setVisibility(View.VISIBLE);
        } else {
            rlPain.setVisibility(View.GONE);
            rlWater.setVisibility(View.GONE);
        }
        //大姨妈设置
        if (selectScheme.contains("来")) {
            // Only the image changes here. The text and inOrOut for a 来 day come from the else
            // branch below, since a mark without 走 always falls there.
            imgDayima.setImageResource(R.mipmap.btn_open);
        }
        if (selectScheme.contains("走")) {
            tvDayima.setText("大姨妈走喽");
            inOrOut = 1;
            imgDayima.setImageResource(R.mipmap.btn_open);
            // 可走 also contains 走, so it first takes the 走 settings above and then only the image
            // is switched back to closed.
            if (selectScheme.contains("可走")) {
                imgDayima.setImageResource(R.mipmap.btn_close);
            }
        } else {
            tvDayima.setText("大姨妈来喽");
            inOrOut = 0;
        }
    }

    /**
     * A single handler serves all tappable rows. Every write uses selectData, so it targets the
     * day picked on the calendar rather than today.
     */
    @OnClick({R.id.ll_info, R.id.tv_back_today, R.id.img_dayima,
            R.id.rl_aiai, R.id.rl_temperature, R.id.rl_weight,
            R.id.img_mood_1, R.id.img_mood_2, R.id.img_mood_3, R.id.img_mood_4, R.id.img_mood_5,
            R.id.rl_symptom
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //信息弹框
            case R.id.ll_info:
                // InfoActivity opens in each of the three listener outcomes, whether the
                // interstitial is hidden, closed or not available.
                new InsertAD2(getActivity(), "20074").setOnAdListener(new InsertAD2.OnAdListener() {
                    @Override
                    public void onHideAD() {
                        startActivity(InfoActivity.class);
                    }

                    @Override
                    public void onCloseAD() {
                        startActivity(InfoActivity.class);
                    }

                    @Override
                    public void onNoAD() {
                        startActivity(InfoActivity.class);
                    }
                });
                break;
            //返回今天
            case R.id.tv_back_today:
                // Scrolling back triggers the calendar's own select and month callbacks, which
                // reload data through the listeners registered in initHeaderView.
                mCalendarView.scrollToCurrent(true);
                break;
            //大姨妈来/走
            case R.id.img_dayima:
                // The no-argument overload decides whether to move, remove or add a mark. inOrOut,
                // set by setData from the day's scheme, chooses between 来 and 走.
                delRecord();
                break;
            //爱爱记录
            case R.id.rl_aiai:
                // Passes the selected day and its current mark string to AddAiActivity.
                startActivity(AddAiActivity.class, selectData, selectScheme);
                break;
            //体温记录
            case R.id.rl_temperature:
                // Two picker columns: whole degrees from 35 to 42 and tenths from .0 to .9.
                ArrayList<String> list1Temperature = new ArrayList<>(Arrays.asList("35", "36", "37", "38", "39", "40", "41", "42"));
                ArrayList<String> list2Temperature = new ArrayList<>(Arrays.asList(
                        ".0", ".1", ".2", ".3", ".4", ".5", ".6", ".7", ".8", ".9"));
                // The temperature is rebuilt from the two picked indices. Index 2 in the first
                // column and 7 in the second give 2 + 35 + 7 / 10.0 = 37.7, which the temperature
                // callback labels 发烧. Dividing by 10.0 keeps the tenths as a double.
                MyPickerView.
                        initListPicker(mContext, mRootView.findViewById(R.id.rl_content),
                                list1Temperature, list2Temperature, "体温", 2, (option1, option2, option3, view1) ->
                                        recordUtil.addTemperature(option1 + 35 + option2 / 10.0, selectData))
                        .show();
                break;
            //体重记录
            case R.id.rl_weight:
                // Entries run from 20.0kg to 100.0kg in steps of 0.5, 161 in all. A double loop
                // variable prints with a decimal, so the first entry is 20.0kg. Steps of 0.5 are
                // exact in binary, so the labels do not drift.
                List<String> list = new ArrayList<>();
                for (double i = 20; i <= 100; i += 0.5) {
                    list.add(i + "kg");
                }
                // The picked entry string, unit included, is what gets stored. The entry at index
                // 60 is 50.0kg.
                MyPickerView.
                        initListPicker(mContext, mRootView.findViewById(R.id.rl_content),
                                list, "体重", 60, (option1, option2, option3, view1) ->
                                        recordUtil.addWeight(list.get(option1), selectData))
                        .show();

                break;
            //心情记录
            case R.id.img_mood_1:
                // Each mood case returns early for the mood already stored, so tapping the
                // highlighted icon posts nothing.
                if (moodValue == 1) {
                    return;
                }
                recordUtil.addMood(1, selectData);
                break;
            case R.id.img_mood_2:
                if (moodValue == 2) {
                    return;
                }
                recordUtil.addMood(2, selectData);
                break;
            case R.id.img_mood_3:
                if (moodValue == 3) {
                    return;
                }
                recordUtil.addMood(3, selectData);
                break;
            case R.id.img_mood_4:
                if (moodValue == 4) {
                    return;
                }
                recordUtil.addMood(4, selectData);
                break;
            case R.id.img_mood_5:
                if (moodValue == 5) {
                    return;
                }
                recordUtil.addMood(5, selectData);
                break;
            //症状记录
            case R.id.rl_symptom:
                // Request code 16 must match the check in onActivityResult, where the returned
                // text is stored as the day's symptom.
                startActivityForResult(SymptomAddActivity.class, 16);
                getActivity().overridePendingTransition(R.anim.anim_bottom_in, R.anim.anim_top_out);
                break;
        }
    }

    /**
     * Toggles a 来/走 mark for selectData. It finds the 来 record (inOrOut 0) or 走 record (inOrOut 1)
     * closest to the selected day. When that record is on selectData it is only removed; any other
     * such record is removed and a new one of the current kind is written on selectData. With no
     * nearby record, an existing 来 on selectData is removed, or else a new record is added.
     */
    private void delRecord() {
        //查找选中日期附近最近的记录
        RecordEntity.RecordBean nearestRecord = null;
        // minGap stays -1 until a record within 10 days turns up, and a later gap is never below
        // -1, so records 10 or more days away are never picked. Example: 来 records 12 and 3 days
        // from selectData leave the 3-day one. With only the 12-day one, nearestRecord stays null.
        int minGap = -1;
        if (inOrOut == 0) {
            if (mData != null && mData.getArr() != null && mData.getArr().size() > 0) {
                for (RecordEntity.RecordBean recordBean : mData.getArr()) {
                    int gap = Math.abs(DateTimeUtil.getGapCount(recordBean.getDatetime(), selectData));
                    // The first candidate must be fewer than 10 days away, before or after. After
                    // that, a record only replaces the current one when its gap is strictly
                    // smaller, so ties keep the earlier record in list order.
                    if (minGap == -1 && gap < 10) {
                        nearestRecord = recordBean;
                        minGap = gap;
                        continue;
                    }
                    if (gap < minGap) {
                        nearestRecord = recordBean;
                        minGap = gap;
                    }
                }
            }
        } else {
            if (mData != null && mData.getBrr() != null && mData.getBrr().size() > 0) {
                for (RecordEntity.RecordBean recordBean : mData.getBrr()) {
                    int gap = Math.abs(DateTimeUtil.getGapCount(recordBean.getDatetime(), selectData));
                    if (minGap == -1 && gap < 10) {
                        nearestRecord = recordBean;
                        minGap = gap;
                        continue;
                    }
                    if (gap < minGap) {
                        nearestRecord = recordBean;
                        minGap = gap;
                    }
                }
            }
        }

        if (nearestRecord != null) {
            //选中日期的记录：只删除它
            if (nearestRecord.getDatetime().equals(selectData)) {
                delRecord(nearestRecord);
                return;
            }
            // A record of the current kind lies within 10 days but not on selectData. It is moved
            // to the selected day rather than adding a second one. Example: a 来 three days earlier
            // with no other 来 on either date is removed first. When that succeeds, addRecord
            // writes 来 on selectData.
            if (mData != null && mData.getArr() != null && mData.getArr().size() > 0) {
                // This scan returns at the first other 来 record that matches either the
                // candidate's date or selectData. Both records are then posted for removal and no
                // new record is added.
                for (RecordEntity.RecordBean recordBean : mData.getArr()) {
                    if (recordBean != nearestRecord && recordBean.getDatetime().equals(nearestRecord.getDatetime())) {
                        //删除两条记录
                        delRecord(recordBean);
                        delRecord(nearestRecord);
                        return;
                    }
                    //选中日期已有记录
                    if (recordBean.getDatetime().equals(selectData)) {
                        //删除两条记录
                        delRecord(recordBean);
                        delRecord(nearestRecord);
                        return;
                    }
                }
            }
            //请求
            RetrofitUtil.getRequest().addRecord(nearestRecord.getOpenid(),
                    nearestRecord.getDatetime(), nearestRecord.getZt(), 1)
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            // This success path does not reload the month itself. addRecord
                            // reloads after its own post succeeds, so the calendar is rebuilt only
                            // once both the removal and the add have gone through.
                            try {
                                String data = response.body().string();
                                LogUtil.e(data);
                                ResultEntity result = parseResult(data);
                                // An answer parseResult cannot read shows data_fail and stops
                                // before any add.
                                if (result == null) {
                                    showShortToast(R.string.data_fail);
                                    return;
                                }
                                if (result.isSuccess()) {
                                    //添加记录
                                    addRecord();
                                }
                            } catch (IOException | NullPointerException | JsonSyntaxException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            showShortToast(R.string.load_result_fail);
                        }
                    });
        } else {
            // Reached when no record of the current kind is within 10 days. A 来 already on
            // selectData is still removed instead of adding, which matters when inOrOut is 1 and
            // only the 走 list was searched above.
            if (mData != null && mData.getArr() != null && mData.getArr().size() > 0) {
                for (RecordEntity.RecordBean recordBean : mData.getArr()) {
                    //选中日期已有记录则删除
                    if (recordBean.getDatetime().equals(selectData)) {
                        delRecord(recordBean);
                        return;
                    }
                }
            }
            addRecord();
        }
    }

    /**
     * Posts the same removal form as above, but with this device's id instead of the record's
     * openid. A success response reloads the selected day's month.
     */
    private void delRecord(RecordEntity.RecordBean recordBean) {
        //请求
        RetrofitUtil.getRequest().addRecord(MobileInfoUtil.getDeviceId(),
                recordBean.getDatetime(), recordBean.getZt(), 1)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            String data = response.body().string();
                            LogUtil.e(data);
                            ResultEntity result = parseResult(data);
                            if (result == null) {
                                showShortToast(R.string.data_fail);
                                return;
                            }
                            // Only a success reloads the selected month. A failed result leaves
                            // the calendar as it was.
                            if (result.isSuccess()) {
                                //删除成功
                                getSelectMonthInfo(DateTimeUtil.getYear(selectData),
                                        DateTimeUtil.getMonth(selectData));
                            }
                        } catch (IOException | NullPointerException | JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        showShortToast(R.string.load_result_fail);
                    }
                });
    }

    /**
     * Writes a mark of kind inOrOut on selectData, sending 0 in the slot where the removals send
     * 1. The request reads inOrOut and selectData when called, while the success branch reads
     * inOrOut again when the answer arrives.
     */
    private void addRecord() {
        //请求
        RetrofitUtil.getRequest().addRecord(MobileInfoUtil.getDeviceId(),
                selectData, inOrOut, 0)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            String data = response.body().string();
                            LogUtil.e(data);
                            ResultEntity result = parseResult(data);
                            if (result == null) {
                                showShortToast(R.string.data_fail);
                                return;
                            }
                            if (result.isSuccess()) {
                                // After a 来 the pain and flow rows appear at once, and after a 走
                                // they hide, before the rebuilt scheme is ready. The month reload
                                // then runs setData again from the new marks.
                                if (inOrOut == 0) {
                                    rlPain.setVisibility(View.VISIBLE);
                                    rlWater.setVisibility(View.VISIBLE);
                                } else {
                                    rlPain.setVisibility(View.GONE);
                                    rlWater.setVisibility(View.GONE);
                                }
                                showAdDialog();
                                getSelectMonthInfo(DateTimeUtil.getYear(selectData),
                                        DateTimeUtil.getMonth(selectData));
                            }
                        } catch (IOException | NullPointerException | JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        showShortToast(R.string.load_result_fail);
                    }
                });
    }

    /**
     * Every page change fetches that month, and the header shows the month being displayed rather
     * than the one holding selectData.
     */
    @Override
    public void onMonthChange(int year, int month) {
        tvMonth.setText(year + "年" + month + "月");
        //获取当月所有数据
        getSelectMonthInfo(year, month);
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Pads month and day to two digits so selectData matches the day keys built in
        // initSelectMonthData. Month 3, day 7 becomes -03-07 after the year.
        String m = null;
        if (calendar.getMonth() < 10) {
            m = "0" + calendar.getMonth();
        } else {
            m = "" + calendar.getMonth();
        }
        String d = null;
        if (calendar.getDay() < 10) {
            d = "0" + calendar.getDay();
        } else {
            d = "" + calendar.getDay();
        }
        selectData = calendar.getYear() + "-" + m + "-" + d;
        selectScheme = calendar.getScheme();

        // initValue clears the old day and loads the new one before setData reads the new scheme.
        // Both use the selectData set just above.
        initValue();
        setData();
    }

    /**
     * Resets every day field and view to its empty state: zero values, blank text and more arrows.
     * It then asks recordUtil to load the new day, so a day without stored values shows empty rows
     * rather than the previous day's values.
     */
    private void initValue() {
        tvAiNum.setText("0条");

        painValue = 0;
        // setProgress(0) also fires the bar listeners, but rating 0 equals the field just reset to
        // 0, so nothing is posted.
        ratingBarPain.setProgress(0);
        waterValue = 0;
        ratingBarWater.setProgress(0);

        temperatureValue = 0;
        tvTemperature.setText("");
        tvTemperature.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.more, 0);

        weightValue = "";
        tvWeight.setText("");
        tvWeight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.more, 0);

        moodValue = 0;
        initMood(moodValue);

        symptomValue = "";
        tvSymptom.setText("");
        tvSymptom.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.more, 0);

        //给view设置数据
        recordUtil.getSelectDayInfo(selectData);
    }

    /**
     * Sets all five icons to their plain images and highlights only the one matching mood. A mood
     * of 0, or any value outside 1 to 5, highlights none.
     */
    private void initMood(int mood) {
        imgMood1.setImageResource(R.mipmap.xinqing_1);
        imgMood2.setImageResource(R.mipmap.xinqing_2);
        imgMood3.setImageResource(R.mipmap.xinqing_3);
        imgMood4.setImageResource(R.mipmap.xinqing_4);
        imgMood5.setImageResource(R.mipmap.xinqing_5);
        switch (mood) {
            case 1:
                imgMood1.setImageResource(R.mipmap.xinqing_1_s);
                break;
            case 2:
                imgMood2.setImageResource(R.mipmap.xinqing_2_s);
                break;
            case 3:
                imgMood3.setImageResource(R.mipmap.xinqing_3_s);
                break;
            case 4:
                imgMood4.setImageResource(R.mipmap.xinqing_4_s);
                break;
            case 5:
                imgMood5.setImageResource(R.mipmap.xinqing_5_s);
                break;
        }
    }

    //来/走记录数据
    private RecordEntity mData;
    //爱爱数据
    private List<AiEntity> mDataAi;
    //痛经数据
    private List<PainEntity> mDataPain;
    //流量数据
    private List<ContextEntity> mDataWater;
    //体温数据
    private List<ContextEntity> mDataTemperature;
    //体重数据
    private List<ContextEntity> mDataWeight;
    //心情数据
    private List<ContextEntity> mDataMood;
    //症状数据
    private List<ContextEntity> mDataSymptom;

    /**
     * Whether a month's answer still belongs to the month shown, the one that holds the selected
     * day. Answers for a month the user has already left are dropped.
     */
    private boolean isSelectMonth(int year, int month) {
        // Example: with selectData in month 4 of a year, an answer requested for month 3 of that
        // year returns false and is dropped.
        return DateTimeUtil.getYear(selectData) == year && DateTimeUtil.getMonth(selectData) == month;
    }

    /**
     * 更新整个月数据
     *
     * @param year
     * @param month
     */
    private void getSelectMonthInfo(int year, int month) {
        //先清空数据
        mData = null;
        // Only these three lists are reset here. The other five keep their last value until their
        // own answer replaces it.
        mDataAi = null;
        mDataPain = null;
        // The local start of the month is not zero-padded, so month 3 gives -3-01 after the year.
        // It shadows the startTime field only inside this method.
        String startTime = year + "-" + month + "-01";
        //查询来/走数据
        RetrofitUtil.getRequest()
                .getRecordList(MobileInfoUtil.getDeviceId())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Each of the eight answers is dropped unless the selected day still lies
                        // in this year and month, so a slow answer for a month already left cannot
                        // overwrite the fields.
                        if (!isSelectMonth(year, month)) return;
                        try {
                            String data = response.body().string();
                            LogUtil.e(data);
                            // The record list is not limited to the month. mData therefore holds
                            // every 来 and 走 record for the device, and the last/next searches in
                            // initSelectMonthData can reach other months.
                            mData = GsonUtil.getInstance().fromJson(data, RecordEntity.class);
                            initSelectMonthData(year, month);
                        } catch (IOException | NullPointerException | JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                    }
                });

        // The last day of the month comes from DateTimeUtil. The 爱爱 request adds 00:00:00 and
        // 23:59:59 to the two ends, while the other requests send plain dates.
        String endTime = year + "-" + month + "-" + DateTimeUtil.getMonthLastDay(year, month);
        //爱爱记录
        RetrofitUtil.getRequest()
                .getLoveList(MobileInfoUtil.getDeviceId(),
                        startTime + " 00:00:00",
                        endTime + " 23:59:59")
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (!isSelectMonth(year, month)) return;
                        try {
                            String data = response.body().string();
                            LogUtil.e(data);
                            ResultEntity result = parseResult(data);
                            if (result == null) {
                                showShortToast(R.string.data_fail);
                                return;
                            }
                            if (result.isSuccess()) {
                                // The TypeToken carries the generic list type to parseData, since
                                // no class literal exists for List<AiEntity>. A null list is
                                // treated as a bad answer and shows data_fail without touching
                                // mDataAi.
                                Type type = new TypeToken<List<AiEntity>>() {
                                }.getType();
                                List<AiEntity> list = parseData(data, type);
                                if (list == null) {
                                    showShortToast(R.string.data_fail);
                                    return;
                                }
                                mDataAi = list;
                                initSelectMonthData(year, month);
                            } else {
                                result.getError();
                            }
                        } catch (IOException | NullPointerException | JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                    }
                });

        //痛经记录
        RetrofitUtil.getRequest()
                .getPainList(MobileInfoUtil.getDeviceId(),
                        startTime,
                        endTime)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (!isSelectMonth(year, month)) return;
                        try {
                            String data = response.body().string();
                            LogUtil.e(data);
                            ResultEntity result = parseResult(data);
                            if (result == null) {
                                showShortToast(R.string.data_fail);
                                return;
                            }
                            if (result.isSuccess()) {
                                Type type = new TypeToken<List<PainEntity>>() {
                                }.getType();
                                List<PainEntity> list = parseData(data, type);
                                if (list == null) {
                                    showShortToast(R.string.data_fail);
                                    return;
                                }
                                mDataPain = list;
                                initSelectMonthData(year, month);
                            } else {
                                result.getError();
                            }
                        } catch (IOException | NullPointerException | JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                    }
                });

        //流量请求
        RetrofitUtil.getRequest()
                .getWater(MobileInfoUtil.getDeviceId(),
                        startTime,
                        endTime)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (!isSelectMonth(year, month)) return;
                        try {
                            String data = response.body().string();
                            LogUtil.e(data);
                            ResultEntity result = parseResult(data);
                            if (result == null) {
                                showShortToast(R.string.data_fail);
                                return;
                            }
                            if (result.isSuccess()) {
                                Type type = new TypeToken<List<ContextEntity>>() {
                                }.getType();
                                List<ContextEntity> list = parseData(data, type);
                                if (list == null) {
                                    showShortToast(R.string.data_fail);
                                    return;
                                }
                                mDataWater = list;
                                initSelectMonthData(year, month);
                            } else {
                                result.getError();
                            }
                        } catch (IOException | NullPointerException | JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                    }
                });

        //体温请求
        RetrofitUtil.getRequest()
                .getTemperature(MobileInfoUtil.getDeviceId(),
                        startTime,
                        endTime)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (!isSelectMonth(year, month)) return;
                        try {
                            String data = response.body().string();
                            LogUtil.e(data);
                            ResultEntity result = parseResult(data);
                            if (result == null) {
                                showShortToast(R.string.data_fail);
                                return;
                            }
                            if (result.isSuccess()) {
                                Type type = new TypeToken<List<ContextEntity>>() {
                                }.getType();
                                List<ContextEntity> list = parseData(data, type);
                                if (list == null) {
                                    showShortToast(R.string.data_fail);
                                    return;
                                }
                                mDataTemperature = list;
                                initSelectMonthData(year, month);
                            } else {
                                result.getError();
                            }
                        } catch (IOException | NullPointerException | JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                    }
                });

        //体重请求
        RetrofitUtil.getRequest()
                .getWeight(MobileInfoUtil.getDeviceId(),
                        startTime,
                        endTime)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (!isSelectMonth(year, month)) return;
                        try {
                            String data = response.body().string();
                            LogUtil.e(data);
                            ResultEntity result = parseResult(data);
                            if (result == null) {
                                showShortToast(R.string.data_fail);
                                return;
                            }
                            if (result.isSuccess()) {
                                Type type = new TypeToken<List<ContextEntity>>() {
                                }.getType();
                                List<ContextEntity> list = parseData(data, type);
                                if (list == null) {
                                    showShortToast(R.string.data_fail);
                                    return;
                                }
                                mDataWeight = list;
                                initSelectMonthData(year, month);
                            } else {
                                result.getError();
                            }
                        } catch (IOException | NullPointerException | JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                    }
                });

        //心情请求
        RetrofitUtil.getRequest()
                .getMood(MobileInfoUtil.getDeviceId(),
                        startTime,
                        endTime)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (!isSelectMonth(year, month)) return;
                        try {
                            String data = response.body().string();
                            LogUtil.e(data);
                            ResultEntity result = parseResult(data);
                            if (result == null) {
                                showShortToast(R.string.data_fail);
                                return;
                            }
                            if (result.isSuccess()) {
                                Type type = new TypeToken<List<ContextEntity>>() {
                                }.getType();
                                List<ContextEntity> list = parseData(data, type);
                                if (list == null) {
                                    showShortToast(R.string.data_fail);
                                    return;
                                }
                                mDataMood = list;
                                initSelectMonthData(year, month);
                            } else {
                                result.getError();
                            }
                        } catch (IOException | NullPointerException | JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                    }
                });

        //症状请求
        RetrofitUtil.getRequest()
                .getSymptom(MobileInfoUtil.getDeviceId(),
                        startTime,
                        endTime)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (!isSelectMonth(year, month)) return;
                        try {
                            String data = response.body().string();
                            LogUtil.e(data);
                            ResultEntity result = parseResult(data);
                            if (result == null) {
                                showShortToast(R.string.data_fail);
                                return;
                            }
                            if (result.isSuccess()) {
                                Type type = new TypeToken<List<ContextEntity>>() {
                                }.getType();
                                List<ContextEntity> list = parseData(data, type);
                                if (list == null) {
                                    showShortToast(R.string.data_fail);
                                    return;
                                }
                                mDataSymptom = list;
                                initSelectMonthData(year, month);
                            } else {
                                result.getError();
                            }
                        } catch (IOException | NullPointerException | JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                    }
                });
    }

    /**
     * Builds a mark string for each day of month m in year y from the 来/走 records and the seven
     * day-value lists, then colours the days and gives the map to the calendar. Each day's string
     * starts with a cycle state from DaYiMaUtil or the 姨 rules. It may then get 来, 走 or 可走, and
     * then one tag for each kind of entry on that day. The selected day's mark is read back last
     * so the toggle matches the new map.
     */
    private void initSelectMonthData(int y, int m) {
        //所有请求都返回后才更新
        if (mData != null && mDataAi != null
                && mDataPain != null && mDataWater != null
                && mDataTemperature != null && mDataWeight != null
                && mDataMood != null && mDataSymptom != null) {

            if (mData != null && mData.getArr() != null && mData.getArr().size() > 0) {
                // startTime moves to the first 来 record when compareTwoTime(startTime, that date)
                // holds. The predictions below use this field, not the local of the same name in
                // getSelectMonthInfo.
                if (DateTimeUtil.compareTwoTime(startTime, mData.getArr().get(0).getDatetime())) {
                    //更新开始时间
                    startTime = mData.getArr().get(0).getDatetime();
                }
            }

            //设置该月日历
            Map<String, Calendar> map = new HashMap<>();

            String month;
            if (m < 10) {
                month = "0" + m;
            } else {
                month = "" + m;
            }
            // Days are keyed as year-MM-dd with padded month and day, the same form
            // onCalendarSelect gives selectData, so equals comparisons against selectData line up.
            int lastDay = DateTimeUtil.getMonthLastDay(y, m);
            //当前日期
            String currentTimeYMD = DateTimeUtil.getCurrentTime_ymd();
            for (int i = 1; i <= lastDay; i++) {
                String day;
                if (i < 10) {
                    day = "0" + i;
                } else {
                    day = "" + i;
                }
                String time = y + "-" + month + "-" + day;

                //当天的标记
                StringBuilder result = new StringBuilder();

                // lastBrrTime and nextBrrTime are filled from getBrr (走 records) and lastArrTime and
                // nextArrTime from getArr (来 records). The branches below rely on exactly this
                // mapping.
                String lastBrrTime = "";
                String lastArrTime = "";
                String nextBrrTime = "";
                String nextArrTime = "";

                //此日期之前最近的走记录
                if (mData != null && mData.getBrr() != null && mData.getBrr().size() > 0) {
                    // minGap == -1 marks "nothing found yet", so the first record on the allowed
                    // side is always taken, then replaced only by a strictly closer one.
                    int minGap = -1;
                    // Each of the four scans keeps the closest record on one side of time. Records
                    // that fail the compareTwoTime order test for that side are skipped.
                    for (RecordEntity.RecordBean recordBean : mData.getBrr()) {
                        if (DateTimeUtil.compareTwoTime(recordBean.getDatetime(), time)) {
                            int gap = DateTimeUtil.getGapCount(recordBean.getDatetime(), time);
                            if (minGap == -1 || gap < minGap) {
                                minGap = gap;
                                lastBrrTime = recordBean.getDatetime();
                            }
                        }
                    }
                }

                //此日期之后最近的走记录
                if (mData != null && mData.getBrr() != null && mData.getBrr().size() > 0) {
                    int minGap = -1;
                    for (RecordEntity.RecordBean recordBean : mData.getBrr()) {
                        if (DateTimeUtil.compareTwoTime(time, recordBean.getDatetime())) {
                            int gap = DateTimeUtil.getGapCount(time, recordBean.getDatetime());
                            if (minGap == -1 || gap < minGap) {
                                minGap = gap;
                                nextBrrTime = recordBean.getDatetime();
                            }
                        }
                    }
                }

                //此日期之前最近的来记录
                if (mData != null && mData.getArr() != null && mData.getArr().size() > 0) {
                    int minGap = -1;
                    for (RecordEntity.RecordBean recordBean : mData.getArr()) {
                        if (DateTimeUtil.compareTwoTime(recordBean.getDatetime(), time)) {
                            int gap = DateTimeUtil.getGapCount(recordBean.getDatetime(), time);
                            if (minGap == -1 || gap < minGap) {
                                minGap = gap;
                                lastArrTime = recordBean.getDatetime();
                            }
                        }
                    }
                }

                //此日期之后最近的来记录
                if (mData != null && mData.getArr() != null && mData.getArr().size() > 0) {
                    int minGap = -1;
                    for (RecordEntity.RecordBean recordBean : mData.getArr()) {
                        if (DateTimeUtil.compareTwoTime(time, recordBean.getDatetime())) {
                            int gap = DateTimeUtil.getGapCount(time, recordBean.getDatetime());
                            if (minGap == -1 || gap < minGap) {
                                minGap = gap;
                                nextArrTime = recordBean.getDatetime();
                            }
                        }
                    }
                }

                // Picks the base state from the records lying after the day. A next 走 before the
                // next 来 means 姨. A next 来 lets days before today be read by getDaYiMaHistory.
                // With nothing ahead, the last 来 drives a getDaYiMa prediction. With no 来 before
                // or after, startTime does. Days that qualify for no history reading keep an empty
                // base.
                if (!isEmpty(nextArrTime) && !isEmpty(nextBrrTime)) {
                    if (!DateTimeUtil.compareTwoTime(nextArrTime, nextBrrTime)) {
                        //下次走早于下次来，处于姨妈期
                        result = new StringBuilder("姨");
                    } else {
                        // Only days passing the compareTwoTime test against today get a history
                        // mark. For other days the base stays empty and only later tags can fill
                        // it.
                        if (DateTimeUtil.compareTwoTime(time, currentTimeYMD)) {
                            result = new StringBuilder(DaYiMaUtil.getDaYiMaHistory(time, nextArrTime, nextBrrTime));
                        }
                    }
                } else if (!isEmpty(nextArrTime) && isEmpty(nextBrrTime)) {
                    if (DateTimeUtil.compareTwoTime(time, currentTimeYMD)) {
                        result = new StringBuilder(DaYiMaUtil.getDaYiMaHistory(time, nextArrTime, nextBrrTime));
                    }
                } else if (isEmpty(nextArrTime) && !isEmpty(nextBrrTime)) {
                    //只有下次走，处于姨妈期
                    result = new StringBuilder("姨");
                } else if (!isEmpty(lastArrTime) && !isEmpty(lastBrrTime) && isEmpty(nextArrTime) && isEmpty(nextBrrTime)) {
                    //根据上次来的时间计算数据
                    result = new StringBuilder(DaYiMaUtil.getDaYiMa(lastArrTime, time));
                    // The branches are exclusive. A predicted period day gets "预" when it is not
                    // before today. Otherwise, when the last 来 precedes the last 走, a day more
                    // than 10 days after that 走 is marked "预" and a nearer one becomes "安" instead
                    // of "姨".
                    if (result.toString().contains("姨") && !DateTimeUtil.compareTwoTime(time, currentTimeYMD)) {
                        result.append("预");
                    } else if (result.toString().contains("姨") && DateTimeUtil.compareTwoTime(lastArrTime, lastBrrTime)) {
                        // Example: the last 来 precedes the last 走. A predicted 姨 day 14 days after
                        // that 走 becomes 姨预, while one 6 days after it is replaced by 安.
                        if (DateTimeUtil.getGapCount(lastBrrTime, time) > 10) {
                            result.append("预");
                        } else {
                            result = new StringBuilder("安");
                        }
                    } else if (result.toString().contains("姨") && lastArrTime.equals(startTime)) {
                        result.append("预");
                    }
                } else if (!isEmpty(lastArrTime) && isEmpty(lastBrrTime) && isEmpty(nextArrTime) && isEmpty(nextBrrTime)) {
                    //根据上次来的时间计算数据
                    if (DateTimeUtil.compareTwoTime(time, currentTimeYMD)) {
                        // Both branches compute the same prediction. Only days passing the test
                        // against today can also get 预, and only when the last 来 is the current
                        // startTime.
                        result = new StringBuilder(DaYiMaUtil.getDaYiMa(lastArrTime, time));
                        if (result.toString().contains("姨") && lastArrTime.equals(startTime)) {
                            result.append("预");
                        }
                    } else {
                        result = new StringBuilder(DaYiMaUtil.getDaYiMa(lastArrTime, time));
                    }
                } else {
                    //没有记录时根据开始时间预测
                    result = new StringBuilder(DaYiMaUtil.getDaYiMa(startTime, time));
                    // With no 来 record around the day, every predicted 姨 is marked 预.
                    if (result.toString().contains("姨")) {
                        result.append("预");
                    }
                }

                //上次来之后的9天内
                if (!isEmpty(lastArrTime)
                        && DateTimeUtil.compareTwoTime(lastArrTime, time)
                        && DateTimeUtil.getGapCount(lastArrTime, time) <= 9) {
                    // Applies within a gap of 9 days on or after the last 来. The day of that 来
                    // gets 来, a day on the last or next 走 gets 走, and any other day gets 可走.
                    // setData reads these suffixes to set the toggle and inOrOut.
                    if (time.equals(lastArrTime)) {
                        result.append("来");
                    } else if (time.equals(lastBrrTime)) {
                        result.append("走");
                    } else if (time.equals(nextBrrTime)) {
                        result.append("走");
                    } else {
                        result.append("可走");
                    }
                }

                //爱爱记录
                if (mDataAi != null) {
                    for (AiEntity aiEntity : mDataAi) {
                        // 爱爱 entries carry a time, so their datetime is cut to the date before
                        // comparing. The contains check adds each tag once, however many entries
                        // fall on the day.
                        if (DateTimeUtil.getTimeS2S_ymd(aiEntity.getDatetime()).equals(time)) {
                            if (!result.toString().contains("爱爱")) {
                                result.append("爱爱");
                            }
                        }
                    }
                }
                //痛经记录
                if (mDataPain != null) {
                    for (PainEntity painEntity : mDataPain) {
                        // Pain dates are compared as stored, and a zt of 0 does not count as a
                        // pain entry.
                        if (painEntity.getDatetime().equals(time)
                                && painEntity.getZt() != 0) {
                            if (!result.toString().contains("痛经")) {
                                result.append("痛经");
                            }
                        }
                    }
                }
                //流量记录
                if (mDataWater != null) {
                    for (ContextEntity contextEntity : mDataWater) {
                        // Flow, temperature, weight, mood and symptom dates pass through
                        // getTimeS2S_ymdhm before comparing. Entries with empty context do not add
                        // a tag.
                        if (DateTimeUtil.getTimeS2S_ymdhm(contextEntity.getDatetime()).equals(time)) {
                            if (isEmpty(contextEntity.getContext())) {
                                continue;
                            }
                            if (!result.toString().contains("流量")) {
                                result.append("流量");
                            }
                        }
                    }
                }
                //体温记录
                if (mDataTemperature != null) {
                    for (ContextEntity contextEntity : mDataTemperature) {
                        if (DateTimeUtil.getTimeS2S_ymdhm(contextEntity.getDatetime()).equals(time)) {
                            if (isEmpty(contextEntity.getContext())) {
                                continue;
                            }
                            if (!result.toString().contains("体温")) {
                                result.append("体温");
                            }
                        }
                    }
                }
                //体重记录
                if (mDataWeight != null) {
                    for (ContextEntity contextEntity : mDataWeight) {
                        if (DateTimeUtil.getTimeS2S_ymdhm(contextEntity.getDatetime()).equals(time)) {
                            if (isEmpty(contextEntity.getContext())) {
                                continue;
                            }
                            if (!result.toString().contains("体重")) {
                                result.append("体重");
                            }
                        }
                    }
                }
                //心情记录
                if (mDataMood != null) {
                    for (ContextEntity contextEntity : mDataMood) {
                        if (DateTimeUtil.getTimeS2S_ymdhm(contextEntity.getDatetime()).equals(time)) {
                            if (isEmpty(contextEntity.getContext())) {
                                continue;
                            }
                            if (!result.toString().contains("心情")) {
                                result.append("心情");
                            }
                        }
                    }
                }
                //症状记录
                if (mDataSymptom != null) {
                    for (ContextEntity contextEntity : mDataSymptom) {
                        if (DateTimeUtil.getTimeS2S_ymdhm(contextEntity.getDatetime()).equals(time)) {
                            if (isEmpty(contextEntity.getContext())) {
                                continue;
                            }
                            if (!result.toString().contains("症状")) {
                                result.append("症状");
                            }
                        }
                    }
                }

                // Only cycle states colour a day, checked in the order 姨, 卵, 孕, 安. A day with only
                // entry tags such as 爱爱 keeps colour 0 and is left out of the map.
                int color = 0;
                //姨妈期
                if (result.toString().contains("姨")) {
                    color = mContext.getResources().getColor(R.color.yimaqi);
                }
                //排卵日
                else if (result.toString().contains("卵")) {
                    color = mContext.getResources().getColor(R.color.pairuanri);
                }
                //易孕期
                else if (result.toString().contains("孕")) {
                    color = mContext.getResources().getColor(R.color.yiyunqi);
                }
                //安全期
                else if (result.toString().contains("安")) {
                    color = mContext.getResources().getColor(R.color.anquanqi);
                }
                //仅当有颜色的时候显示
                if (color != 0) {
                    // The key is the Calendar's own toString, the form the CalendarView scheme map
                    // is keyed by. Two equal Calendar objects are built, one for the key and one
                    // for the value.
                    map.put(getSchemeCalendar(y, m, i, color, result.toString()).toString(),
                            getSchemeCalendar(y, m, i, color, result.toString()));
                }
            }
            // The whole month's map is handed to the calendar in one call after every day is
            // computed.
            mCalendarView.setSchemeDate(map);

            //获取选中日期的标记
            Calendar calendar = map.get(DateTimeUtil.changeDateType(DateTimeUtil.date_Format_ymd,
                    DateTimeUtil.date_Format_ymd0, selectData));
            // The lookup key comes from converting selectData between the two DateTimeUtil formats
            // and must equal Calendar.toString to find a match. An uncoloured day is absent, so
            // selectScheme and the toggle keep their previous values.
            if (calendar != null) {
                selectScheme = calendar.getScheme();
                setData();
            }
        }
    }

    /**
     * Builds the calendar entry for one day's colour and mark text. The text is what
     * onCalendarSelect later reads as selectScheme.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

    /**
     * 获取设备ID
     */
    private void getDeviceId() {
        // Called once at startup. Its return value is not kept here, and every request calls
        // MobileInfoUtil.getDeviceId again for its own id.
        MobileInfoUtil.getDeviceId();
    }

    /**
     * Lets onResume skip its first call, which comes right after the start-up loading.
     */
    private boolean isFirst = true;

    /**
     * Does nothing while the fragment is hidden or on the first resume. Later resumes load a
     * banner into container, fetch the selected month again and reset the day values, which picks
     * up changes written while another screen was in front.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isHidden()) {
            return;
        }
        if (isFirst) {
            isFirst = false;
            return;
        }
        if (mRootView != null) {
            new BannerAD(getActivity(), "20072", container);
            //获取当月所有数据
            getSelectMonthInfo(DateTimeUtil.getYear(selectData),
                    DateTimeUtil.getMonth(selectData));
            initValue();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request and result codes must be 16. The result extra is stored as the symptom
        // for selectData.
        if (requestCode == 16 && resultCode == 16) {
            String result = data.getStringExtra("result");
            recordUtil.addSymptom(result, selectData);
        }
    }

    /**
     * Called from each OnChange callback with isAdd true and after a successful addRecord.
     * AdSwitchUtil decides through isShow. The store popup is then skipped when the stored
     * last_show_ad_time equals today's date string.
     */
    private void showAdDialog() {
        new AdSwitchUtil(mContext, "20063", true, (adData, isShow) -> {
            if (isShow) {
                if (!MainUtil.getInstance().getString("last_show_ad_time").equals(DateTimeUtil.getCurrentTime_ymd())) {
                    AppStorePop appStorePop = new AppStorePop(getActivity());
                    appStorePop.showPopupWindow();
                }
            }
        });
    }
}
