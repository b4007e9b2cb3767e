/*
 * Hilt_UserNotificationFragment casts its component to this and injects UserNotificationFragment
 * once.
 */
package ch.srg.srgplayer.view.profile.notification;

public interface UserNotificationFragment_GeneratedInjector {
  void injectUserNotificationFragment(UserNotificationFragment userNotificationFragment);
}
