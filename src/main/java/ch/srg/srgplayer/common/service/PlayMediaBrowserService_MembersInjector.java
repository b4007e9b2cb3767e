/*
 * Sets the nine injected fields of PlayMediaBrowserService from providers that are given once, at
 * construction. Each injectMembers call asks every provider for a value, in field order, and
 * writes it straight into the matching field through a static per-field method. The static methods
 * are one assignment each and can also be called on their own. create is a factory with the same
 * parameters as the constructor.
 */
package ch.srg.srgplayer.common.service;

import ch.srg.dataProvider.integrationlayer.data.remote.Vendor;
import ch.srg.dataProvider.integrationlayer.request.SearchProvider;
import ch.srg.srgplayer.common.analytics.Tracker;
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository;
import ch.srg.srgplayer.common.dataprovider.IlDataProvider;
import ch.srg.srgplayer.common.dataprovider.userdata.MediaUserInformationRepository;
import ch.srg.srgplayer.common.model.Player;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Sets PlayMediaBrowserService's injected fields: the data sources it browses and searches, and the
 * player it hands the chosen media to.
 */
public final class PlayMediaBrowserService_MembersInjector implements MembersInjector<PlayMediaBrowserService> {
  /**
   * Providers are kept instead of values, so each value is fetched only when an instance is
   * injected, and again for each injected instance.
   */
  private final Provider<IlDataProvider> ilDataProviderProvider;

  private final Provider<SearchProvider> searchProviderProvider;

  private final Provider<MediaUserInformationRepository> userInformationRepositoryProvider;

  private final Provider<ChannelDataRepository> channelDataRepositoryProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<PlayPreferences> playPreferencesProvider;

  private final Provider<Vendor> vendorProvider;

  private final Provider<PlaySRGConfig> configProvider;

  private final Provider<Player> playerProvider;

  /**
   * Only stores the providers; no provider is called here.
   */
  public PlayMediaBrowserService_MembersInjector(Provider<IlDataProvider> ilDataProviderProvider, Provider<SearchProvider> searchProviderProvider, Provider<MediaUserInformationRepository> userInformationRepositoryProvider, Provider<ChannelDataRepository> channelDataRepositoryProvider, Provider<Tracker> trackerProvider, Provider<PlayPreferences> playPreferencesProvider, Provider<Vendor> vendorProvider, Provider<PlaySRGConfig> configProvider, Provider<Player> playerProvider) {
    this.ilDataProviderProvider = ilDataProviderProvider;
    this.searchProviderProvider = searchProviderProvider;
    this.userInformationRepositoryProvider = userInformationRepositoryProvider;
    this.channelDataRepositoryProvider = channelDataRepositoryProvider;
    this.trackerProvider = trackerProvider;
    this.playPreferencesProvider = playPreferencesProvider;
    this.vendorProvider = vendorProvider;
    this.configProvider = configProvider;
    this.playerProvider = playerProvider;
  }

  /**
   * Same as calling the constructor; the argument order has to match the field order.
   */
  public static MembersInjector<PlayMediaBrowserService> create(Provider<IlDataProvider> ilDataProviderProvider, Provider<SearchProvider> searchProviderProvider, Provider<MediaUserInformationRepository> userInformationRepositoryProvider, Provider<ChannelDataRepository> channelDataRepositoryProvider, Provider<Tracker> trackerProvider, Provider<PlayPreferences> playPreferencesProvider, Provider<Vendor> vendorProvider, Provider<PlaySRGConfig> configProvider, Provider<Player> playerProvider) {
    return new PlayMediaBrowserService_MembersInjector(ilDataProviderProvider, searchProviderProvider, userInformationRepositoryProvider, channelDataRepositoryProvider, trackerProvider, playPreferencesProvider, vendorProvider, configProvider, playerProvider);
  }

  @Override
  public void injectMembers(PlayMediaBrowserService instance) {
    // If a provider throws, the assignments after it in this sequence are not made and those
    // fields stay uninitialized.
    injectIlDataProvider(instance, ilDataProviderProvider.get());
    injectSearchProvider(instance, searchProviderProvider.get());
    injectUserInformationRepository(instance, userInformationRepositoryProvider.get());
    injectChannelDataRepository(instance, channelDataRepositoryProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectPlayPreferences(instance, playPreferencesProvider.get());
    injectVendor(instance, vendorProvider.get());
    injectConfig(instance, configProvider.get());
    // Player is assigned last, so onCreate, which reads player.letterboxController, needs this
    // call to have completed first.
    injectPlayer(instance, playerProvider.get());
  }

  /**
   * Kotlin lateinit properties expose their backing field with the property's visibility, which is
   * why these methods can assign the public fields directly instead of going through setters.
   */
  public static void injectIlDataProvider(PlayMediaBrowserService instance, IlDataProvider ilDataProvider) {
    instance.ilDataProvider = ilDataProvider;
  }

  public static void injectSearchProvider(PlayMediaBrowserService instance, SearchProvider searchProvider) {
    instance.searchProvider = searchProvider;
  }

  public static void injectUserInformationRepository(PlayMediaBrowserService instance, MediaUserInformationRepository userInformationRepository) {
    instance.userInformationRepository = userInformationRepository;
  }

  public static void injectChannelDataRepository(PlayMediaBrowserService instance, ChannelDataRepository channelDataRepository) {
    instance.channelDataRepository = channelDataRepository;
  }

  public static void injectTracker(PlayMediaBrowserService instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectPlayPreferences(PlayMediaBrowserService instance, PlayPreferences playPreferences) {
    instance.playPreferences = playPreferences;
  }

  public static void injectVendor(PlayMediaBrowserService instance, Vendor vendor) {
    instance.vendor = vendor;
  }

  public static void injectConfig(PlayMediaBrowserService instance, PlaySRGConfig config) {
    instance.config = config;
  }

  public static void injectPlayer(PlayMediaBrowserService instance, Player player) {
    instance.player = player;
  }
}
