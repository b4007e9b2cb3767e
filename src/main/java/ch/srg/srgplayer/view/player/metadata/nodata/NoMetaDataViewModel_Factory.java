/*
 * Builds NoMetaDataViewModel instances for Dagger by taking an Application and a Player from two
 * providers and passing them to the view model's constructor. create builds the factory from
 * providers, and newInstance builds the view model from objects already in hand.
 */
package ch.srg.srgplayer.view.player.metadata.nodata;

import android.app.Application;

import ch.srg.srgplayer.common.model.Player;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NoMetaDataViewModel_Factory implements Factory<NoMetaDataViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Player> playerProvider;

  public NoMetaDataViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Player> playerProvider) {
    this.applicationProvider = applicationProvider;
    this.playerProvider = playerProvider;
  }

  /**
   * Each call asks both providers again and constructs a new view model; whether the Application
   * and Player are shared between calls depends on how those providers are bound.
   */
  @Override
  public NoMetaDataViewModel get() {
    return newInstance(applicationProvider.get(), playerProvider.get());
  }

  public static NoMetaDataViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<Player> playerProvider) {
    return new NoMetaDataViewModel_Factory(applicationProvider, playerProvider);
  }

  public static NoMetaDataViewModel newInstance(Application application, Player player) {
    return new NoMetaDataViewModel(application, player);
  }
}
