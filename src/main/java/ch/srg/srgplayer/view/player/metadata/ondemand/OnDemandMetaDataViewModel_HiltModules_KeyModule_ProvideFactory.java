/*
 * Exposes the KeyModule's constant true as a Factory<Boolean>, boxing the result of provide(),
 * which delegates straight to the module.
 */
package ch.srg.srgplayer.view.player.metadata.ondemand;

import dagger.internal.Factory;

public final class OnDemandMetaDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnDemandMetaDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnDemandMetaDataViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazily created on first create() call; class initialization guarantees a single shared
   * instance across threads.
   */
  private static final class InstanceHolder {
    static final OnDemandMetaDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnDemandMetaDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
