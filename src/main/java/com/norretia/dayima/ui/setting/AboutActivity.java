/*
 * Builds the about screen. The header offsets the title bar, wires its back button to close the
 * screen and writes the app name followed by " v" and the version name. loadData then asks the
 * user service for this package and channel and puts the reply's "beian" field into a text view. A
 * toast is shown when the reply cannot be read or the call fails.
 */
package com.norretia.dayima.ui.setting;

import android.os.Bundle;
import android.widget.TextView;

import com.norretia.dayima.R;
import com.norretia.dayima.base.BaseActivityButterKnife;
import com.norretia.dayima.request.RetrofitUtil;
import com.norretia.dayima.util.LogUtil;
import com.norretia.dayima.util.PackageUtil;
import com.norretia.dayima.util.ScreenUtil;
import com.norretia.dayima.widget.TitleBar;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The app's name and version, and its record number from the service.
 */
public class AboutActivity extends BaseActivityButterKnife {

    @Override
    protected int getLayoutRes() {
        return R.layout.about_activity;
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        TitleBar titleBar = findViewById(R.id.title_bar);
        setWhiteStatusBar();
        // The top margin equals the status bar height, so the title bar starts just under it.
        ScreenUtil.setMargins(titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        titleBar.setTitleText("关于我们");
        titleBar.isShowBackImageView(true);
        titleBar.setOnLeftClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_name)).setText(getString(R.string.app_name) + " v" + PackageUtil.getVersionName(this));
    }

    @Override
    protected void loadData() {
        TextView tvBeian = findViewById(R.id.tv_beian);
        RetrofitUtil.getUserRequest().getBeian(PackageUtil.getPackageName(this), PackageUtil.CHANNEL).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // Retrofit gives a null body for a non-2xx reply. That NullPointerException
                    // lands in the catch below, as do an unreadable stream and a reply without a
                    // "beian" field, and each ends in the data_fail toast.
                    String json = response.body().string();
                    LogUtil.e(json);
                    tvBeian.setText(new JSONObject(json).getString("beian"));
                } catch (IOException | NullPointerException | JSONException e) {
                    showShortToast(R.string.data_fail);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Only network-level failures reach here, and they get a different message from
                // the parse failures above.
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
