/*
 * Builds SRGLetterboxControllerViewModel instances for dependency injection. create stores an
 * Application provider and a Player provider. Each get call reads both and passes them to
 * newInstance, which invokes the constructor.
 */
package ch.srg.srgplayer.common.viewmodel.letterbox;

import android.app.Application;

import ch.srg.srgplayer.common.model.Player;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SRGLetterboxControllerViewModel_Factory implements Factory<SRGLetterboxControllerViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Player> playerProvider;

  public SRGLetterboxControllerViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Player> playerProvider) {
    this.applicationProvider = applicationProvider;
    this.playerProvider = playerProvider;
  }

  /**
   * Providers are queried on every call, so any sharing of the Application or Player depends on
   * their scoping. A new view model results each time.
   */
  @Override
  public SRGLetterboxControllerViewModel get() {
    return newInstance(applicationProvider.get(), playerProvider.get());
  }

  public static SRGLetterboxControllerViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<Player> playerProvider) {
    return new SRGLetterboxControllerViewModel_Factory(applicationProvider, playerProvider);
  }

  public static SRGLetterboxControllerViewModel newInstance(Application application,
      Player player) {
    return new SRGLetterboxControllerViewModel(application, player);
  }
}
