/*
 * Keeps ShowSectionOverviewViewModel's fully qualified name as text, equal to the BindsModule map
 * key, plus a field of that type.
 */
package ch.srg.srgplayer.view.section.show;

public final class ShowSectionOverviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "ch.srg.srgplayer.view.section.show.ShowSectionOverviewViewModel";

  static ShowSectionOverviewViewModel keepFieldType;
}
