package ch.srg.srgplayer.view.tvguide.list;

public final class ListProgramGuideViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Never assigned; its type keeps the view model class referenced so this key name stays valid.
   */
  static ListProgramGuideViewModel keepFieldType = null;

  /**
   * A lazy mapkey for the {@link ListProgramGuideViewModel injected class} used as a
   * HiltViewModelMap key for {@link ListProgramGuideViewModel}.
   */
  public static String lazyClassKeyName =
      "ch.srg.srgplayer.view.tvguide.list.ListProgramGuideViewModel";
}
