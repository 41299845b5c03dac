/*
 * Builds a top-anchored popup that lists permissions. initContentView sets the layout, top
 * gravity, full width, no background and outside touches. The constructor then adds one grey text
 * line per entity, formatted as the name, a full-width colon and the reason.
 */
package com.norretia.dayima.ui.setting;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norretia.dayima.R;
import com.norretia.dayima.base.BasePop;

import java.util.List;

/**
 * At the top of the screen, each permission's name and reason.
 */
public class PermissionPop extends BasePop {

    public PermissionPop(Context context, List<PermissionEntity> entities) {
        super(context);
        // This lookup runs right after super(), so the layout from initContentView must already be
        // set by then. An empty list leaves the popup with no rows.
        LinearLayout content = findViewById(R.id.ll_content);
        for (PermissionEntity entity : entities) {
            TextView textView = new TextView(context);
            textView.setTextColor(context.getResources().getColor(R.color.grey3));
            textView.setText(entity.getName() + "：" + entity.getReason());
            content.addView(textView);
        }
    }

    @Override
    protected void initContentView() {
        setContentView(createPopupById(R.layout.permission_pop));
        setPopupGravity(Gravity.TOP);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackground(0);
        setOutSideTouchable(true);
    }

    @Override
    protected void initView() {
    }
}
