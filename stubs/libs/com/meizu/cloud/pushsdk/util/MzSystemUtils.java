/*
 * Stand-in for the Meizu push SDK's MzSystemUtils (com.meizu.cloud.pushsdk.util, not served by any
 * registry here): the one helper the app uses, the app's own version code from the package
 * manager.
 */
package com.meizu.cloud.pushsdk.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class MzSystemUtils {

    private MzSystemUtils() {
    }

    /**
     * The installed version code of this context's package, 0 when the package manager does not
     * know it.
     */
    @SuppressWarnings("deprecation")
    public static int getAppVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
