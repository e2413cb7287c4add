package com.ym.singlegame;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.youmeng.aotekingoftheskymax";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ym_unipayMonthly";
  public static final int VERSION_CODE = 111;
  public static final String VERSION_NAME = "1.1.1";
  // Fields from build type: release
  public static final boolean LOG_DEBUG = false;
}
