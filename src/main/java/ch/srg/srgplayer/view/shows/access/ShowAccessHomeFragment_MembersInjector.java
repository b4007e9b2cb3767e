/*
 * Fills the injectable fields of a ShowAccessHomeFragment from six providers. The constructor or
 * create stores the providers. injectMembers then fetches one value from each provider and writes
 * it into the fragment. Three values go through PlayFragment_MembersInjector, which sets fields
 * the fragment inherits. The other three are set by this class's own static setters.
 */
package ch.srg.srgplayer.view.shows.access;

import ch.srg.srgplayer.common.analytics.Tracker;
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;
import ch.srg.srgplayer.view.PlayFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ShowAccessHomeFragment_MembersInjector implements MembersInjector<ShowAccessHomeFragment> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<PlaySRGConfig> playSRGConfigProvider;

  /**
   * This provider and playPreferencesProvider both supply PlayPreferences. They fill different
   * fields (userPreferences and playPreferences), so swapping the two arguments at construction
   * would compile but cross the wiring.
   */
  private final Provider<PlayPreferences> userPreferencesProvider;

  private final Provider<RadioChannelAdapter> radioChannelAdapterProvider;

  private final Provider<PlayPreferences> playPreferencesProvider;

  private final Provider<ChannelDataRepository> channelDataRepositoryProvider;

  public ShowAccessHomeFragment_MembersInjector(Provider<Tracker> trackerProvider,
      Provider<PlaySRGConfig> playSRGConfigProvider,
      Provider<PlayPreferences> userPreferencesProvider,
      Provider<RadioChannelAdapter> radioChannelAdapterProvider,
      Provider<PlayPreferences> playPreferencesProvider,
      Provider<ChannelDataRepository> channelDataRepositoryProvider) {
    this.trackerProvider = trackerProvider;
    this.playSRGConfigProvider = playSRGConfigProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.radioChannelAdapterProvider = radioChannelAdapterProvider;
    this.playPreferencesProvider = playPreferencesProvider;
    this.channelDataRepositoryProvider = channelDataRepositoryProvider;
  }

  public static MembersInjector<ShowAccessHomeFragment> create(
      Provider<Tracker> trackerProvider, Provider<PlaySRGConfig> playSRGConfigProvider,
      Provider<PlayPreferences> userPreferencesProvider,
      Provider<RadioChannelAdapter> radioChannelAdapterProvider,
      Provider<PlayPreferences> playPreferencesProvider,
      Provider<ChannelDataRepository> channelDataRepositoryProvider) {
    return new ShowAccessHomeFragment_MembersInjector(trackerProvider, playSRGConfigProvider, userPreferencesProvider, radioChannelAdapterProvider, playPreferencesProvider, channelDataRepositoryProvider);
  }

  /**
   * The inherited PlayFragment fields are filled before the fragment's own fields. Each provider
   * is read once per call, so repeated injection can hand over new instances if the providers are
   * unscoped.
   */
  @Override
  public void injectMembers(ShowAccessHomeFragment instance) {
    PlayFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    PlayFragment_MembersInjector.injectPlaySRGConfig(instance, playSRGConfigProvider.get());
    PlayFragment_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    injectRadioChannelAdapter(instance, radioChannelAdapterProvider.get());
    injectPlayPreferences(instance, playPreferencesProvider.get());
    injectChannelDataRepository(instance, channelDataRepositoryProvider.get());
  }

  /**
   * The setters assign the fragment's fields directly. Those fields must therefore stay visible to
   * this package, and must not be private or final. Each setter can also be used alone to replace
   * a single dependency.
   */
  public static void injectRadioChannelAdapter(ShowAccessHomeFragment instance,
      RadioChannelAdapter radioChannelAdapter) {
    instance.radioChannelAdapter = radioChannelAdapter;
  }

  public static void injectPlayPreferences(ShowAccessHomeFragment instance,
      PlayPreferences playPreferences) {
    instance.playPreferences = playPreferences;
  }

  public static void injectChannelDataRepository(ShowAccessHomeFragment instance,
      ChannelDataRepository channelDataRepository) {
    instance.channelDataRepository = channelDataRepository;
  }
}
