/*
 * Holds the view model's fully qualified name for the key map's lazy key; it must match if the
 * class moves.
 */
package ch.srg.srgplayer.view.player.metadata.ondemand;

public final class OnDemandMetaDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static OnDemandMetaDataViewModel keepFieldType;

  public static String lazyClassKeyName = "ch.srg.srgplayer.view.player.metadata.ondemand.OnDemandMetaDataViewModel";
}
