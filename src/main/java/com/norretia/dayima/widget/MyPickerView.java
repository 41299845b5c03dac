/*
 * Builds pickers from the bigkoo picker library through six initListPicker overloads. Each
 * overload configures an OptionsPickerBuilder with cancel and submit captions, colors from app
 * resources and text sizes, builds it, and then loads the data. Five overloads share one style
 * (content size 15, title size 17, five visible rows) and differ in whether they take a title, a
 * starting selection, a decor view or a second column. The first overload uses a larger, untitled,
 * three-row style. The caller's OnOptionsSelectListener receives the chosen indices on submit.
 */
package com.norretia.dayima.widget;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.norretia.dayima.R;

import java.util.List;

/**
 * Holds no state; every overload is static and creates a new picker on each call.
 */
public class MyPickerView {



    /**
     * 创建简单数据滚动选择器
     *
     * @param context
     * @param scrollLayout
     * @param selectOptions
     * @param dataList
     * @param listener
     * @param <T>
     * @return
     */
    public static <T> OptionsPickerView<T> initListPicker(Context context, ViewGroup scrollLayout, int selectOptions, List<T> dataList, OnOptionsSelectListener listener) {
        //条件选择器
        OptionsPickerView<T> pickerView = new OptionsPickerBuilder(context,
                listener)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(20)
                .setTitleSize(14)
                .setTitleText(null)
                .setOutSideCancelable(true)
                .setTitleColor(context.getResources().getColor(R.color.black))
                .setSubmitColor(context.getResources().getColor(R.color.black))
                .setCancelColor(context.getResources().getColor(R.color.grey9))
                .setTitleBgColor(context.getResources().getColor(R.color.white))
                .setBgColor(context.getResources().getColor(R.color.white))
                .setLineSpacingMultiplier(3.0f)
                .setItemVisibleCount(3)
                .setDecorView(scrollLayout)
                .setSelectOptions(selectOptions)
                .build();

        // This overload has no title, three visible rows with triple line spacing, a black submit
        // caption and a grey cancel caption. setDecorView places the picker inside scrollLayout,
        // and setSelectOptions picks the starting row of the single column. setPicker has to
        // follow build() because the data goes to the built view, not the builder. Unlike the
        // other overloads, this one leaves back-key cancelling at the library default.
        pickerView.setPicker(dataList);

        return pickerView;
    }

    /**
     * 创建简单数据滚动选择器
     *
     * @param context
     * @param labelList
     * @param title
     * @param selectOptions
     * @param listener
     * @param <T>
     * @return
     */
    public static <T> OptionsPickerView<T> initListPicker(Context context, List<T> labelList, String title, int selectOptions, OnOptionsSelectListener listener) {
        //条件选择器
        OptionsPickerView<T> pickerView = new OptionsPickerBuilder(context,
                listener)
                .setLabels("天","","")
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(15)
                .setTitleSize(17)
                .setTitleText(title)
                .setItemVisibleCount(5)
                .setOutSideCancelable(true)
                .setTitleColor(context.getResources().getColor(R.color.grey_4))
                .setSubmitColor(context.getResources().getColor(R.color.background_text))
                .setCancelColor(context.getResources().getColor(R.color.grey_b))
                .setTitleBgColor(context.getResources().getColor(R.color.white))
                .setBgColor(context.getResources().getColor(R.color.white))
                .setOutSideColor(context.getResources().getColor(R.color.progress_bg))
                .setDividerColor(context.getResources().getColor(R.color.transparent))
                .setTextColorCenter(context.getResources().getColor(R.color.grey_4))
                .setTextColorOut(context.getResources().getColor(R.color.grey_b))
                .setLineSpacingMultiplier(3.0f)
                .setSelectOptions(selectOptions)
                .setOutSideCancelable(true)
                .build();

        // setLabels("天","","") shows the label 天 beside the single column's items. This overload
        // sets no decor view, so the library's default container holds the picker.
        pickerView.setPicker(labelList);
        // With back-key cancelling off, pressing back leaves the picker open; the user closes it
        // with cancel, submit or a tap outside, since setOutSideCancelable(true) is set.
        pickerView.setKeyBackCancelable(false);

        return pickerView;
    }

    /**
     * 创建简单数据滚动选择器
     *
     * @param context
     * @param labelList
     * @param title
     * @param listener
     * @param <T>
     * @return
     */
    public static <T> OptionsPickerView<T> initListPicker(Context context, ViewGroup decorView, List<T> labelList, String title, OnOptionsSelectListener listener) {
        //条件选择器
        OptionsPickerView<T> pickerView = new OptionsPickerBuilder(context,
                listener)
                .setLabels("","","")
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(15)
                .setTitleSize(17)
                .setTitleText(title)
                .setItemVisibleCount(5)
                .setOutSideCancelable(true)
                .setTitleColor(context.getResources().getColor(R.color.grey_4))
                .setSubmitColor(context.getResources().getColor(R.color.background_text))
                .setCancelColor(context.getResources().getColor(R.color.grey_b))
                .setTitleBgColor(context.getResources().getColor(R.color.white))
                .setBgColor(context.getResources().getColor(R.color.white))
                .setOutSideColor(context.getResources().getColor(R.color.progress_bg))
                .setDividerColor(context.getResources().getColor(R.color.transparent))
                .setTextColorCenter(context.getResources().getColor(R.color.grey_4))
                .setTextColorOut(context.getResources().getColor(R.color.grey_b))
                .setLineSpacingMultiplier(3.0f)
                .setOutSideCancelable(true)
                .setDecorView(decorView)
                .build();

        // Same style as the titled overload above, with two differences. There is no
        // setSelectOptions, so the column opens at the library's default row. setDecorView places
        // the picker inside decorView. The empty labels add no unit text.
        pickerView.setPicker(labelList);
        // Back key ignored here, as in every titled overload.
        pickerView.setKeyBackCancelable(false);

        return pickerView;
    }

