/*
 * Holds the class name used as the lazy map key for MediaByDateViewModel, along with a null field
 * of that type.
 */
package ch.srg.srgplayer.view.shows.access.bydate;

public final class MediaByDateViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MediaByDateViewModel keepFieldType = null;

  public static String lazyClassKeyName = "ch.srg.srgplayer.view.shows.access.bydate.MediaByDateViewModel";
}
