package com.synero.yiwangtongapp.utils;

import android.util.Log;

/**
 * App log. Writes to logcat only while the debug switch is on (MyApplication sets it from
 * BuildConfig.DEBUG).
 */
public class ALogger {

    private static final String TAG = "ALogger";

    private static boolean isDebug = true;

    public static void debug(boolean debug) {
        isDebug = debug;
    }

    public static void e(String tag, String msg) {
        if (isDebug) {
            // Log refuses a null message, and callers pass throwable.getMessage().
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void d(String msg) {
        if (isDebug) {
            Log.d(TAG, String.valueOf(msg));
        }
    }
}
