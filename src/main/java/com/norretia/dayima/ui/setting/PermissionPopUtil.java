package com.norretia.dayima.ui.setting;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class PermissionPopUtil {

    /**
     * Shows why the permissions are asked for while the request runs; null when all of them are
     * granted already, so that nothing is asked.
     */
    public static PermissionPop showPermissionPop(Context context, ArrayList<PermissionEntity> entities, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                PermissionPop pop = new PermissionPop(context, entities);
                pop.showPopupWindow();
                return pop;
            }
        }
        return null;
    }
}
