/*
 * Shows and edits the logged-in user's profile. initHeaderView looks up the views, sets the title
 * bar and wires each tap. A tap on the name opens a rename dialog, password opens PwdActivity,
 * cancel chains CancelInfoPop into CancelPop into cancel(), and logout clears the uid and closes
 * the screen. loadData fetches the profile once to fill the name, account and avatar, while
 * editName and cancel each send one request through ResultEntity.callback and change the screen
 * only on success.
 */
package com.norretia.dayima.ui.user;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.google.gson.JsonSyntaxException;
import com.norretia.dayima.R;
import com.norretia.dayima.base.BaseActivityButterKnife;
import com.norretia.dayima.base.ResultEntity;
import com.norretia.dayima.request.RetrofitUtil;
import com.norretia.dayima.util.GsonUtil;
import com.norretia.dayima.util.LogUtil;
import com.norretia.dayima.util.PackageUtil;
import com.norretia.dayima.util.ScreenUtil;
import com.norretia.dayima.util.TokenUtil;
import com.norretia.dayima.widget.TitleBar;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The logged-in user: name (tap to change), account and avatar; change password, cancel the
 * account, log out.
 */
public class UserInfoActivity extends BaseActivityButterKnife {
    /**
     * Set in initHeaderView and used by loadData's callback and by editName, so they must be
     * looked up before either of those runs.
     */
    private TitleBar titleBar;
    private ImageView imgHead;
    private TextView tvName;
    private TextView tvId;

    @Override
    protected int getLayoutRes() {
        return R.layout.user_info_activity;
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        titleBar = findViewById(R.id.title_bar);
        imgHead = findViewById(R.id.img_head);
        tvName = findViewById(R.id.tv_name);
        tvId = findViewById(R.id.tv_id);
        setWhiteStatusBar();
        ScreenUtil.setMargins(titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        titleBar.setTitleText("个人信息");
        titleBar.isShowBackImageView(true);
        titleBar.setOnLeftClickListener(v -> finish());
        tvName.setOnClickListener(v -> editName());
        findViewById(R.id.tv_pwd).setOnClickListener(v -> startActivity(PwdActivity.class));
        // Cancelling takes two steps. Agreeing in CancelInfoPop opens CancelPop, and typing the
        // confirmation there calls cancel().
        findViewById(R.id.tv_cancel).setOnClickListener(v -> new CancelInfoPop(this, () ->
                new CancelPop(this, this::cancel).showPopupWindow()).showPopupWindow());
        findViewById(R.id.tv_logout).setOnClickListener(v -> {
            // Logging out sends no request: it only clears the stored uid and closes the screen.
            TokenUtil.setUid("");
            finish();
        });
    }

    @Override
    protected void loadData() {
        RetrofitUtil.getUserRequest().getUserInfo("info", PackageUtil.getPackageName(this)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String json = response.body().string();
                    LogUtil.e(json);
                    UserInfoEntity data = GsonUtil.getInstance().fromJson(json, UserInfoEntity.class);
                    if (data.getStatus() == 0) {
                        // Without a nickname the name reads 用户 plus the uid, so uid 42 gives 用户42.
                        tvName.setText(isEmpty(data.getName()) ? "用户" + data.getUid() : data.getName());
                        tvId.setText("帐号：" + data.getUsername());
                        // Glide shows the default head while loading and also when the avatar
                        // fails to load or is null.
                        Glide.with(UserInfoActivity.this).load(data.getUserpic()).placeholder(R.mipmap.ic_default_head)
                                .error(R.mipmap.ic_default_head).into(imgHead);
                    } else {
                        showShortToast(data.getMsg());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    // Unreadable replies are only logged, with no toast, so the fields keep their
                    // layout values.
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

    private void editName() {
        EditText editText = new EditText(this);
        editText.setText(tvName.getText());
        // The dialog starts with the name as shown, which may be the 用户 fallback.
        new AlertDialog.Builder(this).setTitle("修改昵称").setView(editText).setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    String name = editText.getText().toString().trim();
                    // An empty or all-space name closes the dialog without sending a request.
                    if (isEmpty(name)) return;
                    // Only the name argument carries a value here. tvName changes only after the
                    // server accepts the new name.
                    RetrofitUtil.getUserRequest().updateUserInfo("update", PackageUtil.getPackageName(this), 0, null, name, null)
                            .enqueue(ResultEntity.callback(this, () -> tvName.setText(name)));
                }).show();
    }

    private void cancel() {
        RetrofitUtil.getUserRequest().cancel("cancel", PackageUtil.getPackageName(this)).enqueue(ResultEntity.callback(this, () -> {
            // After a successful cancel the uid is cleared, as on logout, before the screen
            // closes.
            TokenUtil.setUid("");
            showShortToast("帐号已注销");
            finish();
        }));
    }
}
