/**
 * Automatically generated file. DO NOT MODIFY
 */
package ch.srg.srgplayer.common;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "ch.srg.srgplayer.common";
  public static final String BUILD_TYPE = "release";
}
