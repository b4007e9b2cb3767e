/*
 * Fills the injectable fields of an audio-by-channels home fragment from four providers. The
 * constructor or create only stores the providers. Each injectMembers call then pulls one value
 * from every provider and writes it. The tracker, config and user preferences go through the
 * parent fragment's injector helpers, and this class sets the play preferences field itself.
 */
package ch.srg.srgplayer.view.home.audio.bychannels;

import ch.srg.srgplayer.common.analytics.Tracker;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;
import ch.srg.srgplayer.view.PlayFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AudioHomeByChannelsFragment_MembersInjector implements MembersInjector<AudioHomeByChannelsFragment> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<PlaySRGConfig> playSRGConfigProvider;

  // Has the same type as playPreferencesProvider but is a separate provider, and each is fetched
  // on its own, so the two fields may receive distinct objects.
  private final Provider<PlayPreferences> userPreferencesProvider;

  private final Provider<PlayPreferences> playPreferencesProvider;

  public AudioHomeByChannelsFragment_MembersInjector(Provider<Tracker> trackerProvider,
      Provider<PlaySRGConfig> playSRGConfigProvider,
      Provider<PlayPreferences> userPreferencesProvider,
      Provider<PlayPreferences> playPreferencesProvider) {
    this.trackerProvider = trackerProvider;
    this.playSRGConfigProvider = playSRGConfigProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.playPreferencesProvider = playPreferencesProvider;
  }

  public static MembersInjector<AudioHomeByChannelsFragment> create(
      Provider<Tracker> trackerProvider, Provider<PlaySRGConfig> playSRGConfigProvider,
      Provider<PlayPreferences> userPreferencesProvider,
      Provider<PlayPreferences> playPreferencesProvider) {
    return new AudioHomeByChannelsFragment_MembersInjector(trackerProvider, playSRGConfigProvider, userPreferencesProvider, playPreferencesProvider);
  }

  @Override
  public void injectMembers(AudioHomeByChannelsFragment instance) {
    // Parent-class fields are set first, through the parent injector's static helpers, and the
    // field this fragment declares comes last. Every get runs again on each injection, and nothing
    // is cached here.
    PlayFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    PlayFragment_MembersInjector.injectPlaySRGConfig(instance, playSRGConfigProvider.get());
    PlayFragment_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    injectPlayPreferences(instance, playPreferencesProvider.get());
  }

  public static void injectPlayPreferences(AudioHomeByChannelsFragment instance,
      PlayPreferences playPreferences) {
    // Writes the field directly, so playPreferences must stay visible to this package; making it
    // private breaks this setter.
    instance.playPreferences = playPreferences;
  }
}
