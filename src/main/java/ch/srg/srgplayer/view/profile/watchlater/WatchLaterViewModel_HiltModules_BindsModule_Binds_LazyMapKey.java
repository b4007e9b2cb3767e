package ch.srg.srgplayer.view.profile.watchlater;

/**
 * Generated class containing the string to use as a lazy map key.
 */
public final class WatchLaterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * References the class whose name lazyClassKeyName must match exactly.
   */
  static WatchLaterViewModel keepFieldType;

  public static String lazyClassKeyName = "ch.srg.srgplayer.view.profile.watchlater.WatchLaterViewModel";
}
