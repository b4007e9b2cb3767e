/*
 * Builds OnDemandMetaDataViewModel instances for Dagger from four providers: the Application, the
 * Player, a UserDataRepository and a DownloadRepository. get() resolves each provider and hands
 * the results to newInstance, which calls the view model constructor in that exact argument order.
 * create wraps four providers in a factory, and newInstance can build a view model from ready
 * objects without any providers.
 */
package ch.srg.srgplayer.view.player.metadata.ondemand;

import android.app.Application;

import ch.srg.srgplayer.common.dataprovider.userdata.DownloadRepository;
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository;
import ch.srg.srgplayer.common.model.Player;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnDemandMetaDataViewModel_Factory implements Factory<OnDemandMetaDataViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Player> playerProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  public OnDemandMetaDataViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Player> playerProvider, Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.playerProvider = playerProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
  }

  /**
   * Every call resolves all four providers afresh, left to right, and yields a new view model; if
   * one provider throws, the later ones are not asked and no view model is built.
   */
  @Override
  public OnDemandMetaDataViewModel get() {
    return newInstance(applicationProvider.get(), playerProvider.get(), userDataRepositoryProvider.get(), downloadRepositoryProvider.get());
  }

  public static OnDemandMetaDataViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<Player> playerProvider, Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    return new OnDemandMetaDataViewModel_Factory(applicationProvider, playerProvider, userDataRepositoryProvider, downloadRepositoryProvider);
  }

  /**
   * Argument order mirrors the view model constructor; since all four types differ, a mismatched
   * order fails to compile instead of wiring the wrong object.
   */
  public static OnDemandMetaDataViewModel newInstance(Application application, Player player,
      UserDataRepository userDataRepository, DownloadRepository downloadRepository) {
    return new OnDemandMetaDataViewModel(application, player, userDataRepository, downloadRepository);
  }
}
