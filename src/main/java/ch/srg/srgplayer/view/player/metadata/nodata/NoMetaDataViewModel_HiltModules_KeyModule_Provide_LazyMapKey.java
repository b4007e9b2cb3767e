/*
 * Names the view model class as a string for the key map's lazy key; keepFieldType only references
 * its type.
 */
package ch.srg.srgplayer.view.player.metadata.nodata;

public final class NoMetaDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static NoMetaDataViewModel keepFieldType;

  public static String lazyClassKeyName = "ch.srg.srgplayer.view.player.metadata.nodata.NoMetaDataViewModel";
}
