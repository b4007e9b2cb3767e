package ch.srg.srgplayer.common.view.search;

/**
 * The key string must stay equal to MostSearchedShowViewModel's fully qualified name.
 */
public final class MostSearchedShowViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Used to lazily initialize the key for MostSearchedShowViewModel.
   */
  public static String lazyClassKeyName =
      "ch.srg.srgplayer.common.view.search.MostSearchedShowViewModel";

  static MostSearchedShowViewModel keepFieldType;
}
