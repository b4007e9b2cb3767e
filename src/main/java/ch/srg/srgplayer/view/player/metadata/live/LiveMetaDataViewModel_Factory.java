/*
 * Constructs LiveMetaDataViewModel objects from five dependencies, among them a Vendor and an
 * IlDataProvider. get() reads each stored provider once, in constructor order, and forwards the
 * values to newInstance, which calls the constructor. create is a static wrapper around this
 * factory's own constructor.
 */
package ch.srg.srgplayer.view.player.metadata.live;

import android.app.Application;

import ch.srg.dataProvider.integrationlayer.data.remote.Vendor;
import ch.srg.srgplayer.common.dataprovider.IlDataProvider;
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository;
import ch.srg.srgplayer.common.model.Player;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LiveMetaDataViewModel_Factory implements Factory<LiveMetaDataViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Player> playerProvider;

  private final Provider<Vendor> vendorProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  /**
   * Despite lacking the Provider suffix the other fields use, this is a provider like the rest,
   * and get() must call it to obtain the IlDataProvider.
   */
  private final Provider<IlDataProvider> ilDataProvider;

  public LiveMetaDataViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Player> playerProvider, Provider<Vendor> vendorProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<IlDataProvider> ilDataProvider) {
    this.applicationProvider = applicationProvider;
    this.playerProvider = playerProvider;
    this.vendorProvider = vendorProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.ilDataProvider = ilDataProvider;
  }

  @Override
  public LiveMetaDataViewModel get() {
    // A new view model is built on each call, and any exception from a provider propagates with no
    // instance returned.
    return newInstance(applicationProvider.get(), playerProvider.get(), vendorProvider.get(), userDataRepositoryProvider.get(), ilDataProvider.get());
  }

  public static LiveMetaDataViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<Player> playerProvider, Provider<Vendor> vendorProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<IlDataProvider> ilDataProvider) {
    return new LiveMetaDataViewModel_Factory(applicationProvider, playerProvider, vendorProvider, userDataRepositoryProvider, ilDataProvider);
  }

  /**
   * Arguments are passed by position, so their order must match the LiveMetaDataViewModel
   * constructor.
   */
  public static LiveMetaDataViewModel newInstance(Application application, Player player,
      Vendor vendor, UserDataRepository userDataRepository, IlDataProvider ilDataProvider) {
    return new LiveMetaDataViewModel(application, player, vendor, userDataRepository, ilDataProvider);
  }
}
