/*
 * Shows a gesture lock screen that checks a drawn pattern against the stored "lock_pwd" string.
 * The "canClose" intent extra, false by default, decides two things: whether back can leave the
 * screen, and whether a correct gesture also turns the lock off by clearing the stored password
 * and the "lock" flag. Without the extra, only a correct gesture closes the screen.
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

public class UnlockActivity extends BaseActivityButterKnife {
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.lock_view)
    GestureLockView lockView;

    @Override
    public void onBackPressed() {
        // If the extra is missing, the default is false and back is ignored, so the user cannot
        // leave without the correct gesture.
        boolean flag = getIntent().getBooleanExtra("canClose", false);
        if (flag) {
            super.onBackPressed();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.unlock_activity;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setData() {

    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        int icon = MainUtil.getInstance().getInt("app_icon_path");
        // A stored value of 0 keeps the layout's own image; any other value is used as an image
        // resource id.
        if (icon != 0) {
            img.setImageResource(icon);
        }
        lockView.setOnCheckPasswordListener(new GestureLockView.OnCheckPasswordListener() {
            @Override
            public boolean onCheckPassword(String password) {
                // A mismatch shows a retry message and returns false; only a true result leads to
                // onSuccess.
                if (password.equals(MainUtil.getInstance().getString("lock_pwd"))) {
                    return true;
                } else {
                    tvName.setText("密码错误，请重试");
                    return false;
                }
            }

            @Override
            public void onSuccess() {
                boolean flag = getIntent().getBooleanExtra("canClose", false);
                // With canClose, a correct gesture empties the password and sets "lock" false,
                // which PrivateSettingActivity.onResume then shows as off; otherwise the screen
                // just closes.
                if (flag) {
                    MainUtil.getInstance().putString("lock_pwd", "");
                    MainUtil.getInstance().putBoolean("lock", false);

                }
                finish();
            }

            @Override
            public void onError() {

            }

            @Override
            public void onLength() {

            }
        });
    }
}
