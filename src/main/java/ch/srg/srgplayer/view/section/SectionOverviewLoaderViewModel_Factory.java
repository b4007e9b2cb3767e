/*
 * Builds SectionOverviewLoaderViewModel instances from five providers: application, saved state
 * handle, vendor, preferences and repository. create and the constructor only store the providers.
 * get resolves each provider and passes the values to newInstance, which calls the view model
 * constructor. newInstance can also be called directly with ready arguments.
 */
package ch.srg.srgplayer.view.section;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import ch.srg.dataProvider.integrationlayer.data.remote.Vendor;
import ch.srg.srgplayer.common.dataprovider.pac.PlayPacRepository;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SectionOverviewLoaderViewModel_Factory implements Factory<SectionOverviewLoaderViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Vendor> vendorProvider;

  private final Provider<PlayPreferences> playPreferencesProvider;

  private final Provider<PlayPacRepository> playPacRepositoryProvider;

  /**
   * The constructor only stores the providers, so no dependency is resolved until get is called.
   */
  public SectionOverviewLoaderViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Vendor> vendorProvider,
      Provider<PlayPreferences> playPreferencesProvider,
      Provider<PlayPacRepository> playPacRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.vendorProvider = vendorProvider;
    this.playPreferencesProvider = playPreferencesProvider;
    this.playPacRepositoryProvider = playPacRepositoryProvider;
  }

  /**
   * Each call resolves all five providers again, in constructor order, and returns a new view
   * model. Whether the SavedStateHandle and the other values are shared between calls depends on
   * the providers.
   */
  @Override
  public SectionOverviewLoaderViewModel get() {
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), vendorProvider.get(), playPreferencesProvider.get(), playPacRepositoryProvider.get());
  }

  /**
   * Works the same as calling the constructor, and each call returns a separate factory.
   */
  public static SectionOverviewLoaderViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Vendor> vendorProvider,
      Provider<PlayPreferences> playPreferencesProvider,
      Provider<PlayPacRepository> playPacRepositoryProvider) {
    return new SectionOverviewLoaderViewModel_Factory(applicationProvider, savedStateHandleProvider, vendorProvider, playPreferencesProvider, playPacRepositoryProvider);
  }

  /**
   * The arguments pass through unchanged and in the same order, so this list has to be kept in
   * step with the SectionOverviewLoaderViewModel constructor.
   */
  public static SectionOverviewLoaderViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, Vendor vendor, PlayPreferences playPreferences,
      PlayPacRepository playPacRepository) {
    return new SectionOverviewLoaderViewModel(application, savedStateHandle, vendor, playPreferences, playPacRepository);
  }
}
