/*
 * Supplies the KeyModule's constant true to Dagger as a Factory<Boolean>; get() boxes the value
 * from provide(), which delegates to the module.
 */
package ch.srg.srgplayer.view.player.metadata.nodata;

import dagger.internal.Factory;

public final class NoMetaDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NoMetaDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NoMetaDataViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized only on first access from create(), and class initialization
   * makes creating the single shared instance thread-safe.
   */
  private static final class InstanceHolder {
    static final NoMetaDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NoMetaDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
