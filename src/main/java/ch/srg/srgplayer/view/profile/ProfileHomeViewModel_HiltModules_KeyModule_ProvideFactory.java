/*
 * Exposes the KeyModule's constant true as a Factory<Boolean>, boxing the result of provide(),
 * which delegates to the module.
 */
package ch.srg.srgplayer.view.profile;

import dagger.internal.Factory;

public final class ProfileHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProfileHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProfileHomeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Created on first create() call; class initialization makes this single instance thread-safe.
   */
  private static final class InstanceHolder {
    static final ProfileHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
