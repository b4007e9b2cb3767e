/*
 * Exposes the constant true from KeyModule.provide as a Factory of Boolean, and create hands back
 * one shared instance.
 */
package ch.srg.srgplayer.view.profile.notification;

import dagger.internal.Factory;

public final class UserNotificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserNotificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserNotificationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder, and with it INSTANCE, once, on the first call to create.
   */
  private static final class InstanceHolder {
    static final UserNotificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserNotificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
