/*
 * Stores the MainViewModel class name as a string key, with a field of that type.
 */
package ch.srg.srgplayer.common.viewmodel;

public final class MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "ch.srg.srgplayer.common.viewmodel.MainViewModel";

  static MainViewModel keepFieldType;
}
