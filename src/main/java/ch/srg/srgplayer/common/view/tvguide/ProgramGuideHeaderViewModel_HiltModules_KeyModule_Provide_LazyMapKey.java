package ch.srg.srgplayer.common.view.tvguide;

/**
 * The key string must stay equal to the fully qualified name of ProgramGuideHeaderViewModel.
 */
public final class ProgramGuideHeaderViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Used to lazily initialize the key for ProgramGuideHeaderViewModel.
   */
  public static String lazyClassKeyName =
      "ch.srg.srgplayer.common.view.tvguide.ProgramGuideHeaderViewModel";

  static ProgramGuideHeaderViewModel keepFieldType;
}
