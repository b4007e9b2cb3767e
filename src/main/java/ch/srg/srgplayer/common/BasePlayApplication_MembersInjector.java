/*
 * Sets the ten dependency fields of a BasePlayApplication from Dagger Providers. The constructor
 * and create keep one provider per field, and injectMembers asks each for a value once, in a fixed
 * order, then writes it through a public static helper for that field.
 * PlayMobileApplication_MembersInjector calls the same helpers for the same ten fields, so a
 * subclass injector can fill base fields without an instance of this class. Nothing here caches a
 * value or checks any argument for null.
 */
package ch.srg.srgplayer.common;

import androidx.databinding.ObservableBoolean;

import ch.srg.dataProvider.integrationlayer.data.remote.Vendor;
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies;
import ch.srg.srgmediaplayer.service.LetterboxUserInteractionManager;
import ch.srg.srgplayer.common.analytics.Tracker;
import ch.srg.srgplayer.common.dataprovider.SubscriptionRepository;
import ch.srg.srgplayer.common.dataprovider.userdata.DownloadRepository;
import ch.srg.srgplayer.common.model.Player;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Adding a base field takes a new provider field, a constructor and create parameter, a line in
 * injectMembers and a new static helper here. Every injector that calls these helpers for a
 * subclass needs the matching changes as well.
 */
public final class BasePlayApplication_MembersInjector implements MembersInjector<BasePlayApplication> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<PlaySRGConfig> mainConfigProvider;

  private final Provider<Vendor> vendorProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<ObservableBoolean> notificationEnabledProvider;

  private final Provider<PlayPreferences> playPreferencesProvider;

  private final Provider<Player> playerProvider;

  private final Provider<SRGLetterboxDependencies> letterboxDependenciesProvider;

  private final Provider<LetterboxUserInteractionManager> letterboxUserInteractionManagerProvider;

  /**
   * Providers are stored without a null check, so a missing one shows up as a NullPointerException
   * only when injectMembers runs.
   */
  public BasePlayApplication_MembersInjector(Provider<Tracker> trackerProvider,
      Provider<PlaySRGConfig> mainConfigProvider, Provider<Vendor> vendorProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ObservableBoolean> notificationEnabledProvider,
      Provider<PlayPreferences> playPreferencesProvider, Provider<Player> playerProvider,
      Provider<SRGLetterboxDependencies> letterboxDependenciesProvider,
      Provider<LetterboxUserInteractionManager> letterboxUserInteractionManagerProvider) {
    this.trackerProvider = trackerProvider;
    this.mainConfigProvider = mainConfigProvider;
    this.vendorProvider = vendorProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.notificationEnabledProvider = notificationEnabledProvider;
    this.playPreferencesProvider = playPreferencesProvider;
    this.playerProvider = playerProvider;
    this.letterboxDependenciesProvider = letterboxDependenciesProvider;
    this.letterboxUserInteractionManagerProvider = letterboxUserInteractionManagerProvider;
  }

  /**
   * Does the same as the constructor and returns the injector typed as a MembersInjector of
   * BasePlayApplication.
   */
  public static MembersInjector<BasePlayApplication> create(Provider<Tracker> trackerProvider,
      Provider<PlaySRGConfig> mainConfigProvider, Provider<Vendor> vendorProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ObservableBoolean> notificationEnabledProvider,
      Provider<PlayPreferences> playPreferencesProvider, Provider<Player> playerProvider,
      Provider<SRGLetterboxDependencies> letterboxDependenciesProvider,
      Provider<LetterboxUserInteractionManager> letterboxUserInteractionManagerProvider) {
    return new BasePlayApplication_MembersInjector(trackerProvider, mainConfigProvider, vendorProvider, downloadRepositoryProvider, subscriptionRepositoryProvider, notificationEnabledProvider, playPreferencesProvider, playerProvider, letterboxDependenciesProvider, letterboxUserInteractionManagerProvider);
  }

  /**
   * Each provider's get runs once per call, from tracker through letterboxUserInteractionManager.
   * An exception leaves the earlier fields set and the later ones untouched, and a second call
   * replaces every field with new results.
   */
  @Override
  public void injectMembers(BasePlayApplication instance) {
    injectTracker(instance, trackerProvider.get());
    injectMainConfig(instance, mainConfigProvider.get());
    injectVendor(instance, vendorProvider.get());
    injectDownloadRepository(instance, downloadRepositoryProvider.get());
    injectSubscriptionRepository(instance, subscriptionRepositoryProvider.get());
    // notificationEnabled receives an ObservableBoolean object, not a plain boolean. The instance
    // holds the very object the provider returns, so a change made through it is seen by every
    // other holder of that object.
    injectNotificationEnabled(instance, notificationEnabledProvider.get());
    injectPlayPreferences(instance, playPreferencesProvider.get());
    injectPlayer(instance, playerProvider.get());
    injectLetterboxDependencies(instance, letterboxDependenciesProvider.get());
    injectLetterboxUserInteractionManager(instance, letterboxUserInteractionManagerProvider.get());
  }

  /**
   * Each helper is one direct field write, so the field must not be private. Making the helpers
   * public and static lets an injector in another package, such as the one for
   * PlayMobileApplication, reuse them.
   */
  public static void injectTracker(BasePlayApplication instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectMainConfig(BasePlayApplication instance, PlaySRGConfig mainConfig) {
    instance.mainConfig = mainConfig;
  }

  public static void injectVendor(BasePlayApplication instance, Vendor vendor) {
    instance.vendor = vendor;
  }

  public static void injectDownloadRepository(BasePlayApplication instance,
      DownloadRepository downloadRepository) {
    instance.downloadRepository = downloadRepository;
  }

  public static void injectSubscriptionRepository(BasePlayApplication instance,
      SubscriptionRepository subscriptionRepository) {
    instance.subscriptionRepository = subscriptionRepository;
  }

  public static void injectNotificationEnabled(BasePlayApplication instance,
      ObservableBoolean notificationEnabled) {
    instance.notificationEnabled = notificationEnabled;
  }

  public static void injectPlayPreferences(BasePlayApplication instance,
      PlayPreferences playPreferences) {
    instance.playPreferences = playPreferences;
  }

  public static void injectPlayer(BasePlayApplication instance, Player player) {
    instance.player = player;
  }

  public static void injectLetterboxDependencies(BasePlayApplication instance,
      SRGLetterboxDependencies letterboxDependencies) {
    instance.letterboxDependencies = letterboxDependencies;
  }

  /**
   * Like the other helpers, it stores the value as given, null included, and replaces any earlier
   * value in the field.
   */
  public static void injectLetterboxUserInteractionManager(BasePlayApplication instance,
      LetterboxUserInteractionManager letterboxUserInteractionManager) {
    instance.letterboxUserInteractionManager = letterboxUserInteractionManager;
  }
}
