package ch.srg.srgplayer.view.home.audio.bychannels;

public final class AudioHomeByChannelsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Never assigned; its type keeps the view model class referenced so this key name stays valid.
   */
  static AudioHomeByChannelsViewModel keepFieldType = null;

  /**
   * A lazy mapkey for the {@link AudioHomeByChannelsViewModel injected class} used as a
   * HiltViewModelMap key for {@link AudioHomeByChannelsViewModel}.
   */
  public static String lazyClassKeyName =
      "ch.srg.srgplayer.view.home.audio.bychannels.AudioHomeByChannelsViewModel";
}
