package com.synero.yiwangtongapp;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.synero.yiwangtongapp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "zhengshi_";
  public static final int DB_VERSION = 0;
  public static final int VERSION_CODE = 1061400;
  public static final String VERSION_NAME = "1.6.14.0";
  public static final int NUMBER = 123;
  public static final String IMAGE_URL = "http://app.example/";
  public static final String SERVICE_URL = "https://service.example:10099/JxdForJxb/";
}
