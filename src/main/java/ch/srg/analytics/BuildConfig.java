package ch.srg.analytics;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "ch.srg.analytics";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "10.0.0";
  public static final String BUILD_DATE = "2025-07-28 11:36:44";
}
