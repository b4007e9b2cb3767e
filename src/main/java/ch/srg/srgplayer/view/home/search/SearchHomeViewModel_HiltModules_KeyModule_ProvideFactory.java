/*
 * Supplies the KeyModule map value, always true, through a Factory with one shared instance held
 * in InstanceHolder and created when create() first touches that holder.
 */
package ch.srg.srgplayer.view.home.search;

import dagger.internal.Factory;

public final class SearchHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result from provide() into a Boolean for the Factory contract.
    return provide();
  }

  public static SearchHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchHomeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SearchHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
