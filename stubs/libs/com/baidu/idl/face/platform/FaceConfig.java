/*
 * Stand-in for the Baidu face SDK's FaceConfig (com.baidu.idl.face.platform, not served by any
 * registry here): the settings of the liveness capture. The stand-in capture takes a prepared
 * picture (see ui.FaceLivenessActivity), so these thresholds are kept but decide nothing.
 */
package com.baidu.idl.face.platform;

import java.util.ArrayList;
import java.util.List;

public class FaceConfig {

    private int minFaceSize;
    private float notFaceValue;
    private float eyeClosedValue;
    private int cacheImageNum;
    private List<LivenessTypeEnum> livenessTypeList = new ArrayList<>();
    private boolean sound;
    private float scale;
    private int cropHeight;
    private int cropWidth;
    private float enlargeRatio;
    private int secType;
    private long timeDetectModule;
    private float faceFarRatio;
    private float faceClosedRatio;

    /** smallest face, in pixels, the capture accepts */
    public void setMinFaceSize(int minFaceSize) {
        this.minFaceSize = minFaceSize;
    }

    /** score above which a region is taken as no face */
    public void setNotFaceValue(float notFaceValue) {
        this.notFaceValue = notFaceValue;
    }

    /** score above which the eyes are taken as closed */
    public void setEyeClosedValue(float eyeClosedValue) {
        this.eyeClosedValue = eyeClosedValue;
    }

    /** how many best pictures the capture keeps */
    public void setCacheImageNum(int cacheImageNum) {
        this.cacheImageNum = cacheImageNum;
    }

    /** the actions asked of the user, in this order */
    public void setLivenessTypeList(List<LivenessTypeEnum> livenessTypeList) {
        this.livenessTypeList = livenessTypeList;
    }

    /** whether spoken prompts play */
    public void setSound(boolean sound) {
        this.sound = sound;
    }

    /** scale of the camera frames the detector works on */
    public void setScale(float scale) {
        this.scale = scale;
    }

    /** height of the face picture handed back */
    public void setCropHeight(int cropHeight) {
        this.cropHeight = cropHeight;
    }

    /** width of the face picture handed back */
    public void setCropWidth(int cropWidth) {
        this.cropWidth = cropWidth;
    }

    /** how much the face box is enlarged for the picture handed back */
    public void setEnlargeRatio(float enlargeRatio) {
        this.enlargeRatio = enlargeRatio;
    }

    /** encryption applied to the pictures handed back (0: none) */
    public void setSecType(int secType) {
        this.secType = secType;
    }

    /** time allowed for detecting a face, in milliseconds */
    public void setTimeDetectModule(long timeDetectModule) {
        this.timeDetectModule = timeDetectModule;
    }

    /** face-to-frame ratio below which the face is too far */
    public void setFaceFarRatio(float faceFarRatio) {
        this.faceFarRatio = faceFarRatio;
    }

    /** face-to-frame ratio above which the face is too close */
    public void setFaceClosedRatio(float faceClosedRatio) {
        this.faceClosedRatio = faceClosedRatio;
    }
}
