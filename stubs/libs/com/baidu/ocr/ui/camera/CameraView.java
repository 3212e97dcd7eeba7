/*
 * Stand-in for the Baidu OCR UI's CameraView (com.baidu.ocr.ui.camera, not served by any registry
 * here): only its error codes of the native quality-control model, which
 * CameraNativeHelper.CameraNativeInitCallback receives, are used by the app.
 */
package com.baidu.ocr.ui.camera;

public final class CameraView {

    /** the native library could not be loaded */
    public static final int NATIVE_SOLOAD_FAIL = 10;
    /** the license for the native model was refused */
    public static final int NATIVE_AUTH_FAIL = 11;
    /** the native model failed to start */
    public static final int NATIVE_INIT_FAIL = 12;

    private CameraView() {
    }
}
