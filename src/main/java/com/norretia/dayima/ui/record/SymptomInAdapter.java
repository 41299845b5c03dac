/*
 * Binds one cell of a symptom grid, showing a named chip or, for an empty-named entry, an edit
 * field with an add icon. Pressing done strips spaces from the typed text, puts it first in the
 * comma-separated more_symptom preference, calls the OnAdd callback so the owner can reload from
 * storage, and hides the keyboard. The chose flag sets the chip colors for named entries and the
 * field's focus for the input slot.
 */
package com.norretia.dayima.ui.record;

import android.content.Context;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norretia.dayima.R;
import com.norretia.dayima.util.LogUtil;
import com.norretia.dayima.util.MainUtil;
import com.norretia.dayima.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class SymptomInAdapter extends BaseQuickAdapter<SymptomEntity, BaseViewHolder> {
    /**
     * Set by SymptomAdapter; when null a new name is still stored but the list is not reloaded.
     */
    public OnAdd onAdd;

    public SymptomInAdapter(int layoutResId, @Nullable List<SymptomEntity> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, SymptomEntity item) {

        helper.setText(R.id.tv_name, item.getName());
        final EditText editText = helper.getView(R.id.et_name);
        // setOnEditorActionListener replaces any earlier listener, so a recycled field keeps just
        // one.
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                LogUtil.e(actionId + "");
                String str = editText.getText().toString().replace(" ", "");
                String allString = MainUtil.getInstance().getString("more_symptom");
                // With nothing stored the name is saved alone, with no trailing comma; the next
                // save rebuilds the value with commas.
                if (StringUtil.isEmpty(allString)) {
                    MainUtil.getInstance().putString("more_symptom", str);
                } else {
                    // Rebuilds with the typed name first: stored "a,b," and typed "b" gives [b,
                    // a], saved as "b,a,"; typed "c" gives [c, a, b], saved as "c,a,b,".
                    boolean exist = false;
                    List<String> list = new ArrayList<>();
                    String[] arr = allString.split(",");
                    for (String s : arr) {
                        if (s.equals(str)) {
                            list.add(0, str);
                            exist = true;
                        } else if (!StringUtil.isEmpty(s)) {
                            list.add(s);
                        }
                    }
                    if (!exist) {
                        list.add(0, str);
                    }
                    StringBuilder stringBuilder = new StringBuilder();
                    for (String s : list) {
                        stringBuilder.append(s).append(",");
                    }
                    MainUtil.getInstance().putString("more_symptom", stringBuilder.toString());
                }
                if (onAdd != null)
                    onAdd.add();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                // Returning true consumes the done action; any other action returns false so
                // default handling runs.
                return true;
            }
            return false;
        });

        //判断显示的内容
        if (StringUtil.isEmpty(item.getName())) {
            // setGone(id, true) hides a view and false shows it.
            helper.setGone(R.id.tv_name, true);
            helper.setGone(R.id.et_name, false);
            helper.setGone(R.id.img_add, false);
            // The activity sets this flag while the keyboard is open, so the add icon stays hidden
            // and the field keeps focus across rebinds.
            if (item.getChose()) {
                helper.setGone(R.id.img_add, true);
                editText.requestFocus();
            } else {
                helper.setGone(R.id.img_add, false);
                editText.clearFocus();
            }
        } else {
            helper.setGone(R.id.tv_name, false);
            helper.setGone(R.id.img_add, true);
            helper.setGone(R.id.et_name, true);

            //改变背景色
            if (item.getChose()) {
                helper.setBackgroundResource(R.id.tv_name, R.drawable.corner_bar_pink);
                helper.setTextColor(R.id.tv_name, getContext().getResources().getColor(R.color.white));
            } else {
                helper.setBackgroundResource(R.id.tv_name, R.drawable.corner_bar_grey_white);
                helper.setTextColor(R.id.tv_name, getContext().getResources().getColor(R.color.grey3));
            }
        }
    }

    public void setOnAdd(OnAdd onAdd) {
        this.onAdd = onAdd;
    }

    public interface OnAdd {
        void add();
    }
}
