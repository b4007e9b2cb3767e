/*
 * Dagger factory for the KeyModule flag. It always supplies true, which get() boxes to Boolean.
 */
package ch.srg.srgplayer.view.section.watchlater;

import dagger.internal.Factory;

public final class FilteredWatchLaterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FilteredWatchLaterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FilteredWatchLaterViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder makes create() return one shared instance, built the first time the holder class
   * is loaded.
   */
  private static final class InstanceHolder {
    static final FilteredWatchLaterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FilteredWatchLaterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
