/*
 * Stand-in for the Baidu face SDK's FaceStatusEnum (com.baidu.idl.face.platform, not served by any
 * registry here): how a liveness capture ended.
 */
package com.baidu.idl.face.platform;

public enum FaceStatusEnum {
    /** a live face was captured */
    OK,
    /** no face was found in time */
    Error_DetectTimeout,
    /** the face did not perform the asked actions in time */
    Error_LivenessTimeout,
    /** the whole capture ran out of time */
    Error_Timeout
}
