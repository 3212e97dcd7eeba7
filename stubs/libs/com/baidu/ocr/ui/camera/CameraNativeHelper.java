/*
 * Stand-in for the Baidu OCR UI's CameraNativeHelper (com.baidu.ocr.ui.camera, not served by any
 * registry here): starts and stops the on-device quality-control model the card camera uses. The
 * stand-in camera has no such model, so starting always succeeds and the callback, which only
 * hears of failures, is not called.
 */
package com.baidu.ocr.ui.camera;

import android.content.Context;

public final class CameraNativeHelper {

    private CameraNativeHelper() {
    }

    public static void init(Context context, String license, CameraNativeInitCallback callback) {
    }

    public static void release() {
    }

    public interface CameraNativeInitCallback {
        /**
         * @param errorCode one of CameraView.NATIVE_SOLOAD_FAIL, NATIVE_AUTH_FAIL, NATIVE_INIT_FAIL
         */
        void onError(int errorCode, Throwable e);
    }
}
