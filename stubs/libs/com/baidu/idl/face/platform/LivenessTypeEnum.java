/*
 * Stand-in for the Baidu face SDK's LivenessTypeEnum (com.baidu.idl.face.platform, not served by
 * any registry here): the actions a liveness check can ask the user for. Eye: blink.
 */
package com.baidu.idl.face.platform;

public enum LivenessTypeEnum {
    Eye
}
