/*
 * Holds UserHistoryViewModel's fully qualified name, the string form of the BindsModule map key.
 */
package ch.srg.srgplayer.view.profile.history;

public final class UserHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "ch.srg.srgplayer.view.profile.history.UserHistoryViewModel";

  static UserHistoryViewModel keepFieldType;
}
