/*
 * Turns ProgramGuideHeaderViewModel_HiltModules.KeyModule.provide() into a stateless Dagger
 * Factory. get() boxes the boolean result.
 */
package ch.srg.srgplayer.common.view.tvguide;

import dagger.internal.Factory;

public final class ProgramGuideHeaderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProgramGuideHeaderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProgramGuideHeaderViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazily built on the first create() call; the JVM runs the holder's static initializer once, so
   * every caller shares this instance.
   */
  private static final class InstanceHolder {
    static final ProgramGuideHeaderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProgramGuideHeaderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
