/*
 * Keeps the GridTvGuideViewModel class name as a string key next to a static field of that type.
 */
package ch.srg.srgplayer.common.view.tvguide.grid;

public final class GridTvGuideViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "ch.srg.srgplayer.common.view.tvguide.grid.GridTvGuideViewModel";

  static GridTvGuideViewModel keepFieldType;
}
