/*
 * Sets up the face liveness SDK through a lazily created singleton. FaceSDKInit registers the
 * license from Config with the SDK. FaceSDKForClockConfig reads the SDK's current FaceConfig,
 * overrides its detection thresholds, crop size, timeout and liveness actions, and writes it back.
 * The settings therefore apply only to detections started after that method runs.
 */
package com.synero.yiwangtongapp.utils;

import android.app.Activity;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.synero.yiwangtongapp.properties.Config;

import java.util.ArrayList;
import java.util.List;

public class FaceSDKManagerUtils {

    /**
     * The holder class loads only on the first getInstance call, so the JVM's class initialization
     * creates the single instance lazily and thread-safely.
     */
    private static class FaceSDKManagerHolder {
        private static final FaceSDKManagerUtils INSTANCE = new FaceSDKManagerUtils();
    }

    public static FaceSDKManagerUtils getInstance() {
        return FaceSDKManagerHolder.INSTANCE;
    }

    public void FaceSDKInit(Activity context) {
        FaceSDKManager.getInstance().initialize(context, Config.licenseID, Config.licenseFileName,
                new IInitCallback() {
                    @Override
                    public void initSuccess() {
                    }

                    @Override
                    public void initFailure(int errCode, String errMsg) {
                    }
                });
    }

    public void FaceSDKForClockConfig() {
        FaceConfig faceConfig = FaceSDKManager.getInstance().getFaceConfig();

        List<LivenessTypeEnum> livenessList = new ArrayList<LivenessTypeEnum>();
        livenessList.clear();
        // The list holds only LivenessTypeEnum.Eye, so liveness detection runs this single action.
        livenessList.add(LivenessTypeEnum.Eye);

        // 设置可进行活体检测的最小人脸阈值
        faceConfig.setMinFaceSize(200);

        // 设置非人脸判断阈值
        faceConfig.setNotFaceValue(0.6f);

        // 设置闭眼判断阈值
        faceConfig.setEyeClosedValue(0.7f);

        // 设置原图缓存个数
        faceConfig.setCacheImageNum(3);

        // 设置活体动作，检测的顺序按照list的顺序
        faceConfig.setLivenessTypeList(livenessList);

        // 设置是否开启提示音
        faceConfig.setSound(true);

        // 设置缩放比例
        faceConfig.setScale(1.0f);

        // 设置输出人脸图片的裁剪高度和宽度
        faceConfig.setCropHeight(640);
        // The output crop is 480 wide by 640 high, a 3:4 portrait image.
        faceConfig.setCropWidth(480);

        // 设置人脸区域扩大比例
        faceConfig.setEnlargeRatio(1.5f);

        // 设置加密类型
        faceConfig.setSecType(0);

        // 设置检测超时时间(ms)
        faceConfig.setTimeDetectModule(15000L);

        // 设置人脸过远、过近的判断阈值
        faceConfig.setFaceFarRatio(0.4f);
        // A far ratio of 0.4 and a close ratio of 1.0 bound the accepted face size relative to the
        // frame. Faces outside that band are judged too far or too close.
        faceConfig.setFaceClosedRatio(1.0f);

        // The edited config is passed back through setFaceConfig so that the SDK uses these
        // settings.
        FaceSDKManager.getInstance().setFaceConfig(faceConfig);
    }
}
