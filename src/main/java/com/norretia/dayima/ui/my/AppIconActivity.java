/*
 * Shows a four-column grid of launcher icons and switches the app's home-screen entry to the one
 * the user taps. loadData builds the list: four free icons always, plus more vip icons when the
 * switch callback reports open. That callback then calls initView, which marks the saved icon and
 * installs the click handler. A tap saves the chosen icon's id and image in MainUtil, disables the
 * launcher component for the old icon and name pair, and enables the one for the new pair.
 */
package com.norretia.dayima.ui.my;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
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

public class AppIconActivity extends BaseActivityButterKnife {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Shared by the adapter and the click handler, so positions from the grid index straight into
     * this list.
     */
    private List<AppIconEntity> mData;
    /**
     * Stays false until the VipUtil callback sets it; until then, tapping any vip icon opens the
     * membership screen.
     */
    private boolean isVip = false;

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setWhiteStatusBar();
        ScreenUtil.setMargins(titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        titleBar.setTitleText("更换图标");
        titleBar.isShowBackImageView(true);
        titleBar.setOnLeftClickListener(view -> finish());
    }

    @Override
    protected void setData() {

    }

    @Override
    protected void loadData() {
        // Free entries come first; the third constructor argument marks an icon as vip-only.
        mData = new ArrayList<>();
        mData.add(new AppIconEntity(0, R.mipmap.ic_launcher, false));
        mData.add(new AppIconEntity(1, R.mipmap.ic_launcher_1,false));
        mData.add(new AppIconEntity(4, R.mipmap.ic_launcher_4,false));
        mData.add(new AppIconEntity(25, R.mipmap.ic_launcher_25,false));
        // The grid is built inside this callback, so it appears only after the callback runs,
        // whether or not the extra icons were added.
        new AdSwitchUtil(this, "20057", false,((item, isOpen) -> {
            if (isOpen) {
                mData.add(new AppIconEntity(2, R.mipmap.ic_launcher_2,true));
                mData.add(new AppIconEntity(3, R.mipmap.ic_launcher_3,true));
                mData.add(new AppIconEntity(5, R.mipmap.ic_launcher_5,true));
                mData.add(new AppIconEntity(6, R.mipmap.ic_launcher_6,true));
                mData.add(new AppIconEntity(7, R.mipmap.ic_launcher_7,true));
                mData.add(new AppIconEntity(8, R.mipmap.ic_launcher_8,true));
                mData.add(new AppIconEntity(9, R.mipmap.ic_launcher_9,true));
                mData.add(new AppIconEntity(10, R.mipmap.ic_launcher_10,true));
                mData.add(new AppIconEntity(11, R.mipmap.ic_launcher_11,true));
                mData.add(new AppIconEntity(12, R.mipmap.ic_launcher_12,true));
                mData.add(new AppIconEntity(13, R.mipmap.ic_launcher_13,true));
                mData.add(new AppIconEntity(14, R.mipmap.ic_launcher_14,true));
                mData.add(new AppIconEntity(15, R.mipmap.ic_launcher_15,true));
                mData.add(new AppIconEntity(16, R.mipmap.ic_launcher_16,true));
                mData.add(new AppIconEntity(17, R.mipmap.ic_launcher_17,true));
                mData.add(new AppIconEntity(18, R.mipmap.ic_launcher_18,true));
                mData.add(new AppIconEntity(19, R.mipmap.ic_launcher_19,true));
                mData.add(new AppIconEntity(20, R.mipmap.ic_launcher_20,true));
                mData.add(new AppIconEntity(21, R.mipmap.ic_launcher_21,true));
                mData.add(new AppIconEntity(22, R.mipmap.ic_launcher_22,true));
                mData.add(new AppIconEntity(23, R.mipmap.ic_launcher_23,true));
                mData.add(new AppIconEntity(24, R.mipmap.ic_launcher_24,true));
                mData.add(new AppIconEntity(26, R.mipmap.ic_launcher_26,true));
                mData.add(new AppIconEntity(27, R.mipmap.ic_launcher_27,true));
            }
            // Runs once the list is complete, because initView marks the in-use icon by scanning
            // the whole list.
            initView();
        }));
        // Only updates the isVip flag that the click handler checks later.
        new VipUtil(this, 3, isVip -> this.isVip = isVip);
    }

    @Override
    protected void initView() {
        int id = MainUtil.getInstance().getInt("app_icon_id");
        // the stored value is an icon id, not a list position
        for (AppIconEntity item : mData) {
            if (item.getId() == id) {
                item.setUse(true);
            }
        }
        // Four columns, matching the adapter's cell width, which divides the screen width by four.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        AppIconAdapter adapter = new AppIconAdapter(R.layout.app_icon_item, mData);
        recyclerView.setAdapter(adapter);

        // position indexes mData directly, since the adapter was given this same list.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            AppIconEntity entity = mData.get(position);
            // Tapping the icon already in use does nothing, so the launcher components are not
            // touched.
            if (entity.isUse()) {
                return;
            }
            // A vip icon for a non-member opens the membership screen and leaves the current
            // choice unchanged.
            if (entity.isVip() && !isVip) {
                startActivity(VipInfoActivity.class);
                return;
            }
            // Clears every flag first so exactly one icon ends up marked in use.
            for (AppIconEntity item : mData) {
                item.setUse(false);
            }
            entity.setUse(true);
            adapter.notifyDataSetChanged();
            // Read before the new id is stored, so these are the old values that name the
            // component to disable.
            int iconId = MainUtil.getInstance().getInt("app_icon_id");
            int nameId = MainUtil.getInstance().getInt("app_name_id");
            // Icon 0 with name 0 is the default pair, served by SplashActivity; any other pair
            // uses an alias named from both ids, e.g. icon 4 and name 1 give ".ui.tag_4_1".
            if (iconId == 0 && nameId == 0) {
                disableComponent(new ComponentName(this, PackageUtil.getPackageName(this) + ".ui.SplashActivity"));
            } else {
                disableComponent(new ComponentName(this, PackageUtil.getPackageName(this) + ".ui.tag_" + iconId + "_" + nameId));
            }
            // The image resource is stored too, so other screens can show the chosen icon without
            // this list.
            MainUtil.getInstance().putInt("app_icon_id", entity.getId());
            MainUtil.getInstance().putInt("app_icon_path", entity.getImg());

            // The new component pairs the new icon id with the unchanged name id, e.g. picking
            // icon 25 while name 2 is saved enables ".ui.tag_25_2".
            if (entity.getId() == 0 && nameId == 0) {
                enableComponent(new ComponentName(this, PackageUtil.getPackageName(this) + ".ui.SplashActivity"));
            } else {
                enableComponent(new ComponentName(this, PackageUtil.getPackageName(this) + ".ui.tag_" + entity.getId() + "_" + nameId));
            }
            // Closes the screen right after the switch, so the updated list is not shown again.
            finish();
        });
    }

    /**
     * DONT_KILL_APP keeps the running process alive while the launcher entry changes.
     */
    public void enableComponent(ComponentName componentName) {
        getPackageManager().setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    public void disableComponent(ComponentName componentName) {
        getPackageManager().setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.app_icon_activity;
    }
}
