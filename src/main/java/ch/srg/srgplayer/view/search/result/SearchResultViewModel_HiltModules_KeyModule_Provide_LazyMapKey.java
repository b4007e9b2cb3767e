/*
 * Records the fully qualified SearchResultViewModel name used as KeyModule's lazy class key, next
 * to a field of that type.
 */
package ch.srg.srgplayer.view.search.result;

public final class SearchResultViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "ch.srg.srgplayer.view.search.result.SearchResultViewModel";

  static SearchResultViewModel keepFieldType;
}
