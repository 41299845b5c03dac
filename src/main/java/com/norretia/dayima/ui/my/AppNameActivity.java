/*
 * Lists the selectable app names and switches the launcher component to pair the chosen name with
 * the saved icon. loadData always adds the default name and adds two vip names when the switch
 * callback reports open, then calls initView from that callback. A tap stores the new name id and
 * toggles components with the same SplashActivity / ".ui.tag_<icon>_<name>" naming that
 * AppIconActivity uses, so the two screens must keep the same scheme.
 */
package com.norretia.dayima.ui.my;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norretia.dayima.R;
import com.norretia.dayima.base.BaseActivityButterKnife;
import com.norretia.dayima.ui.ad.util.AdSwitchUtil;
import com.norretia.dayima.ui.ad.util.VipUtil;
import com.norretia.dayima.ui.ad.vip.VipInfoActivity;
import com.norretia.dayima.util.MainUtil;
import com.norretia.dayima.util.PackageUtil;
import com.norretia.dayima.util.ScreenUtil;
import com.norretia.dayima.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class AppNameActivity extends BaseActivityButterKnife {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * The list position is also the name id here: entries are added with ids 0, 1, 2 in order.
     */
    private List<AppNameEntity> mData;
    private boolean isVip = false;

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setWhiteStatusBar();
        ScreenUtil.setMargins(titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        titleBar.setTitleText("更换APP名称");
        titleBar.isShowBackImageView(true);
        titleBar.setOnLeftClickListener(view -> finish());
    }

    @Override
    protected void setData() {

    }

    @Override
    protected void loadData() {
        mData = new ArrayList<>();
        // Id 0 is the default app name; together with icon 0 it maps to SplashActivity.
        mData.add(new AppNameEntity(0, getResources().getString(R.string.app_name), false));
        // The view is built inside this callback, once the list holds every name it will show.
        new AdSwitchUtil(this,"20057", false,((item, isOpen) -> {
            if (isOpen) {
                mData.add(new AppNameEntity(1, getResources().getString(R.string.app_name_1),true));
                mData.add(new AppNameEntity(2, getResources().getString(R.string.app_name_2),true));
            }
            initView();
        }));
        new VipUtil(this, 3, isVip -> this.isVip = isVip);
    }

    @Override
    protected void initView() {
        // The saved name id is used as a list index, which matches because ids equal positions.
        // The size check skips marking when the saved id is not in the list, e.g. id 2 when only
        // the default entry was added.
        int id = MainUtil.getInstance().getInt("app_name_id");
        if (id < mData.size()) {
            mData.get(id).setUse(true);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        AppNameAdapter adapter = new AppNameAdapter(R.layout.app_name_item, mData);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            AppNameEntity entity = mData.get(position);
            if (entity.isUse()) {
                return;
            }

            if (entity.isVip() && !isVip) {
                startActivity(VipInfoActivity.class);
                return;
            }
            for (AppNameEntity item : mData) {
                item.setUse(false);
            }
            entity.setUse(true);
            adapter.notifyDataSetChanged();

            int iconId = MainUtil.getInstance().getInt("app_icon_id");
            // Both ids are read before the new name is stored, so they identify the component to
            // disable.
            int nameId = MainUtil.getInstance().getInt("app_name_id");
            if (iconId == 0 && nameId == 0) {
                disableComponent(new ComponentName(this, PackageUtil.getPackageName(this) + ".ui.SplashActivity"));
            } else {
                disableComponent(new ComponentName(this, PackageUtil.getPackageName(this) + ".ui.tag_" + iconId + "_" + nameId));
            }
            // Only the name id is saved; the icon id and image stored by AppIconActivity are left
            // as they were.
            MainUtil.getInstance().putInt("app_name_id", entity.getId());
            // Keeps the current icon and swaps only the name part, e.g. icon 4 with new name 2
            // enables ".ui.tag_4_2".
            if (iconId == 0 && entity.getId() == 0) {
                enableComponent(new ComponentName(this, PackageUtil.getPackageName(this) + ".ui.SplashActivity"));
            } else {
                enableComponent(new ComponentName(this, PackageUtil.getPackageName(this) + ".ui.tag_" + iconId + "_" + entity.getId()));
            }
            finish();
        });
    }

    public void enableComponent(ComponentName componentName) {
        getPackageManager().setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    public void disableComponent(ComponentName componentName) {
        getPackageManager().setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
    }

    @Override
    protected int getLayoutRes() {
        // This screen uses the app_icon_activity layout, which supplies the title bar and recycler
        // view ids bound here.
        return R.layout.app_icon_activity;
    }
}
