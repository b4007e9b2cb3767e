/*
 * Exposes the curated key-module value, which is always true, as a Boolean through one shared
 * factory instance.
 */
package ch.srg.srgplayer.view.home.audio.curated;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CuratedAudioHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CuratedAudioHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised on first access, so the instance is built lazily and every
    // caller shares it.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CuratedAudioHomeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CuratedAudioHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CuratedAudioHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
