/*
 * Holds the class name used as the lazy map key for ShowDetailViewModel, along with a null field
 * of that type.
 */
package ch.srg.srgplayer.view.shows.details;

public final class ShowDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ShowDetailViewModel keepFieldType = null;

  public static String lazyClassKeyName = "ch.srg.srgplayer.view.shows.details.ShowDetailViewModel";
}
