/*
 * Holds FavoriteViewModel's fully qualified name, the string form of the KeyModule map key.
 */
package ch.srg.srgplayer.view.profile.favorite;

public final class FavoriteViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "ch.srg.srgplayer.view.profile.favorite.FavoriteViewModel";

  static FavoriteViewModel keepFieldType;
}
