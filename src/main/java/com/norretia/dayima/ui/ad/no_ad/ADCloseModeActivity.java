/*
 * Screen offering two ways to stop the ads: its buttons open the membership screen and the review
 * upload screen, and it loads no data.
 */
package com.norretia.dayima.ui.ad.no_ad;

import android.os.Bundle;

import com.norretia.dayima.R;
import com.norretia.dayima.base.BaseActivityButterKnife;
import com.norretia.dayima.ui.ad.vip.VipInfoActivity;
import com.norretia.dayima.util.ScreenUtil;
import com.norretia.dayima.widget.TitleBar;

/**
 * The ways to turn the ads off: membership, or a good review.
 */
public class ADCloseModeActivity extends BaseActivityButterKnife {

    @Override
    protected int getLayoutRes() {
        return R.layout.ad_close_mode_activity;
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        TitleBar titleBar = findViewById(R.id.title_bar);
        setWhiteStatusBar();
        // The content lies under the white status bar, so the title bar is pushed down by the
        // bar's height.
        ScreenUtil.setMargins(titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        titleBar.setTitleText("关闭广告");
        titleBar.isShowBackImageView(true);
        titleBar.setOnLeftClickListener(v -> finish());
        findViewById(R.id.tv_vip).setOnClickListener(v -> startActivity(VipInfoActivity.class));
        findViewById(R.id.tv_comment).setOnClickListener(v -> startActivity(CommentUploadActivity.class));
    }

    /**
     * Everything is set up in initHeaderView, so the other steps have nothing to do.
     */
    @Override
    protected void loadData() {
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void setData() {
    }
}
