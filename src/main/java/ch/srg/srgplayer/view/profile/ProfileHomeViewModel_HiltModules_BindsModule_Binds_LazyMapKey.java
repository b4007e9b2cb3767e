/*
 * String name of the view model for the binds map's lazy key.
 */
package ch.srg.srgplayer.view.profile;

public final class ProfileHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ProfileHomeViewModel keepFieldType;

  public static String lazyClassKeyName = "ch.srg.srgplayer.view.profile.ProfileHomeViewModel";
}
