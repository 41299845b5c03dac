/*
 * Lists the records of the day in "date", fetched by device id for the range 00:00:00 to 23:59:59,
 * adds one through a dialog that picks the measure, and deletes one through its delete icon.
 * Adding and deleting both call addLove, with a last argument of 0 to add and 1 to delete, and
 * both reload the list when ResultEntity.callback runs its action. mData is shared with the
 * adapter and replaced only after a list parses.
 */
package com.norretia.dayima.ui.record;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.norretia.dayima.R;
import com.norretia.dayima.base.BaseActivityButterKnife;
import com.norretia.dayima.base.ResultEntity;
import com.norretia.dayima.request.RetrofitUtil;
import com.norretia.dayima.util.DateTimeUtil;
import com.norretia.dayima.util.GsonUtil;
import com.norretia.dayima.util.LogUtil;
import com.norretia.dayima.util.MobileInfoUtil;
import com.norretia.dayima.util.ScreenUtil;
import com.norretia.dayima.widget.TitleBar;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The love records of one day ("date", with its calendar mark "scheme"): listed, added with the
 * way of protection, deleted.
 */
public class AddAiActivity extends BaseActivityButterKnife {
    /**
     * The chosen index is sent as zt and used to look the label back up, so the order of these
     * labels is the meaning of stored zt values.
     */
    private static final String[] MEASURES = {"无措施", "避孕套", "避孕药"};
    private String date;
    private final List<AiEntity> mData = new ArrayList<>();
    private BaseQuickAdapter<AiEntity, BaseViewHolder> adapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.add_ai_activity;
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        date = getIntent().getStringExtra("date");
        String scheme = getIntent().getStringExtra("scheme");
        TitleBar titleBar = findViewById(R.id.title_bar);
        setWhiteStatusBar();
        ScreenUtil.setMargins(titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        titleBar.setTitleText("爱爱记录");
        titleBar.isShowBackImageView(true);
        titleBar.setOnLeftClickListener(v -> finish());
        // A null scheme counts as not fertile; otherwise either character in it adds the warning.
        boolean fertile = scheme != null && (scheme.contains("卵") || scheme.contains("孕"));
        ((TextView) findViewById(R.id.tv_date)).setText(date + (fertile ? "  易孕期，请注意避孕" : ""));
        // substring(11) keeps the clock part of a "yyyy-MM-dd HH:mm:ss" time, so the new record
        // gets the shown day with the current time of day.
        findViewById(R.id.tv_add).setOnClickListener(v -> new AlertDialog.Builder(this).setTitle("避孕措施")
                .setItems(MEASURES, (dialog, which) -> RetrofitUtil.getRequest().addLove(MobileInfoUtil.getDeviceId(),
                        date + " " + DateTimeUtil.getCurrentTime().substring(11), which, 0).enqueue(ResultEntity.callback(this, this::loadData))).show());
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<AiEntity, BaseViewHolder>(R.layout.ai_item, mData) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, AiEntity item) {
                // Characters 11 to 16 of "yyyy-MM-dd HH:mm:ss" are HH:mm; a shorter datetime
                // throws.
                holder.setText(R.id.tv_time, item.getDatetime().substring(11, 16));
                // zt is clamped into the label range: 5 shows index 2, -1 shows index 0.
                holder.setText(R.id.tv_content, MEASURES[Math.max(0, Math.min(item.getZt(), MEASURES.length - 1))]);
            }
        };
        adapter.addChildClickViewIds(R.id.img_del);
        // A delete sends the record's own datetime and zt with flag 1, then reloads.
        adapter.setOnItemChildClickListener((a, view, position) -> RetrofitUtil.getRequest().addLove(MobileInfoUtil.getDeviceId(),
                mData.get(position).getDatetime(), mData.get(position).getZt(), 1).enqueue(ResultEntity.callback(this, this::loadData)));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        RetrofitUtil.getRequest().getLoveList(MobileInfoUtil.getDeviceId(), date + " 00:00:00", date + " 23:59:59").enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String json = response.body().string();
                    LogUtil.e(json);
                    List<AiEntity> list = GsonUtil.getInstance().fromJson(new JSONObject(json).getJSONArray("results").toString(),
                            new TypeToken<List<AiEntity>>() {
                            }.getType());
                    // The list is cleared only after parsing succeeds, so a bad answer keeps the
                    // old rows.
                    mData.clear();
                    mData.addAll(list);
                    adapter.notifyDataSetChanged();
                } catch (IOException | NullPointerException | JSONException | JsonSyntaxException e) {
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
    protected void initView() {
    }

    @Override
    protected void setData() {
    }
}
