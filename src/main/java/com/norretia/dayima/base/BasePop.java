/*
 * Base for the app's pop-ups: the constructor keeps the context, has the subclass set its content
 * and then wire its views; toasts and empty checks go to ToastUtil and StringUtil.
 */
package com.norretia.dayima.base;

import android.content.Context;

import com.norretia.dayima.util.StringUtil;
import com.norretia.dayima.util.ToastUtil;

import razerdp.basepopup.BasePopupWindow;

/**
 * Base of the app's pops: initContentView() sets the content (onViewCreated binds it), then
 * initView() sets the listeners.
 */
public abstract class BasePop extends BasePopupWindow {
    protected Context context;

    public BasePop(Context context) {
        super(context);
        this.context = context;
        // These run before the subclass's field initializers, which would overwrite anything set
        // here; content comes first because initView uses the bound views.
        initContentView();
        initView();
    }

    protected abstract void initContentView();

    protected abstract void initView();

    protected void showShortToast(String text) {
        ToastUtil.showShortToast(text);
    }

    protected void showShortToast(int resId) {
        ToastUtil.showShortToast(context.getString(resId));
    }

    protected boolean isEmpty(String s) {
        return StringUtil.isEmpty(s);
    }
}
