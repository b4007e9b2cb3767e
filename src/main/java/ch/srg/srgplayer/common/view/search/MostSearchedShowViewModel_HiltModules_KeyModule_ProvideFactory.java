/*
 * Exposes, as a Dagger Factory, the boolean from
 * MostSearchedShowViewModel_HiltModules.KeyModule.provide(). get() boxes that value to Boolean,
 * and the factory holds no state.
 */
package ch.srg.srgplayer.common.view.search;

import dagger.internal.Factory;

public final class MostSearchedShowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MostSearchedShowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MostSearchedShowViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on first access from create(), so the single shared instance
   * is built lazily and exactly once.
   */
  private static final class InstanceHolder {
    static final MostSearchedShowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MostSearchedShowViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
