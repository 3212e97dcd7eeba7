/*
 * Holds two static methods taking a context and a string; both bodies are empty, so calls do
 * nothing.
 */
package com.synero.yiwangtongapp.utils;

import android.content.Context;

public class XINGEUtil {

    //信鸽注销，当前为空实现
    public static void delXinGe(Context context, final String account) {
    }

    //信鸽注册，当前为空实现
    public static void registerXinGe(Context context, String phone) {
    }

}
