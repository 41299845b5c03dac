package com.norretia.dayima.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.JsonSyntaxException;
import com.norretia.dayima.util.GsonUtil;
import com.norretia.dayima.util.StringUtil;
import com.norretia.dayima.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Type;

/**
 * Base of the tabs: the layout of getLayoutRes() is bound by ButterKnife, then initHeaderView()
 * and loadData() run. initView() and setData() are called by the tabs themselves.
 */
public abstract class BaseFragment extends Fragment {
    protected Context mContext;
    protected View mRootView;
    private Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(getLayoutRes(), container, false);
        unbinder = ButterKnife.bind(this, mRootView);
        initHeaderView();
        loadData(mRootView);
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    protected abstract int getLayoutRes();

    protected abstract void initHeaderView();

    protected abstract void loadData(View view);

    protected abstract void initView();

    protected abstract void setData();

    protected void startActivity(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }

    /**
     * Opens a screen for a day: its date and its calendar mark go in as "date" and "scheme".
     */
    protected void startActivity(Class<?> cls, String date, String scheme) {
        startActivity(new Intent(mContext, cls).putExtra("date", date).putExtra("scheme", scheme));
    }

    protected void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(mContext, cls), requestCode);
    }

    protected void showShortToast(String text) {
        ToastUtil.showShortToast(text);
    }

    protected void showShortToast(int resId) {
        ToastUtil.showShortToast(mContext.getString(resId));
    }

    protected boolean isEmpty(String s) {
        return StringUtil.isEmpty(s);
    }

    /**
     * The service's common answer, or null when the text is not one.
     */
    protected ResultEntity parseResult(String json) {
        try {
            return GsonUtil.getInstance().fromJson(json, ResultEntity.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    /**
     * The "results" of a service answer as the given type, or null when it can't be read.
     */
    protected <T> T parseData(String json, Type type) {
        try {
            return GsonUtil.getInstance().fromJson(new JSONObject(json).optString("results"), type);
        } catch (JSONException | JsonSyntaxException e) {
            return null;
        }
    }
}
