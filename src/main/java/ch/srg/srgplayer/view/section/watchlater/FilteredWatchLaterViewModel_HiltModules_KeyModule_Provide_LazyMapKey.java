/*
 * Holds the ViewModel's fully qualified class name, used as this flag's lazy map key string.
 */
package ch.srg.srgplayer.view.section.watchlater;

public final class FilteredWatchLaterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "ch.srg.srgplayer.view.section.watchlater.FilteredWatchLaterViewModel";

  static FilteredWatchLaterViewModel keepFieldType;
}
