/*
 * Gives the KeyModule map key as a class-name string; keepFieldType keeps the view model type
 * referenced.
 */
package ch.srg.srgplayer.view.home.search;

public final class SearchHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SearchHomeViewModel keepFieldType;

  public static String lazyClassKeyName = "ch.srg.srgplayer.view.home.search.SearchHomeViewModel";
}
