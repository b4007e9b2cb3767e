/*
 * Fills the injectable fields of a PlayerOverlayFragment. injectMembers reads one value from each
 * of four providers and passes the tracker, config and preferences to
 * PlayFragment_MembersInjector's static setters for fields declared higher in the class tree. It
 * then sets the fragment's own player field through injectPlayer. Providers are read on every
 * call, so each injection gets whatever they return at that moment.
 */
package ch.srg.srgplayer.view.player;

import ch.srg.srgplayer.common.analytics.Tracker;
import ch.srg.srgplayer.common.model.Player;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;
import ch.srg.srgplayer.view.PlayFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PlayerOverlayFragment_MembersInjector implements MembersInjector<PlayerOverlayFragment> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<PlaySRGConfig> playSRGConfigProvider;

  private final Provider<PlayPreferences> userPreferencesProvider;

  private final Provider<Player> playerProvider;

  public PlayerOverlayFragment_MembersInjector(Provider<Tracker> trackerProvider,
      Provider<PlaySRGConfig> playSRGConfigProvider,
      Provider<PlayPreferences> userPreferencesProvider, Provider<Player> playerProvider) {
    this.trackerProvider = trackerProvider;
    this.playSRGConfigProvider = playSRGConfigProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.playerProvider = playerProvider;
  }

  public static MembersInjector<PlayerOverlayFragment> create(Provider<Tracker> trackerProvider,
      Provider<PlaySRGConfig> playSRGConfigProvider,
      Provider<PlayPreferences> userPreferencesProvider, Provider<Player> playerProvider) {
    return new PlayerOverlayFragment_MembersInjector(trackerProvider, playSRGConfigProvider, userPreferencesProvider, playerProvider);
  }

  @Override
  public void injectMembers(PlayerOverlayFragment instance) {
    // Fields declared by the parent class are set through the parent injector's static setters
    // rather than being written here, and they are set before the subclass's own field.
    PlayFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    PlayFragment_MembersInjector.injectPlaySRGConfig(instance, playSRGConfigProvider.get());
    PlayFragment_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    injectPlayer(instance, playerProvider.get());
  }

  /**
   * Writes the field directly, so player must not be private to this package, and a null argument
   * is stored as is with no check.
   */
  public static void injectPlayer(PlayerOverlayFragment instance, Player player) {
    instance.player = player;
  }
}
