package com.synero.yiwangtongapp.properties;

/**
 * 百度人脸识别 SDK 的授权: the license ID issued for this app and the license file in assets.
 */
public class Config {

    public static String licenseID = "yiwangtongapp-face-android";

    public static String licenseFileName = "idl-license.face-android";
}
