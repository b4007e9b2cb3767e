/*
 * Builds TopicSectionOverViewModel instances for Dagger. It takes one value from each of five
 * providers and passes them to the ViewModel constructor. The providers are stored once, when the
 * factory is constructed. Each get() call reads them again and creates a new ViewModel, so the
 * factory keeps no ViewModel state of its own.
 */
package ch.srg.srgplayer.view.section.topic;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import ch.srg.dataProvider.integrationlayer.data.remote.Vendor;
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository;
import ch.srg.srgplayer.common.dataprovider.pac.PlayPacRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TopicSectionOverViewModel_Factory implements Factory<TopicSectionOverViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ChannelDataRepository> channelDataRepositoryProvider;

  private final Provider<PlayPacRepository> pacRepositoryProvider;

  private final Provider<Vendor> vendorProvider;

  public TopicSectionOverViewModel_Factory(Provider<Application> applicationProvider,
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
  public TopicSectionOverViewModel get() {
    // The providers are read in the same order as the constructor parameters. Every call returns a
    // newly constructed ViewModel, whatever the providers hand back.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), channelDataRepositoryProvider.get(), pacRepositoryProvider.get(), vendorProvider.get());
  }

  /**
   * Static entry point that only wraps the given providers. Nothing is resolved until get() is
   * called on the result.
   */
  public static TopicSectionOverViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ChannelDataRepository> channelDataRepositoryProvider,
      Provider<PlayPacRepository> pacRepositoryProvider, Provider<Vendor> vendorProvider) {
    return new TopicSectionOverViewModel_Factory(applicationProvider, savedStateHandleProvider, channelDataRepositoryProvider, pacRepositoryProvider, vendorProvider);
  }

  /**
   * Shared construction path used by get(). Because it is static, code that already holds the five
   * values can build the ViewModel without a factory or providers.
   */
  public static TopicSectionOverViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, ChannelDataRepository channelDataRepository,
      PlayPacRepository pacRepository, Vendor vendor) {
    return new TopicSectionOverViewModel(application, savedStateHandle, channelDataRepository, pacRepository, vendor);
  }
}
