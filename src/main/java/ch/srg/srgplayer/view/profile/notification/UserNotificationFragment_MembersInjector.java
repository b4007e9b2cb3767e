/*
 * Sets the injectable fields of a UserNotificationFragment from four providers that are held since
 * construction. Each injectMembers call asks every provider for a value once. It passes the
 * tracker, config and preferences to the static setters of PlayFragment_MembersInjector, and
 * writes the notification helper through this class's own static setter. Only fields are assigned,
 * so the fragment must already exist when it is passed in.
 */
package ch.srg.srgplayer.view.profile.notification;

import ch.srg.srgplayer.common.analytics.Tracker;
import ch.srg.srgplayer.common.utils.UserNotificationUtils;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;
import ch.srg.srgplayer.view.PlayFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UserNotificationFragment_MembersInjector implements MembersInjector<UserNotificationFragment> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<PlaySRGConfig> playSRGConfigProvider;

  private final Provider<PlayPreferences> userPreferencesProvider;

  private final Provider<UserNotificationUtils> userNotificationUtilsProvider;

  public UserNotificationFragment_MembersInjector(Provider<Tracker> trackerProvider,
      Provider<PlaySRGConfig> playSRGConfigProvider,
      Provider<PlayPreferences> userPreferencesProvider,
      Provider<UserNotificationUtils> userNotificationUtilsProvider) {
    this.trackerProvider = trackerProvider;
    this.playSRGConfigProvider = playSRGConfigProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.userNotificationUtilsProvider = userNotificationUtilsProvider;
  }

  /**
   * Does the same as calling the constructor and keeps no cache, so two calls give two distinct
   * injectors over the same providers.
   */
  public static MembersInjector<UserNotificationFragment> create(
      Provider<Tracker> trackerProvider, Provider<PlaySRGConfig> playSRGConfigProvider,
      Provider<PlayPreferences> userPreferencesProvider,
      Provider<UserNotificationUtils> userNotificationUtilsProvider) {
    return new UserNotificationFragment_MembersInjector(trackerProvider, playSRGConfigProvider, userPreferencesProvider, userNotificationUtilsProvider);
  }

  @Override
  public void injectMembers(UserNotificationFragment instance) {
    // Each provider is asked again on every injectMembers call, so each injected fragment gets
    // whatever its provider hands out at that moment.
    PlayFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    PlayFragment_MembersInjector.injectPlaySRGConfig(instance, playSRGConfigProvider.get());
    PlayFragment_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    injectUserNotificationUtils(instance, userNotificationUtilsProvider.get());
  }

  /**
   * A plain field write with no check, so a null argument leaves the field null. Because it is
   * static, it can set the field without going through any provider.
   */
  public static void injectUserNotificationUtils(UserNotificationFragment instance,
      UserNotificationUtils userNotificationUtils) {
    instance.userNotificationUtils = userNotificationUtils;
  }
}
