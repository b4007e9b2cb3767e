/*
 * Creates TvGuideViewModel instances for Dagger from eight providers: Application,
 * SavedStateHandle, Vendor, IlDataProvider, MediaUserInformationRepository, UserDataRepository,
 * PlaySRGConfig and PlayPreferences. get() resolves every provider once per call and forwards the
 * values, in the same order, through newInstance() to the view model constructor. The factory
 * keeps only the providers and no built objects, so each get() returns a new view model. create()
 * pairs a set of providers with a factory, and newInstance() builds from ready values.
 */
package ch.srg.srgplayer.common.view.tvguide;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import ch.srg.dataProvider.integrationlayer.data.remote.Vendor;
import ch.srg.srgplayer.common.dataprovider.IlDataProvider;
import ch.srg.srgplayer.common.dataprovider.userdata.MediaUserInformationRepository;
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TvGuideViewModel_Factory implements Factory<TvGuideViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Vendor> vendorProvider;

  private final Provider<IlDataProvider> ilDataProvider;

  private final Provider<MediaUserInformationRepository> mediaUserInformationRepositoryProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<PlaySRGConfig> playSRGConfigProvider;

  private final Provider<PlayPreferences> playUserPreferencesProvider;

  /**
   * Stores all eight providers unresolved. The PlayPreferences provider sits in the field named
   * playUserPreferencesProvider, and ilDataProvider holds a provider, not the data provider
   * itself.
   */
  public TvGuideViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Vendor> vendorProvider,
      Provider<IlDataProvider> ilDataProvider,
      Provider<MediaUserInformationRepository> mediaUserInformationRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<PlaySRGConfig> playSRGConfigProvider,
      Provider<PlayPreferences> playUserPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.vendorProvider = vendorProvider;
    this.ilDataProvider = ilDataProvider;
    this.mediaUserInformationRepositoryProvider = mediaUserInformationRepositoryProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.playSRGConfigProvider = playSRGConfigProvider;
    this.playUserPreferencesProvider = playUserPreferencesProvider;
  }

  @Override
  public TvGuideViewModel get() {
    // Resolution runs left to right, and the argument order must match the newInstance() signature
    // exactly. If any provider throws, later providers are never asked and no view model is
    // created.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), vendorProvider.get(), ilDataProvider.get(), mediaUserInformationRepositoryProvider.get(), userDataRepositoryProvider.get(), playSRGConfigProvider.get(), playUserPreferencesProvider.get());
  }

  public static TvGuideViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Vendor> vendorProvider,
      Provider<IlDataProvider> ilDataProvider,
      Provider<MediaUserInformationRepository> mediaUserInformationRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<PlaySRGConfig> playSRGConfigProvider,
      Provider<PlayPreferences> playUserPreferencesProvider) {
    return new TvGuideViewModel_Factory(applicationProvider, savedStateHandleProvider, vendorProvider, ilDataProvider, mediaUserInformationRepositoryProvider, userDataRepositoryProvider, playSRGConfigProvider, playUserPreferencesProvider);
  }

  /**
   * Builds the view model directly from concrete dependencies. Callers must supply them in this
   * order, ending with config and then preferences.
   */
  public static TvGuideViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, Vendor vendor, IlDataProvider ilDataProvider,
      MediaUserInformationRepository mediaUserInformationRepository,
      UserDataRepository userDataRepository, PlaySRGConfig playSRGConfig,
      PlayPreferences playUserPreferences) {
    return new TvGuideViewModel(application, savedStateHandle, vendor, ilDataProvider, mediaUserInformationRepository, userDataRepository, playSRGConfig, playUserPreferences);
  }
}
