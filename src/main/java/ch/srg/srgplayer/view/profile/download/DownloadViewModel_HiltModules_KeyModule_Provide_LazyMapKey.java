/*
 * Holds DownloadViewModel's fully qualified name, the string form of the KeyModule map key.
 */
package ch.srg.srgplayer.view.profile.download;

public final class DownloadViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "ch.srg.srgplayer.view.profile.download.DownloadViewModel";

  static DownloadViewModel keepFieldType;
}
