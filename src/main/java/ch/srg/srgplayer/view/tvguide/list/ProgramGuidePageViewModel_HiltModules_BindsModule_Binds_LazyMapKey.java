package ch.srg.srgplayer.view.tvguide.list;

public final class ProgramGuidePageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Never assigned; its type keeps the view model class referenced so this key name stays valid.
   */
  static ProgramGuidePageViewModel keepFieldType = null;

  /**
   * A lazy mapkey for the {@link ProgramGuidePageViewModel injected class} used as a
   * HiltViewModelMap key for {@link ProgramGuidePageViewModel}.
   */
  public static String lazyClassKeyName =
      "ch.srg.srgplayer.view.tvguide.list.ProgramGuidePageViewModel";
}
