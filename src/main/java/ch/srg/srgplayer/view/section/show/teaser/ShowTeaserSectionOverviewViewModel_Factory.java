/*
 * Produces ShowTeaserSectionOverviewViewModel instances for Dagger. The five providers given to
 * the constructor are stored as is. On each get, the factory pulls one value from every provider
 * in parameter order (application, saved state handle, channel repository, PAC repository, vendor)
 * and passes them to newInstance, which invokes the view model constructor. create is the static
 * way to build the factory, and newInstance serves callers that already hold concrete values.
 */
package ch.srg.srgplayer.view.section.show.teaser;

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
public final class ShowTeaserSectionOverviewViewModel_Factory implements Factory<ShowTeaserSectionOverviewViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ChannelDataRepository> channelDataRepositoryProvider;

  // Unlike the sibling factories, this field is named playPacRepositoryProvider, but it holds the
  // same PlayPacRepository provider type and is passed in the same argument position.
  private final Provider<PlayPacRepository> playPacRepositoryProvider;

  private final Provider<Vendor> vendorProvider;

  public ShowTeaserSectionOverviewViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ChannelDataRepository> channelDataRepositoryProvider,
      Provider<PlayPacRepository> playPacRepositoryProvider, Provider<Vendor> vendorProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.channelDataRepositoryProvider = channelDataRepositoryProvider;
    this.playPacRepositoryProvider = playPacRepositoryProvider;
    this.vendorProvider = vendorProvider;
  }

  @Override
  public ShowTeaserSectionOverviewViewModel get() {
    // A new view model comes out of every call. Whether each dependency is reused across calls
    // depends on its provider, not on this factory.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), channelDataRepositoryProvider.get(), playPacRepositoryProvider.get(), vendorProvider.get());
  }

  public static ShowTeaserSectionOverviewViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ChannelDataRepository> channelDataRepositoryProvider,
      Provider<PlayPacRepository> playPacRepositoryProvider, Provider<Vendor> vendorProvider) {
    return new ShowTeaserSectionOverviewViewModel_Factory(applicationProvider, savedStateHandleProvider, channelDataRepositoryProvider, playPacRepositoryProvider, vendorProvider);
  }

  public static ShowTeaserSectionOverviewViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, ChannelDataRepository channelDataRepository,
      PlayPacRepository playPacRepository, Vendor vendor) {
    // Values are forwarded without any null or state checks, straight into the
    // ShowTeaserSectionOverviewViewModel constructor.
    return new ShowTeaserSectionOverviewViewModel(application, savedStateHandle, channelDataRepository, playPacRepository, vendor);
  }
}
