/*
 * Exposes KeyModule's flag as a Dagger Factory of Boolean. Both get and the static provide
 * delegate to KeyModule.provide, which always yields true.
 */
package ch.srg.srgplayer.view.section.media;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class MediaSectionOverViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive true from provide is autoboxed to Boolean here to satisfy the Factory type.
    return provide();
  }

  public static MediaSectionOverViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single shared instance from the holder class, which the JVM initializes on first
    // access, so repeated calls allocate nothing.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MediaSectionOverViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MediaSectionOverViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MediaSectionOverViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