    /**
     * 创建简单数据滚动选择器
     *
     * @param context
     * @param labelList
     * @param title
     * @param selectOptions
     * @param listener
     * @param <T>
     * @return
     */
    public static <T> OptionsPickerView<T> initListPicker(Context context, ViewGroup decorView, List<T> labelList, String title, int selectOptions, OnOptionsSelectListener listener) {
        //条件选择器
        OptionsPickerView<T> pickerView = new OptionsPickerBuilder(context, listener)
                .setLabels("","","")
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(15)
                .setTitleSize(17)
                .setTitleText(title)
                .setItemVisibleCount(5)
                .setOutSideCancelable(true)
                .setTitleColor(context.getResources().getColor(R.color.grey_4))
                .setSubmitColor(context.getResources().getColor(R.color.background_text))
                .setCancelColor(context.getResources().getColor(R.color.grey_b))
                .setTitleBgColor(context.getResources().getColor(R.color.white))
                .setBgColor(context.getResources().getColor(R.color.white))
                .setOutSideColor(context.getResources().getColor(R.color.progress_bg))
                .setDividerColor(context.getResources().getColor(R.color.transparent))
                .setTextColorCenter(context.getResources().getColor(R.color.grey_4))
                .setTextColorOut(context.getResources().getColor(R.color.grey_b))
                .setLineSpacingMultiplier(3.0f)
                .setSelectOptions(selectOptions)
                .setOutSideCancelable(true)
                .setDecorView(decorView)
                .build();

        // Combines a starting row from selectOptions with the decorView container; otherwise it
        // matches the overload above. A style change therefore has to be repeated in each titled
        // overload to keep them alike.
        pickerView.setPicker(labelList);
        pickerView.setKeyBackCancelable(false);

        return pickerView;
    }

    /**
     * 创建二级数据滚动选择器
     *
     * @param context
     * @param options1Items
     * @param options2Items
     * @param title
     * @param listener
     * @param <T>
     * @param <V>
     * @return
     */
    public static <T, V> OptionsPickerView initListPicker(Context context, ViewGroup decorView, List<T> options1Items, List<V> options2Items, String title, OnOptionsSelectListener listener) {
        //条件选择器
        OptionsPickerView pickerView = new OptionsPickerBuilder(context, listener)
                .setLabels("","","")
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(15)
                .setTitleSize(17)
                .setTitleText(title)
                .setItemVisibleCount(5)
                .setOutSideCancelable(true)
                .setTitleColor(context.getResources().getColor(R.color.grey_4))
                .setSubmitColor(context.getResources().getColor(R.color.background_text))
                .setCancelColor(context.getResources().getColor(R.color.grey_b))
                .setTitleBgColor(context.getResources().getColor(R.color.white))
                .setBgColor(context.getResources().getColor(R.color.white))
                .setOutSideColor(context.getResources().getColor(R.color.progress_bg))
                .setDividerColor(context.getResources().getColor(R.color.transparent))
                .setTextColorCenter(context.getResources().getColor(R.color.grey_4))
                .setTextColorOut(context.getResources().getColor(R.color.grey_b))
                .setLineSpacingMultiplier(3.0f)
                .setOutSideCancelable(true)
                .setDecorView(decorView)
                .build();

        // setNPicker fills two columns from options1Items and options2Items as independent lists,
        // and the null third list leaves no third column. The result is a raw OptionsPickerView
        // because the two columns hold different item types, T and V. On submit the listener gets
        // one index per column.
        pickerView.setNPicker(options1Items, options2Items, null);
        pickerView.setKeyBackCancelable(false);

        return pickerView;
    }

    /**
     * 创建二级数据滚动选择器
     *
     * @param context
     * @param options1Items
     * @param options2Items
     * @param title
     * @param selectOptions
     * @param listener
     * @param <T>
     * @param <V>
     * @return
     */
    public static <T, V> OptionsPickerView initListPicker(Context context, ViewGroup decorView, List<T> options1Items, List<V> options2Items, String title, int selectOptions, OnOptionsSelectListener listener) {
        //条件选择器
        OptionsPickerView pickerView = new OptionsPickerBuilder(context, listener)
                .setLabels("","","")
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(15)
                .setTitleSize(17)
                .setTitleText(title)
                .setItemVisibleCount(5)
                .setOutSideCancelable(true)
                .setTitleColor(context.getResources().getColor(R.color.grey_4))
                .setSubmitColor(context.getResources().getColor(R.color.background_text))
                .setCancelColor(context.getResources().getColor(R.color.grey_b))
                .setTitleBgColor(context.getResources().getColor(R.color.white))
                .setBgColor(context.getResources().getColor(R.color.white))
                .setOutSideColor(context.getResources().getColor(R.color.progress_bg))
                .setDividerColor(context.getResources().getColor(R.color.transparent))
                .setTextColorCenter(context.getResources().getColor(R.color.grey_4))
                .setTextColorOut(context.getResources().getColor(R.color.grey_b))
                .setLineSpacingMultiplier(3.0f)
                .setOutSideCancelable(true)
                .setSelectOptions(selectOptions)
                .setDecorView(decorView)
                .build();

        // setSelectOptions with a single int sets only the first column's starting row; the second
        // column opens at the library default.
        pickerView.setNPicker(options1Items, options2Items, null);
        pickerView.setKeyBackCancelable(false);

        return pickerView;
    }

}
