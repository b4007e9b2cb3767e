/*
 * Fills the dependency fields of a SettingsFragment that already exists, rather than constructing
 * one. The injector keeps thirteen providers. injectMembers asks each provider for a value and
 * passes it to the matching static inject method, which writes the field directly. Until
 * injectMembers runs on a fragment, those fields keep whatever they held before. Calling it again
 * overwrites every field with newly fetched values. The static inject methods can also be called
 * one at a time to set a single field.
 */
package ch.srg.srgplayer.view.settings;

import ch.srg.dataProvider.integrationlayer.data.remote.Vendor;
import ch.srg.dataProvider.integrationlayer.request.IlHost;
import ch.srg.srgplayer.common.analytics.userconsent.ConsentManager;
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository;
import ch.srg.srgplayer.common.dataprovider.IlDataProvider;
import ch.srg.srgplayer.common.dataprovider.SubscriptionRepository;
import ch.srg.srgplayer.common.dataprovider.middleware.MiddlewareDataSource;
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository;
import ch.srg.srgplayer.common.db.dao.UserDAO;
import ch.srg.srgplayer.common.synchronization.PlayIdentityManager;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;
import ch.srg.srgplayer.data.onboarding.PlayOnboarding;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<PlaySRGConfig> playSRGConfigProvider;

  private final Provider<IlDataProvider> ilDataProvider;

  private final Provider<ConsentManager> consentManagerProvider;

  private final Provider<PlayOnboarding> playOnboardingProvider;

  private final Provider<Vendor> vendorProvider;

  private final Provider<IlHost> ilHostProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<ChannelDataRepository> channelDataRepositoryProvider;

  private final Provider<MiddlewareDataSource> middlewareDataSourceProvider;

  private final Provider<UserDAO> userDAOProvider;

  private final Provider<PlayPreferences> playPreferencesProvider;

  private final Provider<PlayIdentityManager> playIdentityManagerProvider;

  /**
   * Only stores the providers. No dependency is resolved until injectMembers is called.
   */
  public SettingsFragment_MembersInjector(Provider<PlaySRGConfig> playSRGConfigProvider,
      Provider<IlDataProvider> ilDataProvider, Provider<ConsentManager> consentManagerProvider,
      Provider<PlayOnboarding> playOnboardingProvider, Provider<Vendor> vendorProvider,
      Provider<IlHost> ilHostProvider, Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ChannelDataRepository> channelDataRepositoryProvider,
      Provider<MiddlewareDataSource> middlewareDataSourceProvider, Provider<UserDAO> userDAOProvider,
      Provider<PlayPreferences> playPreferencesProvider,
      Provider<PlayIdentityManager> playIdentityManagerProvider) {
    this.playSRGConfigProvider = playSRGConfigProvider;
    this.ilDataProvider = ilDataProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.playOnboardingProvider = playOnboardingProvider;
    this.vendorProvider = vendorProvider;
    this.ilHostProvider = ilHostProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.channelDataRepositoryProvider = channelDataRepositoryProvider;
    this.middlewareDataSourceProvider = middlewareDataSourceProvider;
    this.userDAOProvider = userDAOProvider;
    this.playPreferencesProvider = playPreferencesProvider;
    this.playIdentityManagerProvider = playIdentityManagerProvider;
  }

  /**
   * Static entry point that returns the injector typed as the MembersInjector interface, so
   * callers depend only on injectMembers.
   */
  public static MembersInjector<SettingsFragment> create(
      Provider<PlaySRGConfig> playSRGConfigProvider, Provider<IlDataProvider> ilDataProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<PlayOnboarding> playOnboardingProvider, Provider<Vendor> vendorProvider,
      Provider<IlHost> ilHostProvider, Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ChannelDataRepository> channelDataRepositoryProvider,
      Provider<MiddlewareDataSource> middlewareDataSourceProvider, Provider<UserDAO> userDAOProvider,
      Provider<PlayPreferences> playPreferencesProvider,
      Provider<PlayIdentityManager> playIdentityManagerProvider) {
    return new SettingsFragment_MembersInjector(playSRGConfigProvider, ilDataProvider, consentManagerProvider, playOnboardingProvider, vendorProvider, ilHostProvider, userDataRepositoryProvider, subscriptionRepositoryProvider, channelDataRepositoryProvider, middlewareDataSourceProvider, userDAOProvider, playPreferencesProvider, playIdentityManagerProvider);
  }

  /**
   * The providers are resolved one by one in the listed order, and each result is assigned at
   * once. If a provider throws, the fields before it stay set and the fields after it stay
   * untouched. A null instance fails with a NullPointerException at the first assignment, after
   * the first provider has already been read.
   */
  @Override
  public void injectMembers(SettingsFragment instance) {
    injectPlaySRGConfig(instance, playSRGConfigProvider.get());
    injectIlDataProvider(instance, ilDataProvider.get());
    injectConsentManager(instance, consentManagerProvider.get());
    injectPlayOnboarding(instance, playOnboardingProvider.get());
    injectVendor(instance, vendorProvider.get());
    injectIlHost(instance, ilHostProvider.get());
    injectUserDataRepository(instance, userDataRepositoryProvider.get());
    injectSubscriptionRepository(instance, subscriptionRepositoryProvider.get());
    injectChannelDataRepository(instance, channelDataRepositoryProvider.get());
    injectMiddlewareDataSource(instance, middlewareDataSourceProvider.get());
    injectUserDAO(instance, userDAOProvider.get());
    injectPlayPreferences(instance, playPreferencesProvider.get());
    injectPlayIdentityManager(instance, playIdentityManagerProvider.get());
  }

  /**
   * Each inject method writes straight into the fragment's field, so that field cannot be private.
   * The value is stored as given, null included, with no check.
   */
  public static void injectPlaySRGConfig(SettingsFragment instance, PlaySRGConfig playSRGConfig) {
    instance.playSRGConfig = playSRGConfig;
  }

  /**
   * The injector's Provider field shares this name with the fragment field. This method sets the
   * fragment field to the resolved value.
   */
  public static void injectIlDataProvider(SettingsFragment instance, IlDataProvider ilDataProvider) {
    instance.ilDataProvider = ilDataProvider;
  }

  public static void injectConsentManager(SettingsFragment instance,
      ConsentManager consentManager) {
    instance.consentManager = consentManager;
  }

  public static void injectPlayOnboarding(SettingsFragment instance,
      PlayOnboarding playOnboarding) {
    instance.playOnboarding = playOnboarding;
  }

  /**
   * The fragment keeps the Vendor and IlHost values that the providers returned at injection time.
   * Later changes in the providers do not reach it until injectMembers runs again.
   */
  public static void injectVendor(SettingsFragment instance, Vendor vendor) {
    instance.vendor = vendor;
  }

  public static void injectIlHost(SettingsFragment instance, IlHost ilHost) {
    instance.ilHost = ilHost;
  }

  public static void injectUserDataRepository(SettingsFragment instance,
      UserDataRepository userDataRepository) {
    instance.userDataRepository = userDataRepository;
  }

  /**
   * The repository and data source fields follow the same pattern. To replace one of them, call
   * its own inject method after injectMembers, which overwrites only that field.
   */
  public static void injectSubscriptionRepository(SettingsFragment instance,
      SubscriptionRepository subscriptionRepository) {
    instance.subscriptionRepository = subscriptionRepository;
  }

  public static void injectChannelDataRepository(SettingsFragment instance,
      ChannelDataRepository channelDataRepository) {
    instance.channelDataRepository = channelDataRepository;
  }

  public static void injectMiddlewareDataSource(SettingsFragment instance,
      MiddlewareDataSource middlewareDataSource) {
    instance.middlewareDataSource = middlewareDataSource;
  }

  public static void injectUserDAO(SettingsFragment instance, UserDAO userDAO) {
    instance.userDAO = userDAO;
  }

  public static void injectPlayPreferences(SettingsFragment instance,
      PlayPreferences playPreferences) {
    instance.playPreferences = playPreferences;
  }

  /**
   * This is the last field set by injectMembers, so when it is assigned every other dependency is
   * already in place.
   */
  public static void injectPlayIdentityManager(SettingsFragment instance,
      PlayIdentityManager playIdentityManager) {
    instance.playIdentityManager = playIdentityManager;
  }
}
