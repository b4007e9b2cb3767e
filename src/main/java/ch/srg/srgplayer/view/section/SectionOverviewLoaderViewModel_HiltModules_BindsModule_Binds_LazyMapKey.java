/*
 * Records the fully qualified SectionOverviewLoaderViewModel name used as BindsModule's lazy class
 * key, next to a field of that type.
 */
package ch.srg.srgplayer.view.section;

public final class SectionOverviewLoaderViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "ch.srg.srgplayer.view.section.SectionOverviewLoaderViewModel";

  static SectionOverviewLoaderViewModel keepFieldType;
}
