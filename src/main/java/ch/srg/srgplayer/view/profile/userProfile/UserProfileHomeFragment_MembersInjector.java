/*
 * Sets the injectable fields of a UserProfileHomeFragment from five providers that are held since
 * construction. Each injectMembers call takes one value from every provider. It passes the
 * tracker, config and preferences to the static setters of PlayFragment_MembersInjector, then
 * writes the identity manager and the user DAO through this class's own static setters. Only
 * fields are assigned, so the fragment is created elsewhere and must be passed in.
 */
package ch.srg.srgplayer.view.profile.userProfile;

import ch.srg.srgplayer.common.analytics.Tracker;
import ch.srg.srgplayer.common.db.dao.UserDAO;
import ch.srg.srgplayer.common.synchronization.PlayIdentityManager;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;
import ch.srg.srgplayer.view.PlayFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UserProfileHomeFragment_MembersInjector implements MembersInjector<UserProfileHomeFragment> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<PlaySRGConfig> playSRGConfigProvider;

  private final Provider<PlayPreferences> userPreferencesProvider;

  private final Provider<PlayIdentityManager> playIdentityManagerProvider;

  private final Provider<UserDAO> userDAOProvider;

  public UserProfileHomeFragment_MembersInjector(Provider<Tracker> trackerProvider,
      Provider<PlaySRGConfig> playSRGConfigProvider,
      Provider<PlayPreferences> userPreferencesProvider,
      Provider<PlayIdentityManager> playIdentityManagerProvider,
      Provider<UserDAO> userDAOProvider) {
    this.trackerProvider = trackerProvider;
    this.playSRGConfigProvider = playSRGConfigProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.playIdentityManagerProvider = playIdentityManagerProvider;
    this.userDAOProvider = userDAOProvider;
  }

  /**
   * Same as calling the constructor: each call returns a new injector over the same five
   * providers.
   */
  public static MembersInjector<UserProfileHomeFragment> create(
      Provider<Tracker> trackerProvider, Provider<PlaySRGConfig> playSRGConfigProvider,
      Provider<PlayPreferences> userPreferencesProvider,
      Provider<PlayIdentityManager> playIdentityManagerProvider,
      Provider<UserDAO> userDAOProvider) {
    return new UserProfileHomeFragment_MembersInjector(trackerProvider, playSRGConfigProvider, userPreferencesProvider, playIdentityManagerProvider, userDAOProvider);
  }

  @Override
  public void injectMembers(UserProfileHomeFragment instance) {
    // Every provider is asked again on each injectMembers call, so two injected fragments each get
    // whatever their provider returns at that time, whether shared or fresh.
    PlayFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    PlayFragment_MembersInjector.injectPlaySRGConfig(instance, playSRGConfigProvider.get());
    PlayFragment_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    injectPlayIdentityManager(instance, playIdentityManagerProvider.get());
    injectUserDAO(instance, userDAOProvider.get());
  }

  /**
   * Writes the fragment's field directly with no null check.
   */
  public static void injectPlayIdentityManager(UserProfileHomeFragment instance,
      PlayIdentityManager playIdentityManager) {
    instance.playIdentityManager = playIdentityManager;
  }

  /**
   * Follows the same pattern as injectPlayIdentityManager, so a null userDAO is stored as it is.
   */
  public static void injectUserDAO(UserProfileHomeFragment instance, UserDAO userDAO) {
    instance.userDAO = userDAO;
  }
}
