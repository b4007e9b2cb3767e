/*
 * Supplies the KeyModule map value, always true, through a Factory with one shared instance held
 * in InstanceHolder and created when create() first touches that holder.
 */
package ch.srg.srgplayer.view.player;

import dagger.internal.Factory;

public final class PlayerOverlayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result from provide() into a Boolean for the Factory contract.
    return provide();
  }

  public static PlayerOverlayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PlayerOverlayViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PlayerOverlayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlayerOverlayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
