package ch.srg.srgplayer.common.view.tvguide;

/**
 * The key string must stay equal to TvGuideViewModel's fully qualified name.
 */
public final class TvGuideViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Used to lazily initialize the key for TvGuideViewModel.
   */
  public static String lazyClassKeyName =
      "ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel";

  static TvGuideViewModel keepFieldType;
}
