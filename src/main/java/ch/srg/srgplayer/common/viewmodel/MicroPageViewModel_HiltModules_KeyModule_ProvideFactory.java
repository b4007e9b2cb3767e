/*
 * Supplies the Boolean map entry for MicroPageViewModel by returning
 * MicroPageViewModel_HiltModules.KeyModule.provide(). get() boxes that result, and create()
 * returns a single shared instance.
 */
package ch.srg.srgplayer.common.viewmodel;

import dagger.internal.Factory;

public final class MicroPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MicroPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MicroPageViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Built lazily, on the first create() call.
   */
  private static final class InstanceHolder {
    static final MicroPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MicroPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
