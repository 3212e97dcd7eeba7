package com.synero.yiwangtongapp.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * Facts about the phone.
 */
public class SystemUtil {

    /**
     * The Android API level, e.g. 26 for Android 8.0.
     */
    public static int getSystemApi() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * The phone model, e.g. "Pixel 6".
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * The IMEI where the system still gives it out (before Android 10, with READ_PHONE_STATE);
     * otherwise the device's ANDROID_ID, so a device always has an id.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context) {
        String imei = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                imei = tm.getDeviceId();
            }
        } catch (SecurityException e) {
            // no permission, or Android 10 and later
        }
        if (imei == null || imei.length() == 0) {
            imei = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return imei == null ? "" : imei;
    }
}
