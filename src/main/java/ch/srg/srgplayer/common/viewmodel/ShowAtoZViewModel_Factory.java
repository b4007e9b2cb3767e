/*
 * Builds ShowAtoZViewModel instances from the Application, a SavedStateHandle, the Vendor, an
 * IlDataProvider and the channel data repository. Each is held as a Provider. get() queries all
 * five in constructor order and forwards the values to newInstance, which calls the view model
 * constructor.
 */
package ch.srg.srgplayer.common.viewmodel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import ch.srg.dataProvider.integrationlayer.data.remote.Vendor;
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository;
import ch.srg.srgplayer.common.dataprovider.IlDataProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShowAtoZViewModel_Factory implements Factory<ShowAtoZViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Vendor> vendorProvider;

  /**
   * Holds a Provider of IlDataProvider, not the data provider itself. get() passes
   * ilDataProvider.get(), the provided object.
   */
  private final Provider<IlDataProvider> ilDataProvider;

  private final Provider<ChannelDataRepository> channelDataRepositoryProvider;

  /**
   * The providers are stored as given and are only queried later, in get().
   */
  public ShowAtoZViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Vendor> vendorProvider,
      Provider<IlDataProvider> ilDataProvider,
      Provider<ChannelDataRepository> channelDataRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.vendorProvider = vendorProvider;
    this.ilDataProvider = ilDataProvider;
    this.channelDataRepositoryProvider = channelDataRepositoryProvider;
  }

  /**
   * No instance is cached, so every call returns a new view model and queries all five providers
   * again, left to right.
   */
  @Override
  public ShowAtoZViewModel get() {
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), vendorProvider.get(), ilDataProvider.get(), channelDataRepositoryProvider.get());
  }

  public static ShowAtoZViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Vendor> vendorProvider,
      Provider<IlDataProvider> ilDataProvider,
      Provider<ChannelDataRepository> channelDataRepositoryProvider) {
    return new ShowAtoZViewModel_Factory(applicationProvider, savedStateHandleProvider, vendorProvider, ilDataProvider, channelDataRepositoryProvider);
  }

  /**
   * Static, so code that already has the five values can build the view model without providers.
   */
  public static ShowAtoZViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, Vendor vendor, IlDataProvider ilDataProvider,
      ChannelDataRepository channelDataRepository) {
    return new ShowAtoZViewModel(application, savedStateHandle, vendor, ilDataProvider, channelDataRepository);
  }
}
