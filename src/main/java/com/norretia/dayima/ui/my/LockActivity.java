/*
 * Sets up a gesture-pattern lock in two steps. The first drawing is held in pwd, the second must
 * match it, and then the pattern and an enabled flag are saved in MainUtil and the screen closes.
 * The title bar's reset action clears the first drawing so the user can start over. The header
 * also shows the launcher icon the user chose on the icon screen, if one was saved.
 */
package com.norretia.dayima.ui.my;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.github.leondevlifelog.gesturelockview.GestureLockView;
import com.norretia.dayima.R;
import com.norretia.dayima.base.BaseActivityButterKnife;
import com.norretia.dayima.util.MainUtil;
import com.norretia.dayima.util.ScreenUtil;
import com.norretia.dayima.widget.TitleBar;

public class LockActivity extends BaseActivityButterKnife {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.lock_view)
    GestureLockView lockView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.img)
    ImageView img;

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setWhiteStatusBar();
        ScreenUtil.setMargins(titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        // Holds the image resource saved by AppIconActivity; 0 means none was saved, so the
        // layout's default image stays.
        int path = MainUtil.getInstance().getInt("app_icon_path");
        if (path != 0) {
            img.setImageResource(path);
        }
        titleBar.setTitleText("手势密码");
        titleBar.isShowBackImageView(true);
        titleBar.setOnLeftClickListener(view -> finish());
        titleBar.isShowRightTextView(true);
        titleBar.setRightText("重置");
        // Clearing pwd sends the next drawing back to the first step.
        titleBar.setOnRightClickListener(v -> {
            pwd = "";
            tvName.setText("请绘制解锁图案");
        });
        lockView.setOnCheckPasswordListener(new GestureLockView.OnCheckPasswordListener() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError() {
            }

            @Override
            public void onLength() {
                showShortToast("请至少连接4个点");
            }

            @Override
            public boolean onCheckPassword(String password) {
                // An empty pwd means this is the first drawing; it is only stored, and true is
                // returned without saving anything.
                if (isEmpty(pwd)) {
                    pwd = password;
                    tvName.setText("请再次确认绘制解锁图案");
                    return true;
                } else {
                    // Only a second drawing equal to the first saves the pattern and turns the
                    // lock on.
                    if (pwd.equals(password)) {
                        MainUtil.getInstance().putString("lock_pwd", pwd);
                        MainUtil.getInstance().putBoolean("lock", true);
                        finish();
                        return true;
                    } else {
                        // A mismatch keeps pwd, so the user can retry the confirmation or press
                        // reset to draw a new first pattern.
                        return false;
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.lock_activity;
    }

    @Override
    protected void setData() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView() {

    }

    /**
     * Holds the first drawing between the two steps; an empty string marks the first step.
     */
    private String pwd = "";
}
