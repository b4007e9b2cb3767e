/*
 * Pairs SRGLetterboxControllerViewModel's fully qualified class name, held as a string constant,
 * with a static field of that type.
 */
package ch.srg.srgplayer.common.viewmodel.letterbox;

public final class SRGLetterboxControllerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SRGLetterboxControllerViewModel keepFieldType;

  public static String lazyClassKeyName = "ch.srg.srgplayer.common.viewmodel.letterbox.SRGLetterboxControllerViewModel";
}
