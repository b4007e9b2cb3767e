/*
 * Gives the KeyModule map key as a class-name string; keepFieldType keeps the view model type
 * referenced.
 */
package ch.srg.srgplayer.view.player;

public final class PlayerOverlayViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PlayerOverlayViewModel keepFieldType;

  public static String lazyClassKeyName = "ch.srg.srgplayer.view.player.PlayerOverlayViewModel";
}
