package com.sw.textvideo;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.swai.omnisp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "AITextToVideo";
  public static final int VERSION_CODE = 28;
  public static final String VERSION_NAME = "v1.2.8";
}
