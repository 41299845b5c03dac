/*
 * Shows today's cycle status on the home screen: it takes a start date, works out a day label
 * through DaYiMaUtil, and fills the text views and a read-only progress bar. After the first
 * resume, each later resume calls loadData, which fetches this device's record list
 * asynchronously. The response is parsed into mData, initView takes the first arr date as
 * startTime, and setData renders from startTime and today's date. The private helpers reuse mData,
 * time and inOrOut. They search the arr and brr lists for dates near a given day and post entries
 * through the addRecord request, with a last argument of 1 or 0.
 */
package com.norretia.dayima.ui.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonSyntaxException;
import com.norretia.dayima.R;
import com.norretia.dayima.base.BaseFragment;
import com.norretia.dayima.base.ResultEntity;
import com.norretia.dayima.request.RetrofitUtil;
import com.norretia.dayima.ui.ad.util.AdSwitchUtil;
import com.norretia.dayima.ui.ad.vip.VipInfoActivity;
import com.norretia.dayima.ui.init.SettingActivity;
import com.norretia.dayima.ui.record.RecordEntity;
import com.norretia.dayima.util.DaYiMaUtil;
import com.norretia.dayima.util.DateTimeUtil;
import com.norretia.dayima.util.GsonUtil;
import com.norretia.dayima.util.LogUtil;
import com.norretia.dayima.util.MainUtil;
import com.norretia.dayima.util.MobileInfoUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends BaseFragment {

    /**
     * ButterKnife assigns these fields from HomeFragment_ViewBinding and sets them back to null on
     * unbind, which is why setData null-checks them before use.
     */
    @BindView(R.id.tv_day_top)
    TextView tvDayTop;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_day_bottom)
    TextView tvDayBottom;
    @BindView(R.id.tv_info_bottom)
    TextView tvInfoBottom;
    @BindView(R.id.seek_bar)
    SeekBar seekBar;
    @BindView(R.id.tv_space_day)
    TextView tvSpaceDay;
    @BindView(R.id.fl_setting)
    FrameLayout flSetting;
    @BindView(R.id.ll_ad)
    LinearLayout llAd;

    /**
     * Set by setData to today's date from DateTimeUtil.getCurrentTime_ymd(); delRecord() and
     * addRecord() read it, so setData must run before them or they see null.
     */
    private String time;//当前时间
    private RecordEntity mData;
    /**
     * Read from the stored "start_time" value when the fragment object is created; initView
     * replaces it with the first arr date once a load succeeds.
     */
    private String startTime = MainUtil.getInstance().getString("start_time");//初始时间
    /**
     * Selects the list that delRecord() searches (0 means arr, anything else brr) and is sent as
     * the third argument of addRecord().
     */
    private int inOrOut = 0;//in or out

    @Override
    protected int getLayoutRes() {
        return R.layout.home_fragment;
    }

    /**
     * The returned id is discarded here; loadData and the posting helpers call
     * MobileInfoUtil.getDeviceId() again for the value they send.
     */
    private void getDeviceId() {
        MobileInfoUtil.getDeviceId();
    }

    @Override
    protected void initHeaderView() {
        getDeviceId();
        // Every way of interacting is switched off so the bar serves only as a display whose
        // progress setData sets.
        seekBar.setClickable(false);
        seekBar.setEnabled(false);
        seekBar.setSelected(false);
        seekBar.setFocusable(false);
    }

    /**
     * Lets the first onResume skip the reload, so only later resumes call loadData.
     */
    private boolean isFirst = true;

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment neither requests the ad switch nor reloads data.
        if (isHidden()) return;
        // The ad row is only ever made visible here when the callback reports show; nothing here
        // hides it again.
        new AdSwitchUtil(mContext, "20058", true, (entity, show) -> {
            if (show) {
                llAd.setVisibility(View.VISIBLE);
            }
        });
        if (isFirst) {
            isFirst = false;
            return;
        }
        loadData(mRootView);
    }

    @Override
    protected void loadData(View mRootView) {
        // When "show_private" is true, or unset because the default is true, this returns without
        // a request and without touching the views.
        if (MainUtil.getInstance().getBoolean("show_private", true)) return;
        // Retrofit on Android delivers these callbacks on the main thread, so initView can update
        // views directly from onResponse.
        RetrofitUtil.getRequest().getRecordList(MobileInfoUtil.getDeviceId()).enqueue(
                new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            // A non-successful response has a null body, and the resulting
                            // NullPointerException is caught along with read and JSON errors; only
                            // a stack trace is printed, and the screen keeps its previous values.
                            String res = response.body().string();
                            LogUtil.e(res);
                            mData = GsonUtil.getInstance().fromJson(res, RecordEntity.class);
                            initView();
                        } catch (IOException | NullPointerException | JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // On a network failure mData keeps its previous value and the screen is
                        // not redrawn.
                        showShortToast(R.string.load_result_fail);
                    }
                });
    }

    @Override
    protected void initView() {
        // With no data or an empty arr, startTime keeps its stored value; element 0 is used as
        // given with no sorting, so the result depends on the order the server returns.
        if (mData != null) {
            if (mData.getArr() != null && mData.getArr().size() > 0) {
                startTime = mData.getArr().get(0).getDatetime();
            }
        }
        setData();
    }

    @Override
    protected void setData() {
        // The views may already be unbound when a late network response arrives, so each write is
        // guarded.
        if (tvTime != null) tvTime.setText(DateTimeUtil.getCurrentTime_md_c());
        time = DateTimeUtil.getCurrentTime_ymd();
        // A label containing "姨" is matched by contains, and the other three are matched exactly;
        // any other value leaves tvName and tvInfo unchanged.
        String dayStr = DaYiMaUtil.getDaYiMa(startTime, time);
        if (tvName != null && tvInfo != null) {
            if (dayStr.contains("姨")) {
                tvName.setText("姨妈期");
                tvInfo.setText("怀孕几率低");
            } else if (dayStr.equals("卵")) {
                tvName.setText("排卵日");
                tvInfo.setText("怀孕几率高");
            } else if (dayStr.equals("孕")) {
                tvName.setText("易孕期");
                tvInfo.setText("怀孕几率高");
            } else if (dayStr.equals("安")) {
                tvName.setText("安全期");
                tvInfo.setText("怀孕几率低");
            }
        }
        if (tvDayBottom != null && tvInfoBottom != null && tvDayTop != null) {
            // space is the day count from startTime to today as DaYiMaUtil.getDayNum computes it;
            // it drives both the countdown and the progress.
            int space = DaYiMaUtil.getDayNum(startTime, time);
            tvDayTop.setText(space + "");

            if (dayStr.contains("姨")) {
                // Example: with continue_day 5 and space 2, n = 5 - 2 + 1 = 4 and progress = 2 / 5
                // * 100 = 40.
                int n = MainUtil.getInstance().getInt("continue_day") - space + 1;
                tvDayBottom.setText(n + "");
                tvInfoBottom.setText("距离结束天数");
                // Multiplying by 1d makes the division floating-point, so a continue_day of 0
                // yields Infinity or NaN instead of throwing ArithmeticException.
                seekBar.setProgress((int) (space * 1d / MainUtil.getInstance().getInt("continue_day") * 100));
            } else {
                // Example: with space_day 28, continue_day 5 and space 10, n = 28 - 5 - 10 + 1 =
                // 14 and progress = (int)(10 / 23.0 * 100) = 43.
                int n = MainUtil.getInstance().getInt("space_day") - MainUtil.getInstance().getInt("continue_day") - space + 1;
                tvDayBottom.setText(n + "");
                tvInfoBottom.setText("距离下一周期天数");
                seekBar.setProgress((int) (space * 1d / (MainUtil.getInstance().getInt("space_day") - MainUtil.getInstance().getInt("continue_day")) * 100));
            }
        }
        if (tvSpaceDay != null) tvSpaceDay.setText("周期" + MainUtil.getInstance().getInt("space_day") + "天");
    }

    /**
     * Both ids are wired through the binding class's debounced listeners, so rapid repeat taps do
     * not start duplicate activities.
     */
    @OnClick({R.id.fl_setting, R.id.ll_ad})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_setting:
                startActivity(SettingActivity.class);
                break;
            case R.id.ll_ad:
                startActivity(VipInfoActivity.class);
                break;
        }
    }

    /**
     * Finds the closest brr dates on each side of zTime (d1 and d2) and the closest arr dates on
     * each side (d3 and d4), then builds a phase label for zTime in phaseLabel. An empty string
     * means no date was found on that side.
     */
    private void getRecord(String zTime, String sTime) {
        String phaseLabel = "";
        String content = "";
        String d1 = "";
        String d2 = "";
        String d3 = "";
        String d4 = "";

        // The first pass picks d1, the brr date s for which compareTwoTime(s, zTime) holds that
        // has the smallest gap; the -1 sentinel accepts the first match, and the strict < keeps
        // the earlier element when gaps tie.
        if (mData != null && mData.getBrr() != null && mData.getBrr().size() > 0) {
            int min = -1;
            int n = mData.getBrr().size();
            for (int i = 0; i < n; i++) {
                String s = mData.getBrr().get(i).getDatetime();
                if (DateTimeUtil.compareTwoTime(s, zTime)) {
                    int gap = DateTimeUtil.getGapCount(s, zTime);
                    if (min == -1 ? true : gap < min) {
                        min = gap;
                        d1 = s;
                    }
                }
            }
        }
        // The same search with the arguments swapped gives d2, the nearest brr date on the other
        // side of zTime.
        if (mData != null && mData.getBrr() != null && mData.getBrr().size() > 0) {
            int min = -1;
            int n = mData.getBrr().size();
            for (int i = 0; i < n; i++) {
                String s = mData.getBrr().get(i).getDatetime();
                if (DateTimeUtil.compareTwoTime(zTime, s)) {
                    int gap = DateTimeUtil.getGapCount(zTime, s);
                    if (min == -1 ? true : gap < min) {
                        min = gap;
                        d2 = s;
                    }
                }
            }
        }
        // The arr list is searched the same two ways, giving d3 here and d4 in the next pass.
        if (mData != null && mData.getArr() != null && mData.getArr().size() > 0) {
            int min = -1;
            int n = mData.getArr().size();
            for (int i = 0; i < n; i++) {
                String s = mData.getArr().get(i).getDatetime();
                if (DateTimeUtil.compareTwoTime(s, zTime)) {
                    int gap = DateTimeUtil.getGapCount(s, zTime);
                    if (min == -1 ? true : gap < min) {
                        min = gap;
                        d3 = s;
                    }
                }
            }
        }
        if (mData != null && mData.getArr() != null && mData.getArr().size() > 0) {
            int min = -1;
            int n = mData.getArr().size();
            for (int i = 0; i < n; i++) {
                String s = mData.getArr().get(i).getDatetime();
                if (DateTimeUtil.compareTwoTime(zTime, s)) {
                    int gap = DateTimeUtil.getGapCount(zTime, s);
                    if (min == -1 ? true : gap < min) {
                        min = gap;
                        d4 = s;
                    }
                }
            }
        }
        // The d4 and d2 cases are tested first; the d3 and d1 cases are reached only when both d4
        // and d2 are empty. Example: if both are found and compareTwoTime(d4, d2) is false, the
        // label is "姨".
        if (!isEmpty(d4) && !isEmpty(d2)) {
            if (DateTimeUtil.compareTwoTime(d4, d2)) {
                // When compareTwoTime(zTime, sTime) is false, phaseLabel stays the empty string.
                if (DateTimeUtil.compareTwoTime(zTime, sTime)) {
                    phaseLabel = DaYiMaUtil.getDaYiMaHistory(zTime, d4, d2);
                }
            } else {
                phaseLabel = "姨";
            }
        } else if (!isEmpty(d4) && isEmpty(d2)) {
            if (DateTimeUtil.compareTwoTime(zTime, sTime)) {
                phaseLabel = DaYiMaUtil.getDaYiMaHistory(zTime, d4, d2);
            }
        } else if (isEmpty(d4) && !isEmpty(d2)) {
            phaseLabel = "姨";
        } else if (!isEmpty(d3) && !isEmpty(d1) && isEmpty(d4) && isEmpty(d2)) {
            // content comes from counting forward from d3, the nearest arr date on the first side
            // of zTime.
            content = DaYiMaUtil.getDaYiMa(d3, zTime);
            if (content.contains("姨") && !DateTimeUtil.compareTwoTime(zTime, sTime)) {//天数超前
                phaseLabel = content + "预";
            } else if (content.contains("姨") && DateTimeUtil.compareTwoTime(d3, d1)) {//天数判断
                // Example: a gap of 12 days from zTime to d1 appends "预" to content, while a gap
                // of 10 gives "安".
                int n = DateTimeUtil.getGapCount(zTime, d1);
                if (n > 10) {
                    phaseLabel = content + "预";
                } else {
                    phaseLabel = "安";
                }
            } else if (content.contains("姨") && d3.equals(startTime)) {//初始时间判断
                phaseLabel = content + "预";
            } else {
                phaseLabel = content;
            }
        } else if (!isEmpty(d3) && isEmpty(d1) && isEmpty(d4) && isEmpty(d2)) {
            if (DateTimeUtil.compareTwoTime(zTime, sTime)) {
                content = DaYiMaUtil.getDaYiMa(d3, zTime);
                if (content.contains("姨") && d3.equals(startTime)) {//初始时间判断
                    phaseLabel = content + "预";
                } else {
                    phaseLabel = content;
                }
            } else {
                content = DaYiMaUtil.getDaYiMa(d3, zTime);
                phaseLabel = content;
            }
        } else {
            // With no arr date on either side, the label counts from startTime, and a "姨" result
            // is marked with "预".
            content = DaYiMaUtil.getDaYiMa(startTime, zTime);
            if (content.contains("姨")) {
                phaseLabel = content + "预";
            } else {
                phaseLabel = content;
            }
        }
        // The suffix is appended only when d3 exists, compareTwoTime(d3, zTime) holds and the gap
        // is at most 9 days. "来" wins when zTime is d3 itself, "走" when it is d1 or d2, and "可走"
        // otherwise.
        if (!isEmpty(d3)) {
            if (DateTimeUtil.compareTwoTime(d3, zTime)) {
                if (DateTimeUtil.getGapCount(d3, zTime) <= 9) {
                    if (zTime.equals(d3)) {
                        phaseLabel = phaseLabel + "来";
                    } else if (zTime.equals(d1)) {//到期就是走
                        phaseLabel = phaseLabel + "走";
                    } else if (zTime.equals(d2)) {
                        phaseLabel = phaseLabel + "走";
                    } else {
                        phaseLabel = phaseLabel + "可走";
                    }
                }
            }
        }
    }

    private void delRecord() {
        RecordEntity.RecordBean bean = null;
        // inOrOut decides whether the nearest arr or the nearest brr entry is chosen.
        if (inOrOut == 0) {
            if (mData != null && mData.getArr() != null && mData.getArr().size() > 0) {
                int min = -1;
                for (RecordEntity.RecordBean item : mData.getArr()) {
                    // min becomes 10 on the first item, so only gaps below 10 qualify. Example:
                    // for gaps 12, 3 and 7, bean is the item with gap 3.
                    min = min == -1 ? 10 : min;
                    int n = DateTimeUtil.getGapCount(item.getDatetime(), time);
                    if (n < min) {
                        min = n;
                        bean = item;
                    }
                }
            }
        } else {
            if (mData != null && mData.getBrr() != null && mData.getBrr().size() > 0) {
                int min = -1;
                for (RecordEntity.RecordBean item : mData.getBrr()) {
                    min = min == -1 ? 10 : min;
                    int n = DateTimeUtil.getGapCount(item.getDatetime(), time);
                    if (n < min) {
                        min = n;
                        bean = item;
                    }
                }
            }
        }
        // The first arr item whose date equals either bean's date or today's posts two separate
        // requests and stops; the requests run asynchronously with no ordering between them.
        if (bean != null) {
            if (mData != null && mData.getArr() != null && mData.getArr().size() > 0) {
                for (RecordEntity.RecordBean item : mData.getArr()) {
                    if (item.getDatetime().equals(bean.getDatetime())) {
                        delRecord(item);
                        delRecord(bean);
                        return;
                    }
                    if (item.getDatetime().equals(time)) {
                        delRecord(item);
                        delRecord(bean);
                        return;
                    }
                }
            }
            // This posts bean's own openid, datetime and getZt value with 1, then chains
            // addRecord() only after the server reports success.
            RetrofitUtil.getRequest().addRecord(bean.getOpenid(), bean.getDatetime(), bean.getZt(), 1).enqueue(
                    new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            try {
                                String res = response.body().string();
                                LogUtil.e(res);
                                ResultEntity entity = parseResult(res);
                                if (entity == null) {
                                    showShortToast(R.string.data_fail);
                                    return;
                                }
                                if (entity.isSuccess()) {
                                    addRecord();
                                } else {
                                    entity.getError();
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
            // With no bean found, today's arr entry is posted with 1 if one exists; otherwise
            // today's entry is added.
            if (mData != null && mData.getArr() != null && mData.getArr().size() > 0) {
                for (RecordEntity.RecordBean item : mData.getArr()) {
                    if (item.getDatetime().equals(time)) {
                        delRecord(item);
                        return;
                    }
                }
            }
            addRecord();
        }
    }

    private void delRecord(RecordEntity.RecordBean bean) {
        // Unlike the bean-based call in delRecord(), this sends this device's id rather than
        // bean.getOpenid().
        RetrofitUtil.getRequest().addRecord(MobileInfoUtil.getDeviceId(), bean.getDatetime(), bean.getZt(), 1).enqueue(
                new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            String res = response.body().string();
                            LogUtil.e(res);
                            // parseResult returning null is shown as a data failure toast.
                            ResultEntity entity = parseResult(res);
                            if (entity == null) {
                                showShortToast(R.string.data_fail);
                                return;
                            }
                            if (!entity.isSuccess()) {
                                entity.getError();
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

    private void addRecord() {
        // This posts today's date and inOrOut with 0 under this device's id; time must already be
        // set by setData.
        RetrofitUtil.getRequest().addRecord(MobileInfoUtil.getDeviceId(), time, inOrOut, 0).enqueue(
                new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            String res = response.body().string();
                            LogUtil.e(res);
                            ResultEntity entity = parseResult(res);
                            if (entity == null) {
                                showShortToast(R.string.data_fail);
                                return;
                            }
                            if (!entity.isSuccess()) {
                                entity.getError();
                            }
                        } catch (IOException | NullPointerException | JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }

                    // A failure here shows no message and leaves no trace.
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                    }
                });
    }


}
