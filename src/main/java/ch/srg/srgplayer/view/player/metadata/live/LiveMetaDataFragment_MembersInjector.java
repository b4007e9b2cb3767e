/*
 * Fills the injectable fields of a LiveMetaDataFragment from six providers. injectMembers first
 * sets the tracker, config and user preferences through PlayFragment_MembersInjector's static
 * setters for inherited fields. It then sets the fragment's own playPreferences, config and player
 * fields through the static methods below. Each provider is read once per call.
 */
package ch.srg.srgplayer.view.player.metadata.live;

import ch.srg.srgplayer.common.analytics.Tracker;
import ch.srg.srgplayer.common.model.Player;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;
import ch.srg.srgplayer.view.PlayFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LiveMetaDataFragment_MembersInjector implements MembersInjector<LiveMetaDataFragment> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<PlaySRGConfig> playSRGConfigProvider;

  private final Provider<PlayPreferences> userPreferencesProvider;

  /**
   * Has the same PlayPreferences type as userPreferencesProvider but is kept apart because it
   * fills a different field. If both return the same object, both fields refer to it.
   */
  private final Provider<PlayPreferences> playPreferencesProvider;

  /**
   * This second PlaySRGConfig provider feeds the fragment's own config field, while
   * playSRGConfigProvider feeds the inherited one.
   */
  private final Provider<PlaySRGConfig> configProvider;

  private final Provider<Player> playerProvider;

  public LiveMetaDataFragment_MembersInjector(Provider<Tracker> trackerProvider,
      Provider<PlaySRGConfig> playSRGConfigProvider,
      Provider<PlayPreferences> userPreferencesProvider,
      Provider<PlayPreferences> playPreferencesProvider, Provider<PlaySRGConfig> configProvider,
      Provider<Player> playerProvider) {
    this.trackerProvider = trackerProvider;
    this.playSRGConfigProvider = playSRGConfigProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.playPreferencesProvider = playPreferencesProvider;
    this.configProvider = configProvider;
    this.playerProvider = playerProvider;
  }

  public static MembersInjector<LiveMetaDataFragment> create(Provider<Tracker> trackerProvider,
      Provider<PlaySRGConfig> playSRGConfigProvider,
      Provider<PlayPreferences> userPreferencesProvider,
      Provider<PlayPreferences> playPreferencesProvider, Provider<PlaySRGConfig> configProvider,
      Provider<Player> playerProvider) {
    return new LiveMetaDataFragment_MembersInjector(trackerProvider, playSRGConfigProvider, userPreferencesProvider, playPreferencesProvider, configProvider, playerProvider);
  }

  @Override
  public void injectMembers(LiveMetaDataFragment instance) {
    // Inherited fields are set before the subclass's own, so the subclass values are written last.
    PlayFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    PlayFragment_MembersInjector.injectPlaySRGConfig(instance, playSRGConfigProvider.get());
    PlayFragment_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    injectPlayPreferences(instance, playPreferencesProvider.get());
    injectConfig(instance, configProvider.get());
    injectPlayer(instance, playerProvider.get());
  }

  /**
   * These static setters write non-private fields directly, with no null check, so a null argument
   * leaves the field null.
   */
  public static void injectPlayPreferences(LiveMetaDataFragment instance,
      PlayPreferences playPreferences) {
    instance.playPreferences = playPreferences;
  }

  public static void injectConfig(LiveMetaDataFragment instance, PlaySRGConfig config) {
    instance.config = config;
  }

  public static void injectPlayer(LiveMetaDataFragment instance, Player player) {
    instance.player = player;
  }
}
