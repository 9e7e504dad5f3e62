package com.syvavel;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.mobi2go.madmex.nz";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "AutomatedBuild";
  public static final int VERSION_CODE = 6;
  public static final String VERSION_NAME = "1.0.2";
  public static final String ENABLE_LOG = "0";
  public static final String ENABLE_SCREENSHOT_MODE = "0";
  public static final String ENABLE_YELLOW_BOX = "0";
  public static final String BASE_HOST = "https://www.storefront.example/";
}
