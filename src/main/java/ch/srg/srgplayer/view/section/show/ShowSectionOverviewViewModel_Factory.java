/*
 * Creates ShowSectionOverviewViewModel instances for Dagger from five stored providers. get pulls
 * one value from each provider in constructor order (application, saved state handle, channel
 * repository, PAC repository, vendor) and forwards them to newInstance, which runs the view model
 * constructor. The static create wraps a set of providers in a new factory, and newInstance can
 * also be called directly with ready values when no providers are at hand.
 */
package ch.srg.srgplayer.view.section.show;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import ch.srg.dataProvider.integrationlayer.data.remote.Vendor;
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository;
import ch.srg.srgplayer.common.dataprovider.pac.PlayPacRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class ShowSectionOverviewViewModel_Factory implements Factory<ShowSectionOverviewViewModel> {
  // The providers are stored as given and consulted only when get runs, so building the factory
  // does not yet request any dependency.
  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ChannelDataRepository> channelDataRepositoryProvider;

  private final Provider<PlayPacRepository> pacRepositoryProvider;

  private final Provider<Vendor> vendorProvider;

  public ShowSectionOverviewViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ChannelDataRepository> channelDataRepositoryProvider,
      Provider<PlayPacRepository> pacRepositoryProvider, Provider<Vendor> vendorProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.channelDataRepositoryProvider = channelDataRepositoryProvider;
    this.pacRepositoryProvider = pacRepositoryProvider;
    this.vendorProvider = vendorProvider;
  }

  @Override
  public ShowSectionOverviewViewModel get() {
    // A fresh view model results from each call. Whether the underlying dependencies are the same
    // objects across calls is up to each provider.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), channelDataRepositoryProvider.get(), pacRepositoryProvider.get(), vendorProvider.get());
  }

  public static ShowSectionOverviewViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ChannelDataRepository> channelDataRepositoryProvider,
      Provider<PlayPacRepository> pacRepositoryProvider, Provider<Vendor> vendorProvider) {
    return new ShowSectionOverviewViewModel_Factory(applicationProvider, savedStateHandleProvider, channelDataRepositoryProvider, pacRepositoryProvider, vendorProvider);
  }

  public static ShowSectionOverviewViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, ChannelDataRepository channelDataRepository,
      PlayPacRepository pacRepository, Vendor vendor) {
    // No argument is validated here, so nulls are forwarded to the ShowSectionOverviewViewModel
    // constructor as they are.
    return new ShowSectionOverviewViewModel(application, savedStateHandle, channelDataRepository, pacRepository, vendor);
  }
}
