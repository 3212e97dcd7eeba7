/*
 * Stand-in for the Baidu face SDK's FaceLivenessActivity (com.baidu.idl.face.platform.ui, not
 * served by any registry here): the liveness capture screen an app subclasses. This machine has no
 * camera, so the captured face is the picture the Java system property stub.face.picture names.
 * Once the screen has resumed, the capture ends: with a readable picture, mIsCompletion is set and
 * onLivenessCompletion gets OK and the picture, base64-encoded, under "bestImage0"; without one,
 * no face was seen and it gets Error_DetectTimeout with no pictures.
 */
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import com.baidu.idl.face.platform.FaceStatusEnum;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

public class FaceLivenessActivity extends Activity {

    private static final String TAG = "FaceLivenessActivity";
    /** Java system property: path of the face picture the camera "captures" */
    private static final String PICTURE_PROPERTY = "stub.face.picture";

    /** true once a live face has been captured */
    protected boolean mIsCompletion = false;

    private boolean mCaptureStarted = false;

    @Override
    protected void onResume() {
        super.onResume();
        if (!mCaptureStarted) {
            mCaptureStarted = true;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing()) {
                        capture();
                    }
                }
            });
        }
    }

    private void capture() {
        HashMap<String, String> images = new HashMap<>();
        String picturePath = System.getProperty(PICTURE_PROPERTY);
        byte[] picture = null;
        if (picturePath != null && new File(picturePath).isFile()) {
            try {
                picture = readAll(new File(picturePath));
            } catch (IOException e) {
                Log.e(TAG, "could not read the face picture", e);
            }
        }
        if (picture == null) {
            onLivenessCompletion(FaceStatusEnum.Error_DetectTimeout, "人脸检测超时", images);
            return;
        }
        images.put("bestImage0", Base64.encodeToString(picture, Base64.NO_WRAP));
        mIsCompletion = true;
        onLivenessCompletion(FaceStatusEnum.OK, "活体检测成功", images);
    }

    /**
     * The capture has ended.
     *
     * @param status         OK, or why no live face was captured
     * @param message        a line describing the status
     * @param base64ImageMap the captured pictures, base64 (JPEG/PNG bytes as captured), by name:
     *                       "bestImage0" is the best one
     */
    public void onLivenessCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageMap) {
    }

    private static byte[] readAll(File file) throws IOException {
        InputStream in = new FileInputStream(file);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
