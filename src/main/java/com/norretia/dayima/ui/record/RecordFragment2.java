/*
 * Shows a month calendar for one device's period records and a panel of daily entries for the
 * selected day. initHeaderView selects today and calls getSelectMonthInfo, which starts the
 * record-list request and seven log requests for that month. Each answer stores its list and calls
 * initSelectMonthData, which waits until all eight lists are non-null, then builds a scheme string
 * and color for each day, hands them to the calendar and refreshes the panel header through
 * setData. Selecting a day resets the panel in initValue and asks RecordUtil for that day's
 * values, which come back through the OnChange callbacks set up in initView.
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
import java.text.DecimalFormat;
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
 * Listens to the calendar for month changes, which reload a month, and for day selection, which
 * resets the panel for that day.
 */
public class RecordFragment2 extends BaseFragment implements CalendarView.OnMonthChangeListener,
        CalendarView.OnCalendarSelectListener {
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.img_dayima)
    ImageView imgDayima;
    @BindView(R.id.tv_dayima)
    TextView tvDayima;
    @BindView(R.id.tv_ai_num)
    TextView tvAiNum;
    @BindView(R.id.rating_bar_pain)
    AndRatingBar ratingBarPain;
    @BindView(R.id.rating_bar_water)
    AndRatingBar ratingBarWater;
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
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.rl_pain)
    RelativeLayout rlPain;
    @BindView(R.id.rl_water)
    RelativeLayout rlWater;

    private int inOrOut;//0来  1走

    /**
     * Record list for the month being shown. getSelectMonthInfo nulls it and getRecordList refills
     * it; checkRecord only adds a record once it is loaded.
     */
    private RecordEntity mData;
    /**
     * Record list fetched once in loadData. Its first Brr entry sets endTime and its first Arr
     * entry sets startTime.
     */
    private RecordEntity mDataAll;
    /**
     * selectData is the selected day as "yyyy-MM-dd", the form onCalendarSelect builds and each
     * month answer checks. selectScheme is the scheme text of that day, read by setData.
     */
    private String selectData, endTime, selectScheme;
    /**
     * Starts from the stored "start_time" value. loadData and initSelectMonthData may replace it
     * with the first Arr date, and day schemes are computed from it when no nearer Arr date
     * exists.
     */
    private String startTime = MainUtil.getInstance().getString("start_time");

    /**
     * Per-month log lists. initSelectMonthData treats null as "not loaded yet" and does nothing
     * until every one is set.
     */
    private List<AiEntity> mDataAi;
    private List<PainEntity> mDataPain;
    private List<ContextEntity> mDataWater;
    private List<ContextEntity> mDataTemperature;
    private List<ContextEntity> mDataWeight;
    private List<ContextEntity> mDataMood;
    private List<ContextEntity> mDataSymptom;

    private RecordUtil recordUtil;

    /**
     * Panel values for the selected day. The rating and mood handlers compare against them so that
     * picking the current value sends nothing; 0 or "" means no entry.
     */
    private int painValue = 0, waterValue = 0, moodValue = 0;
    private double temperatureValue = 0;
    private String weightValue = "", symptomValue = "";

    /**
     * Lets onResume skip its first call.
     */
    private boolean isFirst = true;

    /**
     * Builds the panel callbacks first, then loads the current month before the listeners are
     * attached.
     */
    @Override
    protected void initHeaderView() {
        getDeviceId();
        initView();
        // selectData must be set before getSelectMonthInfo, since each month answer is dropped
        // unless isSelectMonth matches this date.
        selectData = DateTimeUtil.getCurrentTime_ymd();
        getSelectMonthInfo(DateTimeUtil.getYear(selectData), DateTimeUtil.getMonth(selectData));
        mCalendarView.setOnMonthChangeListener(this);
        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.scrollToCurrent(true);

        // Month title uses the calendar's own current year and month, formatted as year + "年" +
        // month + "月".
        int curYear = mCalendarView.getCurYear();
        int curMonth = mCalendarView.getCurMonth();
        tvMonth.setText(curYear + "年" + curMonth + "月");
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.record_fragment;
    }

    /**
     * Reads the full record list once. A non-empty Arr list moves startTime to its first date and
     * reloads the selected month so the schemes use it.
     */
    @Override
    protected void loadData(View view) {
        RetrofitUtil.getRequest().getRecordList(MobileInfoUtil.getDeviceId()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String string = response.body().string();
                    LogUtil.e(string);
                    mDataAll = GsonUtil.getInstance().fromJson(string, RecordEntity.class);

                    // endTime comes from the first Brr entry only when the list exists and has
                    // entries.
                    if (mDataAll != null && mDataAll.getBrr() != null && mDataAll.getBrr().size() > 0) {
                        endTime = mDataAll.getBrr().get(0).getDatetime();
                    }
                    if (mDataAll != null && mDataAll.getArr() != null && mDataAll.getArr().size() > 0) {
                        startTime = mDataAll.getArr().get(0).getDatetime();
                        getSelectMonthInfo(DateTimeUtil.getYear(selectData), DateTimeUtil.getMonth(selectData));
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
     * Creates RecordUtil with callbacks that fill the panel. Each callback receives add = true
     * when the value was just saved, which shows the ad dialog; on plain loads it only updates the
     * view.
     */
    @Override
    protected void initView() {
        recordUtil = new RecordUtil(new RecordUtil.OnChange() {
            @Override
            public void aiai(int number, boolean add) {
                if (add) {
                    showAdDialog();
                }
                // The love count is shown as number + "条", for example 3 becomes "3条".
                tvAiNum.setText(number + "条");
            }

            @Override
            public void pain(int level, boolean add) {
                if (add) {
                    showAdDialog();
                }
                painValue = level;
                ratingBarPain.setRating(painValue);
            }

            @Override
            public void water(int level, boolean add) {
                if (add) {
                    showAdDialog();
                }
                waterValue = level;
                ratingBarWater.setRating(waterValue);
            }

            // A value of 0 means no temperature for the day; the method returns early, leaving the
            // empty text and the "more" arrow that initValue set.
            @Override
            public void temperature(double value, boolean add) {
                if (add) {
                    showAdDialog();
                }
                temperatureValue = value;
                if (temperatureValue == 0) {
                    return;
                }
                tvTemperature.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                // Thresholds: above 37.5 is labeled "发烧", 36 or below "低温", and anything between
                // "正常". So 37.5 itself is "正常" and 36.0 is "低温".
                if (temperatureValue > 37.5) {
                    tvTemperature.setText(temperatureValue + "℃(发烧)");
                } else if (temperatureValue <= 36) {
                    tvTemperature.setText(temperatureValue + "℃(低温)");
                } else {
                    tvTemperature.setText(temperatureValue + "℃(正常)");
                }
            }

            // weightValue is stored before the empty check, so an empty value still clears the
            // field while the arrow icon stays.
            @Override
            public void weight(String value, boolean add) {
                weightValue = value;
                if (add) {
                    showAdDialog();
                }
                if (isEmpty(weightValue)) {
                    return;
                }
                tvWeight.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                tvWeight.setText(weightValue);
            }

            // The icons are redrawn on every call; the toast and ad dialog only follow a user
            // change, picked by moodValue 1 to 5, and other values show no toast.
            @Override
            public void mood(int level, boolean add) {
                moodValue = level;
                initMood(moodValue);
                if (!add) {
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
                    default:
                        break;
                }
            }

            // The symptom text is written even when empty; only a non-empty value removes the
            // trailing arrow icon.
            @Override
            public void symptom(String value, boolean add) {
                symptomValue = value;
                tvSymptom.setText(symptomValue);
                if (add) {
                    showAdDialog();
                }
                if (isEmpty(symptomValue)) {
                    return;
                }
                tvSymptom.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        });

        // rating is a float and painValue an int; when they are equal nothing is posted, which
        // also covers the rating the pain callback sets itself. Otherwise the rating is truncated
        // to an int and saved for selectData.
        ratingBarPain.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            if (rating == painValue) {
                return;
            }
            recordUtil.addPain((int) rating, selectData);
        });
        // Same rule as the pain bar: an unchanged flow rating is ignored, any other is truncated
        // and saved for the selected day.
        ratingBarWater.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            if (rating == waterValue) {
                return;
            }
            recordUtil.addWater((int) rating, selectData);
        });
    }

    /**
     * Derives the header from selectScheme. Defaults are the "来" text, the closed image and
     * inOrOut 0; a null scheme keeps those defaults.
     */
    @Override
    protected void setData() {
        tvDayima.setText("大姨妈来喽");
        inOrOut = 0;
        imgDayima.setImageResource(R.mipmap.btn_close);
        if (selectScheme == null) {
            return;
        }
        // Pain and flow rows appear only on days whose scheme contains "姨".
        if (selectScheme.contains("姨")) {
            rlPain.setVisibility(View.VISIBLE);
            rlWater.setVisibility(View.VISIBLE);
        } else {
            rlPain.setVisibility(View.GONE);
            rlWater.setVisibility(View.GONE);
        }
        if (selectScheme.contains("来")) {
            imgDayima.setImageResource(R.mipmap.btn_open);
        }
        // "可走" also contains "走", so it takes this branch. For a scheme "姨可走" the text says "走",
        // inOrOut becomes 1 and the image ends closed.
        if (selectScheme.contains("走")) {
            tvDayima.setText("大姨妈走喽");
            inOrOut = 1;
            imgDayima.setImageResource(R.mipmap.btn_open);
            if (selectScheme.contains("可走")) {
                imgDayima.setImageResource(R.mipmap.btn_close);
            }
        } else {
            tvDayima.setText("大姨妈来喽");
            inOrOut = 0;
        }

    }


    @OnClick({R.id.tv_back_today, R.id.img_dayima, R.id.rl_aiai, R.id.rl_temperature, R.id.rl_weight, R.id.rl_symptom,
            R.id.img_mood_1, R.id.img_mood_2, R.id.img_mood_3, R.id.img_mood_4, R.id.img_mood_5, R.id.ll_info})
    public void onViewClicked(View view) {
        // Dispatches the panel taps. The mood cases return without doing anything when the tapped
        // level is already selected.
        switch (view.getId()) {
            case R.id.tv_back_today:
                mCalendarView.scrollToCurrent(true);
                break;
            case R.id.img_dayima:
                checkRecord();
                break;
            case R.id.rl_aiai:
                // Passes the selected day and its scheme to the love entry screen.
                startActivity(AddAiActivity.class, selectData, selectScheme);
                break;
            case R.id.rl_symptom:
                // Request code 16 is the one onActivityResult accepts, together with a result code
                // of 16.
                startActivityForResult(SymptomAddActivity.class, 16);
                getActivity().overridePendingTransition(R.anim.anim_bottom_in, R.anim.anim_top_out);
                break;
            case R.id.rl_temperature:
                // Temperature is picked as a whole degree plus one decimal.
                List<String> listt = new ArrayList(Arrays.asList("35", "36", "37", "38", "39", "40", "41", "42"));
                List<String> listd = new ArrayList(Arrays.asList(".0", ".1", ".2", ".3", ".4", ".5", ".6", ".7", ".8", ".9"));
                MyPickerView.initListPicker(mContext, mRootView.findViewById(R.id.rl_content), listt, listd, "体温", 2,
                        (options1, options2, options3, v) -> recordUtil.addTemperature(35 + options1 + options2 / 10.0, selectData)).show();
                break;
            case R.id.rl_weight:
                List<String> list = new ArrayList<>();
                // Builds 161 entries from "20.0kg" to "100.0kg" in 0.5 steps; index 60 of this
                // list is "50.0kg". The chosen string is saved as it stands.
                for (double i = 20; i <= 100; i += 0.5) {
                    list.add(i + "kg");
                }
                MyPickerView.initListPicker(mContext, mRootView.findViewById(R.id.rl_content), list, "体重", 60,
                        (options1, options2, options3, v) -> recordUtil.addWeight(list.get(options1), selectData)).show();
                break;
            case R.id.img_mood_1:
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
            case R.id.ll_info:
                // Each of the three ad outcomes opens InfoActivity, so the screen opens whether or
                // not an ad is shown.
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
        }
    }

    /**
     * Toggles the selected date. If it is already in Arr or Brr, that record is deleted with its
     * own zt. Otherwise a record is added with inOrOut. Nothing is added before mData is loaded.
     */
    private void checkRecord() {
        // isDel stops the Brr scan and the add once the date is found in Arr.
        boolean isDel = false;
        if (mData != null && mData.getArr() != null && mData.getArr().size() > 0) {
            for (RecordEntity.RecordBean recordBean : mData.getArr()) {
                // Match is by exact string equality, so record dates must use the same
                // "yyyy-MM-dd" form as selectData.
                if (recordBean.getDatetime().equals(selectData)) {
                    isDel = true;
                    delRecord(recordBean);
                    break;
                }
            }
        }
        if (!isDel && mData != null && mData.getBrr() != null && mData.getBrr().size() > 0) {
            for (RecordEntity.RecordBean recordBean : mData.getBrr()) {
                if (recordBean.getDatetime().equals(selectData)) {
                    isDel = true;
                    delRecord(recordBean);
                    break;
                }
            }
        }
        // inOrOut was set by setData from the day's scheme, so a day marked "走" or "可走" is added
        // with zt 1 and any other day with zt 0.
        if (!isDel && mData != null) {
            addRecord(selectData, inOrOut);
        }
        // Refreshes mData for the selected month at once; the add and delete callbacks also reload
        // the whole month on success.
        getRecordList(selectData);
    }


    private void delRecord(RecordEntity.RecordBean recordBean) {
        // Same endpoint as addRecord. The trailing 1 here, against 0 there, makes this call a
        // delete. A success reloads the month, as addRecord does.
        RetrofitUtil.getRequest().addRecord(MobileInfoUtil.getDeviceId(), recordBean.getDatetime(), recordBean.getZt(), 1).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String string = response.body().string();
                    LogUtil.e(string);
                    ResultEntity resultEntity = parseResult(string);
                    if (resultEntity == null) {
                        showShortToast(R.string.data_fail);
                        return;
                    }
                    if (resultEntity.isSuccess()) {
                        getSelectMonthInfo(DateTimeUtil.getYear(selectData), DateTimeUtil.getMonth(selectData));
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
     * Saves a record for time with status zt; the trailing 0 marks an add on the shared endpoint.
     */
    private void addRecord(String time, int zt) {
        RetrofitUtil.getRequest().addRecord(MobileInfoUtil.getDeviceId(), time, zt, 0).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String string = response.body().string();
                    LogUtil.e(string);
                    ResultEntity resultEntity = parseResult(string);
                    if (resultEntity == null) {
                        showShortToast(R.string.data_fail);
                        return;
                    }
                    if (resultEntity.isSuccess()) {
                        // zt 0 shows the pain and flow rows right away, and any other zt hides
                        // them, before the month reload recomputes the schemes.
                        if (zt == 0) {
                            rlPain.setVisibility(View.VISIBLE);
                            rlWater.setVisibility(View.VISIBLE);
                        } else {
                            rlPain.setVisibility(View.GONE);
                            rlWater.setVisibility(View.GONE);
                        }
                        // A successful add shows the ad dialog, then reloads the month of
                        // selectData so the new record appears in the calendar.
                        showAdDialog();
                        getSelectMonthInfo(DateTimeUtil.getYear(selectData), DateTimeUtil.getMonth(selectData));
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

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onMonthChange(int year, int month) {
        // Updates the title and loads the new month. Its answers are kept only while selectData
        // lies in that month.
        tvMonth.setText(year + "年" + month + "月");
        getSelectMonthInfo(year, month);
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Zero-pads month and day so selectData matches record dates: month 3 and day 7 become
        // "-03-07".
        String m, d;
        if (calendar.getMonth() < 10) {
            m = "0" + calendar.getMonth();
        } else {
            m = "" + calendar.getMonth();
        }
        if (calendar.getDay() < 10) {
            d = "0" + calendar.getDay();
        } else {
            d = "" + calendar.getDay();
        }
        selectData = calendar.getYear() + "-" + m + "-" + d;
        selectScheme = calendar.getScheme();
        // initValue runs before setData so the panel is cleared and the day's values are requested
        // before the header is redrawn.
        initValue();
        setData();
    }

    /**
     * Clears every panel field to its no-entry state, restores the trailing arrow icons, then asks
     * RecordUtil for selectData's values, which come back through the initView callbacks.
     */
    private void initValue() {
        tvAiNum.setText("0条");
        painValue = 0;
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
        initMood(0);
        symptomValue = "";
        tvSymptom.setText("");
        tvSymptom.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.more, 0);

        recordUtil.getSelectDayInfo(selectData);
    }

    /**
     * Resets all five mood icons, then highlights the one for userLevel; 0 or any value outside 1
     * to 5 leaves none highlighted.
     */
    private void initMood(int userLevel) {
        imgMood1.setImageResource(R.mipmap.xinqing_1);
        imgMood2.setImageResource(R.mipmap.xinqing_2);
        imgMood3.setImageResource(R.mipmap.xinqing_3);
        imgMood4.setImageResource(R.mipmap.xinqing_4);
        imgMood5.setImageResource(R.mipmap.xinqing_5);
        switch (userLevel) {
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
            default:
                break;
        }
    }

    /**
     * Whether a month's answer still belongs to the month shown, the one that holds the selected
     * day. Answers for a month the user has already left are dropped.
     */
    private boolean isSelectMonth(int year, int month) {
        return DateTimeUtil.getYear(selectData) == year && DateTimeUtil.getMonth(selectData) == month;
    }

    /**
     * Loads a month: one record-list request and seven log requests, all queued at once and
     * answered in any order.
     */
    private void getSelectMonthInfo(final int year, final int month) {
        // Only these three fields are cleared, so initSelectMonthData waits for fresh record, love
        // and pain data. The other five lists keep their contents until their own answers replace
        // them.
        mData = null;
        mDataAi = null;
        mDataPain = null;
        DecimalFormat df = new DecimalFormat("00");
        // start is "yyyy-MM-01". The last day is not padded, but getMonthLastDay's value is used
        // as a day of month, which is two digits here.
        String start = year + "-" + df.format(month) + "-01";
        getRecordList(start);
        int monthLastDay = DateTimeUtil.getMonthLastDay(year, month);
        String end = year + "-" + df.format(month) + "-" + monthLastDay;

        //爱爱
        RetrofitUtil.getRequest().getLoveList(MobileInfoUtil.getDeviceId(), start + " 00:00:00", end + " 23:59:59").enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A reply for a month the user has already left is dropped before the body is
                // read.
                if (!isSelectMonth(year, month)) return;
                try {
                    String string = response.body().string();
                    LogUtil.e(string);
                    ResultEntity resultEntity = parseResult(string);
                    if (resultEntity == null) {
                        showShortToast(R.string.data_fail);
                        return;
                    }
                    if (resultEntity.isSuccess()) {
                        Type type = new TypeToken<List<AiEntity>>() {
                        }.getType();
                        // A null parse counts as a data failure and leaves mDataAi null, so the
                        // month is not drawn from this answer.
                        List<AiEntity> listAi = parseData(string, type);
                        if (listAi == null) {
                            showShortToast(R.string.data_fail);
                            return;
                        }
                        // Storing the list and then calling initSelectMonthData lets whichever
                        // answer arrives last trigger the draw.
                        mDataAi = listAi;
                        initSelectMonthData(year, month);
                    } else {
                        resultEntity.getError();
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });

        //疼
        RetrofitUtil.getRequest().getPainList(MobileInfoUtil.getDeviceId(), start, end).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isSelectMonth(year, month)) return;
                try {
                    String string = response.body().string();
                    LogUtil.e(string);
                    ResultEntity resultEntity = parseResult(string);
                    if (resultEntity == null) {
                        showShortToast(R.string.data_fail);
                        return;
                    }
                    if (resultEntity.isSuccess()) {
                        Type type = new TypeToken<List<PainEntity>>() {
                        }.getType();
                        List<PainEntity> listPain = parseData(string, type);
                        if (listPain == null) {
                            showShortToast(R.string.data_fail);
                            return;
                        }
                        mDataPain = listPain;
                        initSelectMonthData(year, month);
                    } else {
                        resultEntity.getError();
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });

        //排量
        RetrofitUtil.getRequest().getWater(MobileInfoUtil.getDeviceId(), start, end).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isSelectMonth(year, month)) return;
                try {
                    String string = response.body().string();
                    LogUtil.e(string);
                    ResultEntity resultEntity = parseResult(string);
                    if (resultEntity == null) {
                        showShortToast(R.string.data_fail);
                        return;
                    }
                    if (resultEntity.isSuccess()) {
                        Type type = new TypeToken<List<ContextEntity>>() {
                        }.getType();
                        List<ContextEntity> listWater = parseData(string, type);
                        if (listWater == null) {
                            showShortToast(R.string.data_fail);
                            return;
                        }
                        mDataWater = listWater;
                        initSelectMonthData(year, month);
                    } else {
                        resultEntity.getError();
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });

        //体温
        RetrofitUtil.getRequest().getTemperature(MobileInfoUtil.getDeviceId(), start, end).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isSelectMonth(year, month)) return;
                try {
                    String string = response.body().string();
                    LogUtil.e(string);
                    ResultEntity resultEntity = parseResult(string);
                    if (resultEntity == null) {
                        showShortToast(R.string.data_fail);
                        return;
                    }
                    if (resultEntity.isSuccess()) {
                        Type type = new TypeToken<List<ContextEntity>>() {
                        }.getType();
                        List<ContextEntity> listTemperature = parseData(string, type);
                        if (listTemperature == null) {
                            showShortToast(R.string.data_fail);
                            return;
                        }
                        mDataTemperature = listTemperature;
                        initSelectMonthData(year, month);
                    } else {
                        resultEntity.getError();
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });

        //体重
        RetrofitUtil.getRequest().getWeight(MobileInfoUtil.getDeviceId(), start, end).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isSelectMonth(year, month)) return;
                try {
                    String string = response.body().string();
                    LogUtil.e(string);
                    ResultEntity resultEntity = parseResult(string);
                    if (resultEntity == null) {
                        showShortToast(R.string.data_fail);
                        return;
                    }
                    if (resultEntity.isSuccess()) {
                        Type type = new TypeToken<List<ContextEntity>>() {
                        }.getType();
                        List<ContextEntity> listWeight = parseData(string, type);
                        if (listWeight == null) {
                            showShortToast(R.string.data_fail);
                            return;
                        }
                        mDataWeight = listWeight;
                        initSelectMonthData(year, month);
                    } else {
                        resultEntity.getError();
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });

        //心情
        RetrofitUtil.getRequest().getMood(MobileInfoUtil.getDeviceId(), start, end).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isSelectMonth(year, month)) return;
                try {
                    String string = response.body().string();
                    LogUtil.e(string);
                    ResultEntity resultEntity = parseResult(string);
                    if (resultEntity == null) {
                        showShortToast(R.string.data_fail);
                        return;
                    }
                    if (resultEntity.isSuccess()) {
                        Type type = new TypeToken<List<ContextEntity>>() {
                        }.getType();
                        List<ContextEntity> listMood = parseData(string, type);
                        if (listMood == null) {
                            showShortToast(R.string.data_fail);
                            return;
                        }
                        mDataMood = listMood;
                        initSelectMonthData(year, month);
                    } else {
                        resultEntity.getError();
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });

        //症状
        RetrofitUtil.getRequest().getSymptom(MobileInfoUtil.getDeviceId(), start, end).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isSelectMonth(year, month)) return;
                try {
                    String string = response.body().string();
                    LogUtil.e(string);
                    ResultEntity resultEntity = parseResult(string);
                    if (resultEntity == null) {
                        showShortToast(R.string.data_fail);
                        return;
                    }
                    if (resultEntity.isSuccess()) {
                        Type type = new TypeToken<List<ContextEntity>>() {
                        }.getType();
                        List<ContextEntity> listSymptom = parseData(string, type);
                        if (listSymptom == null) {
                            showShortToast(R.string.data_fail);
                            return;
                        }
                        mDataSymptom = listSymptom;
                        initSelectMonthData(year, month);
                    } else {
                        resultEntity.getError();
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
     * Fetches the record list and stores it as mData for the month that contains time. Both the
     * staleness check and the redraw use that month.
     */
    private void getRecordList(String time) {
        RetrofitUtil.getRequest().getRecordList(MobileInfoUtil.getDeviceId()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isSelectMonth(DateTimeUtil.getYear(time), DateTimeUtil.getMonth(time))) return;
                try {
                    String string = response.body().string();
                    LogUtil.e(string);
                    // A parse or read failure leaves mData as it was and shows a data-failure
                    // toast.
                    mData = GsonUtil.getInstance().fromJson(string, RecordEntity.class);
                    initSelectMonthData(DateTimeUtil.getYear(time), DateTimeUtil.getMonth(time));
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                    showShortToast(R.string.data_fail);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }


    /**
     * Draws one month once all eight lists are loaded. Each day gets a scheme built from its
     * nearest Arr and Brr dates, the start/end markers and log markers; the scheme picks a color,
     * and days with no color are left out of the map.
     */
    private void initSelectMonthData(int year, int month) {
        // Any still-missing list means another answer is pending; that answer will call this
        // method again.
        if (mData == null || mDataAi == null || mDataPain == null || mDataWater == null || mDataTemperature == null ||
                mDataWeight == null || mDataMood == null || mDataSymptom == null) {
            return;
        }
        // startTime takes the first Arr date when compareTwoTime(startTime, that date) is true.
        if (mData.getArr() != null && mData.getArr().size() > 0) {
            if (DateTimeUtil.compareTwoTime(startTime, mData.getArr().get(0).getDatetime())) {
                startTime = mData.getArr().get(0).getDatetime();
            }
        }
        int monthLastDay = DateTimeUtil.getMonthLastDay(year, month);
        String nowTime = DateTimeUtil.getCurrentTime_ymd();
        Map<String, Calendar> map = new HashMap<>();
        // Builds each day of the month as "yyyy-MM-dd", for example day 7 of month 3 as "-03-07",
        // to compare with record dates.
        for (int i = 1; i <= monthLastDay; i++) {
            DecimalFormat df = new DecimalFormat("00");
            String d = year + "-" + df.format(month) + "-" + df.format(i);
            StringBuilder key = new StringBuilder();
            int color = 0;
            int lastBrrGap = -1;
            String lastBrrTime = "";
            // Four scans find, for day d, the nearest Brr and Arr dates on each side. The side is
            // chosen by the argument order of compareTwoTime. The "last" names hold matches for
            // compareTwoTime(time1, d), and the "next" names hold matches for
            // compareTwoTime(d, time1). A gap of -1 and an empty string both mean no match.
            if (mData != null && mData.getBrr() != null && mData.getBrr().size() > 0) {
                for (int k = 0, size = mData.getBrr().size(); k < size; k++) {
                    String time1 = mData.getBrr().get(k).getDatetime();
                    if (DateTimeUtil.compareTwoTime(time1, d)) {
                        int gap = DateTimeUtil.getGapCount(time1, d);
                        if (lastBrrGap == -1 || gap < lastBrrGap) {
                            lastBrrGap = gap;
                            lastBrrTime = time1;
                        }
                    }
                }
            }
            int nextBrrGap = -1;
            String nextBrrTime = "";
            if (mData != null && mData.getBrr() != null && mData.getBrr().size() > 0) {
                for (int k = 0, size = mData.getBrr().size(); k < size; k++) {
                    String time1 = mData.getBrr().get(k).getDatetime();
                    if (DateTimeUtil.compareTwoTime(d, time1)) {
                        int gap = DateTimeUtil.getGapCount(d, time1);
                        if (nextBrrGap == -1 || gap < nextBrrGap) {
                            nextBrrGap = gap;
                            nextBrrTime = time1;
                        }
                    }
                }
            }
            int lastArrGap = -1;
            String lastArrTime = "";
            if (mData != null && mData.getArr() != null && mData.getArr().size() > 0) {
                for (int k = 0, size = mData.getArr().size(); k < size; k++) {
                    String time1 = mData.getArr().get(k).getDatetime();
                    if (DateTimeUtil.compareTwoTime(time1, d)) {
                        int gap = DateTimeUtil.getGapCount(time1, d);
                        if (lastArrGap == -1 || gap < lastArrGap) {
                            lastArrGap = gap;
                            lastArrTime = time1;
                        }
                    }
                }
            }
            int nextArrGap = -1;
            String nextArrTime = "";
            if (mData != null && mData.getArr() != null && mData.getArr().size() > 0) {
                for (int k = 0, size = mData.getArr().size(); k < size; k++) {
                    String time1 = mData.getArr().get(k).getDatetime();
                    if (DateTimeUtil.compareTwoTime(d, time1)) {
                        int gap = DateTimeUtil.getGapCount(d, time1);
                        if (nextArrGap == -1 || gap < nextArrGap) {
                            nextArrGap = gap;
                            nextArrTime = time1;
                        }
                    }
                }
            }
            // First group: at least one next date is missing. The branches below cover next Arr
            // only, next Brr only, then both missing split by which last dates exist.
            if (isEmpty(nextArrTime) || isEmpty(nextBrrTime)) {
                // Next Arr found but no next Brr: the history scheme is used only when
                // compareTwoTime(d, nowTime) holds; otherwise key stays empty.
                if (!isEmpty(nextArrTime) && isEmpty(nextBrrTime)) {
                    if (DateTimeUtil.compareTwoTime(d, nowTime)) {
                        String yimaType = DaYiMaUtil.getDaYiMaHistory(d, nextArrTime, nextBrrTime);
                        key = new StringBuilder(yimaType);
                    }
                } else if (isEmpty(nextArrTime) && !isEmpty(nextBrrTime)) {
                    key.append("姨");
                } else if (!isEmpty(lastArrTime) && !isEmpty(lastBrrTime) && isEmpty(nextArrTime) && isEmpty(nextBrrTime)) {
                    String yimaType = DaYiMaUtil.getDaYiMa(lastArrTime, d);
                    key = new StringBuilder(yimaType);
                    if (key.toString().contains("姨") && !DateTimeUtil.compareTwoTime(d, nowTime)) {
                        key.append("预");
                    } else if (key.toString().contains("姨") && DateTimeUtil.compareTwoTime(lastArrTime, lastBrrTime)) {
                        int gap = DateTimeUtil.getGapCount(d, lastBrrTime);
                        if (gap > 10) {
                            key.append("预");
                        } else {
                            key = new StringBuilder("安");
                        }
                    } else if (key.toString().contains("姨") && lastArrTime.equals(startTime)) {
                        key.append("预");
                    }
                } else if (!isEmpty(lastArrTime) && isEmpty(lastBrrTime) && isEmpty(nextArrTime) && isEmpty(nextBrrTime)) {
                    if (DateTimeUtil.compareTwoTime(d, nowTime)) {
                        String yimaType = DaYiMaUtil.getDaYiMa(lastArrTime, d);
                        key = new StringBuilder(yimaType);
                        if (key.toString().contains("姨") && lastArrTime.equals(startTime)) {
                            key.append("预");
                        }
                    } else {
                        String yimaType = DaYiMaUtil.getDaYiMa(lastArrTime, d);
                        key = new StringBuilder(yimaType);
                    }
                } else {
                    String yimaType = DaYiMaUtil.getDaYiMa(startTime, d);
                    key = new StringBuilder(yimaType);
                    if (key.toString().contains("姨")) {
                        key.append("预");
                    }
                }
            } else {
                // Both next dates found: the history scheme applies when
                // compareTwoTime(nextArrTime, nextBrrTime) and compareTwoTime(d, nowTime) both
                // hold; when the first is false the day is "姨".
                if (DateTimeUtil.compareTwoTime(nextArrTime, nextBrrTime)) {
                    if (DateTimeUtil.compareTwoTime(d, nowTime)) {
                        String yimaType = DaYiMaUtil.getDaYiMaHistory(d, nextArrTime, nextBrrTime);
                        key = new StringBuilder(yimaType);
                    }
                } else {
                    key.append("姨");
                }
            }
            // Start/end markers apply up to 9 days from the last Arr date: "来" on that date, "走"
            // on a Brr date that is the nearest on either side, "可走" on the other days. setData
            // reads these markers.
            if (!isEmpty(lastArrTime) && DateTimeUtil.compareTwoTime(lastArrTime, d)) {
                int gap = DateTimeUtil.getGapCount(lastArrTime, d);
                if (gap <= 9) {
                    if (d.equals(lastArrTime)) {
                        key.append("来");
                    } else if (d.equals(nextBrrTime)) {
                        key.append("走");
                    } else if (d.equals(lastBrrTime)) {
                        key.append("走");
                    } else {
                        key.append("可走");
                    }
                }
            }
            //爱爱
            if (mDataAi != null) {
                for (AiEntity entity : mDataAi) {
                    if (DateTimeUtil.getTimeS2S_ymd(entity.getDatetime()).equals(d)) {
                        if (!key.toString().contains("爱爱")) {
                            key.append("爱爱");
                        }
                    }
                }
            }
            //疼
            if (mDataPain != null) {
                // Pain entries match on the raw date string, and only a non-zero zt counts.
                for (PainEntity entity : mDataPain) {
                    if (entity.getDatetime().equals(d) && (entity.getZt() != 0)) {
                        if (!key.toString().contains("痛经")) {
                            key.append("痛经");
                        }
                    }
                }
            }
            //排量
            if (mDataWater != null) {
                // Entry times are converted by getTimeS2S_ymdhm before comparing with d, and an
                // empty context does not count.
                for (ContextEntity entity : mDataWater) {
                    if (DateTimeUtil.getTimeS2S_ymdhm(entity.getDatetime()).equals(d) && !isEmpty(entity.getContext())) {
                        if (!key.toString().contains("流量")) {
                            key.append("流量");
                        }
                    }
                }
            }
            //体温
            if (mDataTemperature != null) {
                for (ContextEntity entity : mDataTemperature) {
                    if (DateTimeUtil.getTimeS2S_ymdhm(entity.getDatetime()).equals(d) && !isEmpty(entity.getContext())) {
                        if (!key.toString().contains("体温")) {
                            key.append("体温");
                        }
                    }
                }
            }
            //体重
            if (mDataWeight != null) {
                for (ContextEntity entity : mDataWeight) {
                    if (DateTimeUtil.getTimeS2S_ymdhm(entity.getDatetime()).equals(d) && !isEmpty(entity.getContext())) {
                        if (!key.toString().contains("体重")) {
                            key.append("体重");
                        }
                    }
                }
            }
            //心情
            if (mDataMood != null) {
                for (ContextEntity entity : mDataMood) {
                    if (DateTimeUtil.getTimeS2S_ymdhm(entity.getDatetime()).equals(d) && !isEmpty(entity.getContext())) {
                        if (!key.toString().contains("心情")) {
                            key.append("心情");
                        }
                    }
                }
            }
            //症状
            if (mDataSymptom != null) {
                for (ContextEntity entity : mDataSymptom) {
                    if (DateTimeUtil.getTimeS2S_ymdhm(entity.getDatetime()).equals(d) && !isEmpty(entity.getContext())) {
                        if (!key.toString().contains("症状")) {
                            key.append("症状");
                        }
                    }
                }
            }

            // Color priority is "姨", then "卵", then "孕", then "安". A day with only log markers
            // keeps color 0 and is not put in the map.
            if (key.toString().contains("姨")) {
                color = mContext.getResources().getColor(R.color.yimaqi);
            } else if (key.toString().contains("卵")) {
                color = mContext.getResources().getColor(R.color.pairuanri);
            } else if (key.toString().contains("孕")) {
                color = mContext.getResources().getColor(R.color.yiyunqi);
            } else if (key.toString().contains("安")) {
                color = mContext.getResources().getColor(R.color.anquanqi);
            }
            // The map key is the Calendar's toString, which the lookup below has to match.
            if (color != 0) {
                map.put(getSchemeCalendar(year, month, i, color, key.toString()).toString(), getSchemeCalendar(year, month, i, color, key.toString()));
            }
        }
        // Replaces the calendar's schemes with this month's map; days left out of it show no
        // scheme.
        mCalendarView.setSchemeDate(map);

        // selectData is converted from date_Format_ymd to date_Format_ymd0 so it matches the map
        // keys. If the selected day has no scheme, setData is not called and the header keeps its
        // earlier state.
        Calendar calendar = map.get(DateTimeUtil.changeDateType(DateTimeUtil.date_Format_ymd, DateTimeUtil.date_Format_ymd0, selectData));
        if (calendar != null) {
            selectScheme = calendar.getScheme();
            setData();
        }
    }


    /**
     * Builds a calendar day carrying the scheme text and color; the calendar view and the map key
     * both use it.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        return calendar;
    }

    /**
     * Calls MobileInfoUtil.getDeviceId and keeps no result.
     */
    private void getDeviceId() {
        MobileInfoUtil.getDeviceId();
    }

    /**
     * On later resumes shows a banner, reloads the selected month and resets the panel, so entries
     * saved on other screens appear.
     */
    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment does nothing on resume.
        if (isHidden()) {
            return;
        }
        // The first resume is skipped, and only that one.
        if (isFirst) {
            isFirst = false;
            return;
        }
        // mRootView is checked because the banner and reload need the views.
        if (mRootView != null) {
            new BannerAD(getActivity(), "20072", container);
            getSelectMonthInfo(DateTimeUtil.getYear(selectData), DateTimeUtil.getMonth(selectData));
            initValue();
        }
    }


    /**
     * Accepts only request and result code 16, from the symptom screen, and saves its "result"
     * extra for the selected day.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 16:
                if (requestCode == 16 && resultCode == 16) {
                    String resultStr = data.getStringExtra("result");
                    recordUtil.addSymptom(resultStr, selectData);
                }
                break;
        }
    }

    /**
     * Shows the ad check for slot "20063"; the app store popup appears only when the callback asks
     * for it and the stored "last_show_ad_time" is not today's date.
     */
    private void showAdDialog() {
        new AdSwitchUtil(mContext, "20063", true, (entity, goAppStore) -> {
            if (!goAppStore) {
                return;
            }
            // The stored value is compared with today's "yyyy-MM-dd" date, so a popup already
            // marked for today is not shown again.
            if (MainUtil.getInstance().getString("last_show_ad_time").equals(DateTimeUtil.getCurrentTime_ymd())) {
                return;
            }
            new AppStorePop(getActivity()).showPopupWindow();
        });
    }
}
