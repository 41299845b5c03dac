package com.norretia.dayima.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.norretia.dayima.util.StringUtil;
import com.norretia.dayima.util.ToastUtil;

/**
 * Base of the screens built on a view binding: getLayoutRes() gives the binding's root view,
 * onViewClicked() sets the listeners, loadData() starts the loading.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutRes());
        initHeaderView(savedInstanceState);
        onViewClicked();
        loadData();
    }

    protected abstract View getLayoutRes();

    protected abstract void initHeaderView(Bundle savedInstanceState);

    protected abstract void loadData();

    protected abstract void initView();

    protected abstract void setData();

    protected abstract void onViewClicked();

    /**
     * A white status bar with dark icons, with the content laid out under it: the screens add the
     * status bar's height above their title.
     */
    protected void setWhiteStatusBar() {
        getWindow().setStatusBarColor(Color.WHITE);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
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
