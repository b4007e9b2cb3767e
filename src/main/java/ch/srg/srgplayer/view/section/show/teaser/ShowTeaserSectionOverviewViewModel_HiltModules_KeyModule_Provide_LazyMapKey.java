/*
 * Holds ShowTeaserSectionOverviewViewModel's fully qualified name as a string, identical to the
 * KeyModule map key, and a field of that type.
 */
package ch.srg.srgplayer.view.section.show.teaser;

public final class ShowTeaserSectionOverviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "ch.srg.srgplayer.view.section.show.teaser.ShowTeaserSectionOverviewViewModel";

  static ShowTeaserSectionOverviewViewModel keepFieldType;
}
