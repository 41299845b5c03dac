package com.norretia.dayima.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norretia.dayima.util.StringUtil;
import com.norretia.dayima.util.ToastUtil;

/**
 * Base of the screens whose views ButterKnife binds: getLayoutRes() gives the layout id; after
 * binding, initHeaderView() and then loadData() run. initView() and setData() are called by the
 * screens themselves.
 */
public abstract class BaseActivityButterKnife extends AppCompatActivity {
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutRes());
        unbinder = ButterKnife.bind(this);
        initHeaderView(savedInstanceState);
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    protected abstract int getLayoutRes();

    protected abstract void initHeaderView(Bundle savedInstanceState);

    protected abstract void loadData();

    protected abstract void initView();

    protected abstract void setData();

    /**
     * A white status bar with dark icons, laid over the content like setStatusBar.
     */
    protected void setWhiteStatusBar() {
        setStatusBar(Color.WHITE);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * A status bar of this colour with the content laid out under it: the screens add the status
     * bar's height above their title.
     */
    protected void setStatusBar(int color) {
        getWindow().setStatusBarColor(color);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    protected void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    protected void showShortToast(String text) {
        ToastUtil.showShortToast(text);
    }

    protected void showShortToast(int resId) {
        ToastUtil.showShortToast(getString(resId));
    }

    protected boolean isEmpty(String s) {
        return StringUtil.isEmpty(s);
    }
}
