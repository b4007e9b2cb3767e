package ch.srg.srgplayer.view.profile.notification;

/**
 * Generated class containing the string to use as a lazy map key.
 */
public final class UserNotificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * References the class whose name lazyClassKeyName must match exactly.
   */
  static UserNotificationViewModel keepFieldType;

  public static String lazyClassKeyName = "ch.srg.srgplayer.view.profile.notification.UserNotificationViewModel";
}
