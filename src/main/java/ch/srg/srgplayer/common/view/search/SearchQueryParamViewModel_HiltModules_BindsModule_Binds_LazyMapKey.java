package ch.srg.srgplayer.common.view.search;

/**
 * The key string must stay equal to SearchQueryParamViewModel's fully qualified name.
 */
public final class SearchQueryParamViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Used to lazily initialize the key for SearchQueryParamViewModel.
   */
  public static String lazyClassKeyName =
      "ch.srg.srgplayer.common.view.search.SearchQueryParamViewModel";

  static SearchQueryParamViewModel keepFieldType;
}
