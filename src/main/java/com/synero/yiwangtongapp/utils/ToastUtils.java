package com.synero.yiwangtongapp.utils;

import android.app.Activity;
import android.widget.Toast;

/**
 * Toast统一管理类
 */
public class ToastUtils {

    /**
     * 短时间显示Toast
     *
     * @param context
     * @param message
     */
    public static <T extends Activity> void toastShort(final T context, String message) {
        // Toast needs a thread with a Looper, normally the main thread.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 长时间显示Toast
     *
     * @param context
     * @param message
     */
    public static <T extends Activity> void toastLong(T context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * 短时间显示Toast
     *
     * @param context
     * @param message 字符串资源id
     */
    public static <T extends Activity> void toastShortById(T context, int message) {
        // message is a string resource id. An unknown id throws Resources.NotFoundException.
        Toast.makeText(context, context.getText(message).toString(), Toast.LENGTH_SHORT).show();
    }

    /**
     * 长时间显示Toast
     *
     * @param context
     * @param message 字符串资源id
     */
    public static <T extends Activity> void toastLongById(T context, int message) {
        Toast.makeText(context, context.getText(message).toString(), Toast.LENGTH_LONG).show();
    }
}
