/*
 * Stores SRGLetterboxControllerViewModel's fully qualified class name as a string, beside a static
 * field declared with that view model type.
 */
package ch.srg.srgplayer.common.viewmodel.letterbox;

public final class SRGLetterboxControllerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SRGLetterboxControllerViewModel keepFieldType;

  public static String lazyClassKeyName = "ch.srg.srgplayer.common.viewmodel.letterbox.SRGLetterboxControllerViewModel";
}
