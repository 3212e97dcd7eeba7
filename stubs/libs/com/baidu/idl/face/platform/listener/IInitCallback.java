/*
 * Stand-in for the Baidu face SDK's IInitCallback (com.baidu.idl.face.platform.listener, not served
 * by any registry here): the answer to FaceSDKManager.initialize.
 */
package com.baidu.idl.face.platform.listener;

public interface IInitCallback {

    void initSuccess();

    void initFailure(int errCode, String errMsg);
}
