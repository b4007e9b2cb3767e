/*
 * Supplies a Boolean through dagger's Factory interface by delegating to
 * VideoHomeViewModel_HiltModules.KeyModule.provide(). create hands out one shared instance.
 */
package ch.srg.srgplayer.common.viewmodel;

import dagger.internal.Factory;

public final class VideoHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VideoHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VideoHomeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder idiom builds the single instance on the first call to create and reuses it on every
   * later call.
   */
  private static final class InstanceHolder {
    static final VideoHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
