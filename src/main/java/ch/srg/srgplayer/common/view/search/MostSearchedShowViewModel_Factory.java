/*
 * Builds MostSearchedShowViewModel instances for Dagger from four providers: the Application, a
 * Vendor, the IlDataProvider and the PlaySRGConfig. get() resolves all four on every call and
 * forwards them through newInstance() to the view model constructor. The factory caches nothing,
 * so repeated get() calls give separate view models.
 */
package ch.srg.srgplayer.common.view.search;

import android.app.Application;

import ch.srg.dataProvider.integrationlayer.data.remote.Vendor;
import ch.srg.srgplayer.common.dataprovider.IlDataProvider;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MostSearchedShowViewModel_Factory implements Factory<MostSearchedShowViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Vendor> vendorProvider;

  private final Provider<IlDataProvider> ilDataProvider;

  private final Provider<PlaySRGConfig> configProvider;

  public MostSearchedShowViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Vendor> vendorProvider, Provider<IlDataProvider> ilDataProvider,
      Provider<PlaySRGConfig> configProvider) {
    this.applicationProvider = applicationProvider;
    this.vendorProvider = vendorProvider;
    this.ilDataProvider = ilDataProvider;
    this.configProvider = configProvider;
  }

  @Override
  public MostSearchedShowViewModel get() {
    // Providers are asked left to right in constructor-parameter order. If one throws,
    // construction stops and the later providers are never queried.
    return newInstance(applicationProvider.get(), vendorProvider.get(), ilDataProvider.get(), configProvider.get());
  }

  public static MostSearchedShowViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<Vendor> vendorProvider,
      Provider<IlDataProvider> ilDataProvider, Provider<PlaySRGConfig> configProvider) {
    return new MostSearchedShowViewModel_Factory(applicationProvider, vendorProvider, ilDataProvider, configProvider);
  }

  /**
   * Lets callers that already hold the four values build the view model directly, skipping the
   * providers.
   */
  public static MostSearchedShowViewModel newInstance(Application application, Vendor vendor,
      IlDataProvider ilDataProvider, PlaySRGConfig config) {
    return new MostSearchedShowViewModel(application, vendor, ilDataProvider, config);
  }
}
