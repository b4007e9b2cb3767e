/*
 * Pairs VideoHomeViewModel's fully qualified class name, as a string constant, with a static field
 * of that type.
 */
package ch.srg.srgplayer.common.viewmodel;

public final class VideoHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static VideoHomeViewModel keepFieldType;

  public static String lazyClassKeyName = "ch.srg.srgplayer.common.viewmodel.VideoHomeViewModel";
}
