/*
 * Fills the dependency fields of a PlayMobileApplication after it has been created, taking each
 * value from a Dagger Provider. The constructor or the static create method stores thirteen
 * providers, and injectMembers asks each one for a value once, in a fixed order, and writes it
 * into the instance. The first ten values go into fields reached through BasePlayApplication,
 * written by that class's own static inject helpers. The last three go into
 * PlayMobileApplication's own fields through the helpers at the end of this class. Nothing here
 * caches a value, so whether two injections share an object depends only on the providers.
 */
package ch.srg.srgplayer;

import androidx.databinding.ObservableBoolean;

import ch.srg.dataProvider.integrationlayer.data.remote.Vendor;
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies;
import ch.srg.srgmediaplayer.service.LetterboxUserInteractionManager;
import ch.srg.srgplayer.common.BasePlayApplication_MembersInjector;
import ch.srg.srgplayer.common.analytics.Tracker;
import ch.srg.srgplayer.common.analytics.userconsent.ConsentManager;
import ch.srg.srgplayer.common.dataprovider.SubscriptionRepository;
import ch.srg.srgplayer.common.dataprovider.middleware.MiddlewareDataSource;
import ch.srg.srgplayer.common.dataprovider.userdata.DownloadRepository;
import ch.srg.srgplayer.common.model.Player;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;
import ch.srg.srgplayer.notification.PlayUAirshipListeners;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * PlayMobileApplication must be a BasePlayApplication, since its instance is passed to the base
 * helpers. This class keeps its own copies of the ten base providers rather than holding a base
 * injector, so its provider list must be kept in step with BasePlayApplication_MembersInjector
 * whenever a base field is added or removed.
 */
public final class PlayMobileApplication_MembersInjector implements MembersInjector<PlayMobileApplication> {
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

  private final Provider<MiddlewareDataSource> middlewareDataSourceProvider;

  private final Provider<ConsentManager> consentManagerProvider;

  private final Provider<PlayUAirshipListeners> playUAirshipListenersProvider;

  /**
   * No provider is checked for null when stored; a null provider only fails, with a
   * NullPointerException, once injectMembers calls get on it.
   */
  public PlayMobileApplication_MembersInjector(Provider<Tracker> trackerProvider,
      Provider<PlaySRGConfig> mainConfigProvider, Provider<Vendor> vendorProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ObservableBoolean> notificationEnabledProvider,
      Provider<PlayPreferences> playPreferencesProvider, Provider<Player> playerProvider,
      Provider<SRGLetterboxDependencies> letterboxDependenciesProvider,
      Provider<LetterboxUserInteractionManager> letterboxUserInteractionManagerProvider,
      Provider<MiddlewareDataSource> middlewareDataSourceProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<PlayUAirshipListeners> playUAirshipListenersProvider) {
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
    this.middlewareDataSourceProvider = middlewareDataSourceProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.playUAirshipListenersProvider = playUAirshipListenersProvider;
  }

  /**
   * Does the same as the constructor and returns the injector under its MembersInjector interface.
   * Arguments are positional and must follow the constructor's order, but every parameter has a
   * distinct type, so a swapped argument fails to compile rather than wiring the wrong dependency.
   */
  public static MembersInjector<PlayMobileApplication> create(Provider<Tracker> trackerProvider,
      Provider<PlaySRGConfig> mainConfigProvider, Provider<Vendor> vendorProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ObservableBoolean> notificationEnabledProvider,
      Provider<PlayPreferences> playPreferencesProvider, Provider<Player> playerProvider,
      Provider<SRGLetterboxDependencies> letterboxDependenciesProvider,
      Provider<LetterboxUserInteractionManager> letterboxUserInteractionManagerProvider,
      Provider<MiddlewareDataSource> middlewareDataSourceProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<PlayUAirshipListeners> playUAirshipListenersProvider) {
    return new PlayMobileApplication_MembersInjector(trackerProvider, mainConfigProvider, vendorProvider, downloadRepositoryProvider, subscriptionRepositoryProvider, notificationEnabledProvider, playPreferencesProvider, playerProvider, letterboxDependenciesProvider, letterboxUserInteractionManagerProvider, middlewareDataSourceProvider, consentManagerProvider, playUAirshipListenersProvider);
  }

  /**
   * Calls get once per provider on each run, in the written order: base fields first, then this
   * class's own. If a get throws, the fields before it are already set and the rest keep their old
   * values. A second call on the same instance overwrites every field with fresh provider results,
   * and a provider that returns null stores null, since nothing checks it.
   */
  @Override
  public void injectMembers(PlayMobileApplication instance) {
    BasePlayApplication_MembersInjector.injectTracker(instance, trackerProvider.get());
    BasePlayApplication_MembersInjector.injectMainConfig(instance, mainConfigProvider.get());
    BasePlayApplication_MembersInjector.injectVendor(instance, vendorProvider.get());
    BasePlayApplication_MembersInjector.injectDownloadRepository(instance, downloadRepositoryProvider.get());
    BasePlayApplication_MembersInjector.injectSubscriptionRepository(instance, subscriptionRepositoryProvider.get());
    BasePlayApplication_MembersInjector.injectNotificationEnabled(instance, notificationEnabledProvider.get());
    BasePlayApplication_MembersInjector.injectPlayPreferences(instance, playPreferencesProvider.get());
    BasePlayApplication_MembersInjector.injectPlayer(instance, playerProvider.get());
    BasePlayApplication_MembersInjector.injectLetterboxDependencies(instance, letterboxDependenciesProvider.get());
    BasePlayApplication_MembersInjector.injectLetterboxUserInteractionManager(instance, letterboxUserInteractionManagerProvider.get());
    // These three fields belong to PlayMobileApplication rather than to the base class, so they
    // are written by the helpers below instead of the base injector's helpers.
    injectMiddlewareDataSource(instance, middlewareDataSourceProvider.get());
    injectConsentManager(instance, consentManagerProvider.get());
    injectPlayUAirshipListeners(instance, playUAirshipListenersProvider.get());
  }

  /**
   * A single direct field write with no null check; the field must not be private, because this
   * separate class writes it from the same package.
   */
  public static void injectMiddlewareDataSource(PlayMobileApplication instance,
      MiddlewareDataSource middlewareDataSource) {
    instance.middlewareDataSource = middlewareDataSource;
  }

  public static void injectConsentManager(PlayMobileApplication instance,
      ConsentManager consentManager) {
    instance.consentManager = consentManager;
  }

  public static void injectPlayUAirshipListeners(PlayMobileApplication instance,
      PlayUAirshipListeners playUAirshipListeners) {
    instance.playUAirshipListeners = playUAirshipListeners;
  }
}
