/*
 * Exposes KeyModule's map value, true, through the Factory interface. create always returns the
 * same instance, which is built lazily in a nested holder class. get and provide both delegate to
 * KeyModule.provide, so every call yields true.
 */
package ch.srg.srgplayer.view.section;

import dagger.internal.Factory;

public final class SectionOverviewLoaderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SectionOverviewLoaderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SectionOverviewLoaderViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating the instance until create first touches it, and JVM class
   * initialization runs that creation only once.
   */
  private static final class InstanceHolder {
    static final SectionOverviewLoaderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SectionOverviewLoaderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
