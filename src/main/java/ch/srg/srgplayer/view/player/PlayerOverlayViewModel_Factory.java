/*
 * Constructs PlayerOverlayViewModel objects from six dependencies. create wraps six providers in a
 * new factory. get() asks each provider for one value and hands them to newInstance in constructor
 * order. newInstance calls the view model constructor directly, so a caller that already holds the
 * dependencies can skip the providers.
 */
package ch.srg.srgplayer.view.player;

import android.app.Application;

import ch.srg.srgplayer.common.dataprovider.userdata.MediaUserInformationRepository;
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository;
import ch.srg.srgplayer.common.model.Player;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlayerOverlayViewModel_Factory implements Factory<PlayerOverlayViewModel> {
  /**
   * Six providers, one per constructor argument, are held here and none is read until get() is
   * called.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<Player> playerProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<PlayPreferences> playPreferencesProvider;

  private final Provider<MediaUserInformationRepository> mediaUserInformationRepositoryProvider;

  private final Provider<PlaySRGConfig> playSRGConfigProvider;

  /**
   * Only stores the providers; a provider that would fail does so on the first get(), not here.
   */
  public PlayerOverlayViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Player> playerProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<PlayPreferences> playPreferencesProvider,
      Provider<MediaUserInformationRepository> mediaUserInformationRepositoryProvider,
      Provider<PlaySRGConfig> playSRGConfigProvider) {
    this.applicationProvider = applicationProvider;
    this.playerProvider = playerProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.playPreferencesProvider = playPreferencesProvider;
    this.mediaUserInformationRepositoryProvider = mediaUserInformationRepositoryProvider;
    this.playSRGConfigProvider = playSRGConfigProvider;
  }

  @Override
  public PlayerOverlayViewModel get() {
    // Arguments are fetched in parameter order: application, player, user data repository,
    // preferences, media user information repository, config. A provider that throws stops
    // creation before the constructor runs.
    return newInstance(applicationProvider.get(), playerProvider.get(), userDataRepositoryProvider.get(), playPreferencesProvider.get(), mediaUserInformationRepositoryProvider.get(), playSRGConfigProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, mirroring newInstance for callers
   * that prefer a method.
   */
  public static PlayerOverlayViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<Player> playerProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<PlayPreferences> playPreferencesProvider,
      Provider<MediaUserInformationRepository> mediaUserInformationRepositoryProvider,
      Provider<PlaySRGConfig> playSRGConfigProvider) {
    return new PlayerOverlayViewModel_Factory(applicationProvider, playerProvider, userDataRepositoryProvider, playPreferencesProvider, mediaUserInformationRepositoryProvider, playSRGConfigProvider);
  }

  /**
   * Arguments are forwarded by position, so this parameter order must match the
   * PlayerOverlayViewModel constructor.
   */
  public static PlayerOverlayViewModel newInstance(Application application, Player player,
      UserDataRepository userDataRepository, PlayPreferences playPreferences,
      MediaUserInformationRepository mediaUserInformationRepository,
      PlaySRGConfig playSRGConfig) {
    return new PlayerOverlayViewModel(application, player, userDataRepository, playPreferences, mediaUserInformationRepository, playSRGConfig);
  }
}
