/*
 * Shows the privacy policy and holds two helpers that the other agreement screens reuse. initTitle
 * sets up a title bar whose back button finishes the given activity. loadXieyi fetches the
 * agreement texts for this package and passes one of them to a callback. The binding is created in
 * getLayoutRes, so the other overrides depend on that having run first.
 */
package com.norretia.dayima.ui.setting;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.norretia.dayima.R;
import com.norretia.dayima.base.BaseActivity;
import com.norretia.dayima.databinding.AgreementActivityBinding;
import com.norretia.dayima.request.RetrofitUtil;
import com.norretia.dayima.util.LogUtil;
import com.norretia.dayima.util.PackageUtil;
import com.norretia.dayima.util.ScreenUtil;
import com.norretia.dayima.util.ToastUtil;
import com.norretia.dayima.widget.TitleBar;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The privacy policy, from the service's agreement texts.
 */
public class AgreementActivity extends BaseActivity {
    /**
     * Assigned in getLayoutRes and null until then.
     */
    AgreementActivityBinding binding;

    @Override
    protected View getLayoutRes() {
        binding = AgreementActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        initTitle(this, binding.includeToolbar.titleBar, "隐私政策");
    }

    @Override
    protected void loadData() {
        loadXieyi(this, "privacy", binding.tvContent::setText);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void setData() {
    }

    @Override
    protected void onViewClicked() {
    }

    static void initTitle(Activity activity, TitleBar titleBar, String title) {
        // Offsets the title bar by the status bar height so it is not drawn under the status bar.
        ScreenUtil.setMargins(titleBar, 0, ScreenUtil.getStatusHeight(activity), 0, 0);
        titleBar.setTitleText(title);
        titleBar.isShowBackImageView(true);
        titleBar.setOnLeftClickListener(v -> activity.finish());
    }

    /**
     * Hands the agreement text under key (user, privacy, children, vip) to onText.
     */
    static void loadXieyi(Activity activity, String key, OnText onText) {
        // Each call fetches the whole set of texts and keeps one. A reply shaped
        // {"results":{"privacy":"..."}} read with key "privacy" hands "..." to onText, while a
        // missing key throws JSONException.
        RetrofitUtil.getUserRequest().getXieyi(PackageUtil.getPackageName(activity)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String json = response.body().string();
                    LogUtil.e(json);
                    // Retrofit delivers this callback on the Android main thread, so onText may
                    // set views directly.
                    onText.onText(new JSONObject(json).getJSONObject("results").getString(key));
                } catch (IOException | NullPointerException | JSONException e) {
                    // A null body from a non-2xx reply, an unreadable stream or a missing field
                    // all end here.
                    ToastUtil.showShortToast(activity.getString(R.string.data_fail));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                ToastUtil.showShortToast(activity.getString(R.string.load_result_fail));
            }
        });
    }

    interface OnText {
        void onText(String text);
    }
}
