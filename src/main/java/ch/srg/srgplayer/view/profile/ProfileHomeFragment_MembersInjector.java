/*
 * Fills the injectable fields of a ProfileHomeFragment from six providers. injectMembers first
 * passes the tracker, config and user preferences to PlayFragment_MembersInjector's static
 * methods, then sets the fragment's own identity manager, subscription repository and preferences
 * fields through the static setters below, which write the fields directly. Two separate providers
 * supply PlayPreferences, one for the user preferences slot and one for the fragment's own
 * playPreferences field, and each is queried on its own.
 */
package ch.srg.srgplayer.view.profile;

import ch.srg.srgplayer.common.analytics.Tracker;
import ch.srg.srgplayer.common.dataprovider.SubscriptionRepository;
import ch.srg.srgplayer.common.synchronization.PlayIdentityManager;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;
import ch.srg.srgplayer.view.PlayFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ProfileHomeFragment_MembersInjector implements MembersInjector<ProfileHomeFragment> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<PlaySRGConfig> playSRGConfigProvider;

  /**
   * Feeds the user preferences slot handled by PlayFragment_MembersInjector; kept apart from
   * playPreferencesProvider even though both provide PlayPreferences.
   */
  private final Provider<PlayPreferences> userPreferencesProvider;

  private final Provider<PlayIdentityManager> playIdentityManagerProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  /**
   * Feeds the fragment's own playPreferences field through injectPlayPreferences.
   */
  private final Provider<PlayPreferences> playPreferencesProvider;

  public ProfileHomeFragment_MembersInjector(Provider<Tracker> trackerProvider,
      Provider<PlaySRGConfig> playSRGConfigProvider,
      Provider<PlayPreferences> userPreferencesProvider,
      Provider<PlayIdentityManager> playIdentityManagerProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<PlayPreferences> playPreferencesProvider) {
    this.trackerProvider = trackerProvider;
    this.playSRGConfigProvider = playSRGConfigProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.playIdentityManagerProvider = playIdentityManagerProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.playPreferencesProvider = playPreferencesProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface; providers must be passed in
   * constructor order, and the two PlayPreferences providers can be swapped without a compile
   * error since their types match.
   */
  public static MembersInjector<ProfileHomeFragment> create(Provider<Tracker> trackerProvider,
      Provider<PlaySRGConfig> playSRGConfigProvider,
      Provider<PlayPreferences> userPreferencesProvider,
      Provider<PlayIdentityManager> playIdentityManagerProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<PlayPreferences> playPreferencesProvider) {
    return new ProfileHomeFragment_MembersInjector(trackerProvider, playSRGConfigProvider, userPreferencesProvider, playIdentityManagerProvider, subscriptionRepositoryProvider, playPreferencesProvider);
  }

  /**
   * Each provider's get() is called once per injection, in the order shown; the own-field setters
   * below throw NullPointerException on a null instance.
   */
  @Override
  public void injectMembers(ProfileHomeFragment instance) {
    PlayFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    PlayFragment_MembersInjector.injectPlaySRGConfig(instance, playSRGConfigProvider.get());
    PlayFragment_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    injectPlayIdentityManager(instance, playIdentityManagerProvider.get());
    injectSubscriptionRepository(instance, subscriptionRepositoryProvider.get());
    injectPlayPreferences(instance, playPreferencesProvider.get());
  }

  /**
   * These static setters write the fields directly, so ProfileHomeFragment must keep these fields
   * non-private and in this package.
   */
  public static void injectPlayIdentityManager(ProfileHomeFragment instance,
      PlayIdentityManager playIdentityManager) {
    instance.playIdentityManager = playIdentityManager;
  }

  public static void injectSubscriptionRepository(ProfileHomeFragment instance,
      SubscriptionRepository subscriptionRepository) {
    instance.subscriptionRepository = subscriptionRepository;
  }

  public static void injectPlayPreferences(ProfileHomeFragment instance,
      PlayPreferences playPreferences) {
    instance.playPreferences = playPreferences;
  }
}
