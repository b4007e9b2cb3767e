/*
 * Gives the BindsModule map key as a class-name string; keepFieldType keeps the view model type
 * referenced in code.
 */
package ch.srg.srgplayer.view.player.metadata.live;

public final class LiveMetaDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static LiveMetaDataViewModel keepFieldType;

  public static String lazyClassKeyName = "ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataViewModel";
}
