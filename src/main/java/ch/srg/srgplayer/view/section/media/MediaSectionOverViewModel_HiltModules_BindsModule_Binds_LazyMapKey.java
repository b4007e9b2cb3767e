/*
 * Stores MediaSectionOverViewModel's fully qualified name, matching the BindsModule map key,
 * beside a field of that type.
 */
package ch.srg.srgplayer.view.section.media;

public final class MediaSectionOverViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "ch.srg.srgplayer.view.section.media.MediaSectionOverViewModel";

  static MediaSectionOverViewModel keepFieldType;
}
