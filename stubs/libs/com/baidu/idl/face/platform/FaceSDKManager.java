/*
 * Stand-in for the Baidu face SDK's FaceSDKManager (com.baidu.idl.face.platform, not served by any
 * registry here): starts the SDK with the app's license and holds the capture settings that
 * ui.FaceLivenessActivity runs with.
 */
package com.baidu.idl.face.platform;

import android.content.Context;

import com.baidu.idl.face.platform.listener.IInitCallback;

public class FaceSDKManager {

    private static final FaceSDKManager INSTANCE = new FaceSDKManager();

    private FaceConfig mFaceConfig = new FaceConfig();

    private FaceSDKManager() {
    }

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    /**
     * Starts the SDK; the stand-in needs no model files, so it always succeeds.
     */
    public void initialize(Context context, String licenseId, String licenseFileName, IInitCallback callback) {
        if (callback != null) {
            callback.initSuccess();
        }
    }

    public synchronized FaceConfig getFaceConfig() {
        return mFaceConfig;
    }

    public synchronized void setFaceConfig(FaceConfig faceConfig) {
        mFaceConfig = faceConfig;
    }
}
