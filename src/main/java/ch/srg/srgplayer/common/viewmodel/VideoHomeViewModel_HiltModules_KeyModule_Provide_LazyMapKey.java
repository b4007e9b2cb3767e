/*
 * Holds VideoHomeViewModel's fully qualified class name as a string, next to a static field
 * declared with that type.
 */
package ch.srg.srgplayer.common.viewmodel;

public final class VideoHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static VideoHomeViewModel keepFieldType;

  public static String lazyClassKeyName = "ch.srg.srgplayer.common.viewmodel.VideoHomeViewModel";
}
