package ch.srg.srgplayer.view.home.audio.curated;

public final class CuratedAudioHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Never assigned; its type keeps the view model class referenced so this key name stays valid.
   */
  static CuratedAudioHomeViewModel keepFieldType = null;

  /**
   * A lazy mapkey for the {@link CuratedAudioHomeViewModel injected class} used as a
   * HiltViewModelMap key for {@link CuratedAudioHomeViewModel}.
   */
  public static String lazyClassKeyName =
      "ch.srg.srgplayer.view.home.audio.curated.CuratedAudioHomeViewModel";
}
