package com.admob.mobileads;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.admob.mobileads";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "gam";
  public static final String MONITORING_PREFIX = "gam";
  public static final String VERSION_NAME = "5.4.1";
}
