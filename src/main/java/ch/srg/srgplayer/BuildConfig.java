package ch.srg.srgplayer;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "ch.rsi.player";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "rsiGoogle";
  public static final int VERSION_CODE = 406;
  public static final String VERSION_NAME = "3.16.4";
  // Field from the product flavor: bu
  public static final String FLAVOR_bu = "rsi";
  // Field from the product flavor: provider
  public static final String FLAVOR_provider = "google";
  public static final String BUILD_DATE = "2025-08-11 10:49:21";
  public static final boolean logging = false;
  public static final String accountName = "Public";
  public static final String accountType = "ch.rsi.player.account";
  public static final String providerAuthority = "ch.rsi.player.entries";
}
