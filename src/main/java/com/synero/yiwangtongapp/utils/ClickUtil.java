package com.synero.yiwangtongapp.utils;

import android.os.SystemClock;

/**
 * Debounce for buttons: a tap within MIN_CLICK_DELAY_TIME of the last accepted tap counts as a
 * repeat, and the caller ignores it.
 */
public class ClickUtil {

    private static final long MIN_CLICK_DELAY_TIME = 1000;

    /**
     * Starts one full interval in the past, so the very first tap is never a repeat.
     */
    private static long lastClickTime = -MIN_CLICK_DELAY_TIME;

    /**
     * @return true when this tap follows the last accepted one too closely
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
