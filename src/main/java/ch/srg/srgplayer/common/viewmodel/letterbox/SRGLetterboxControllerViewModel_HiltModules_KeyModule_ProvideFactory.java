/*
 * Exposes a Boolean through dagger's Factory interface by forwarding to
 * SRGLetterboxControllerViewModel_HiltModules.KeyModule.provide(). create always returns the same
 * factory instance.
 */
package ch.srg.srgplayer.common.viewmodel.letterbox;

import dagger.internal.Factory;

public final class SRGLetterboxControllerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SRGLetterboxControllerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SRGLetterboxControllerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder defers creating the single instance until create first touches it, then
   * keeps returning that instance.
   */
  private static final class InstanceHolder {
    static final SRGLetterboxControllerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SRGLetterboxControllerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
