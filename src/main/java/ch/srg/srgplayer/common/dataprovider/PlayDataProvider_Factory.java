/*
 * Builds PlayDataProvider objects from six providers: the two integration-layer services, the user
 * data repository, the middleware service and data source, and the preferences. get() reads all
 * six providers left to right and hands the values to newInstance, so one get() call means six
 * provider reads and one new PlayDataProvider. Nothing is cached here. In this class, newInstance
 * is the only caller of the PlayDataProvider constructor, so a change to that constructor's
 * parameters must also be made here, in get(), and in create.
 */
package ch.srg.srgplayer.common.dataprovider;

import ch.srg.dataProvider.integrationlayer.request.IlService;
import ch.srg.dataProvider.integrationlayer.request.IlStatisticService;
import ch.srg.srgplayer.common.dataprovider.middleware.MiddlewareDataSource;
import ch.srg.srgplayer.common.dataprovider.middleware.MiddlewareService;
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlayDataProvider_Factory implements Factory<PlayDataProvider> {
  private final Provider<IlService> ilServiceProvider;

  private final Provider<IlStatisticService> ilStatisticServiceProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<MiddlewareService> middlewareServiceProvider;

  private final Provider<MiddlewareDataSource> middlewareDataSourceProvider;

  private final Provider<PlayPreferences> userPreferencesProvider;

  public PlayDataProvider_Factory(Provider<IlService> ilServiceProvider,
      Provider<IlStatisticService> ilStatisticServiceProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<MiddlewareService> middlewareServiceProvider,
      Provider<MiddlewareDataSource> middlewareDataSourceProvider,
      Provider<PlayPreferences> userPreferencesProvider) {
    this.ilServiceProvider = ilServiceProvider;
    this.ilStatisticServiceProvider = ilStatisticServiceProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.middlewareServiceProvider = middlewareServiceProvider;
    this.middlewareDataSourceProvider = middlewareDataSourceProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public PlayDataProvider get() {
    // If any provider throws, the providers after it are not read and no PlayDataProvider is
    // built.
    return newInstance(ilServiceProvider.get(), ilStatisticServiceProvider.get(), userDataRepositoryProvider.get(), middlewareServiceProvider.get(), middlewareDataSourceProvider.get(), userPreferencesProvider.get());
  }

  public static PlayDataProvider_Factory create(Provider<IlService> ilServiceProvider,
      Provider<IlStatisticService> ilStatisticServiceProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<MiddlewareService> middlewareServiceProvider,
      Provider<MiddlewareDataSource> middlewareDataSourceProvider,
      Provider<PlayPreferences> userPreferencesProvider) {
    return new PlayDataProvider_Factory(ilServiceProvider, ilStatisticServiceProvider, userDataRepositoryProvider, middlewareServiceProvider, middlewareDataSourceProvider, userPreferencesProvider);
  }

  public static PlayDataProvider newInstance(IlService ilService,
      IlStatisticService ilStatisticService, UserDataRepository userDataRepository,
      MiddlewareService middlewareService, MiddlewareDataSource middlewareDataSource,
      PlayPreferences userPreferences) {
    // Lets code that already holds all six dependencies build a PlayDataProvider without going
    // through providers.
    return new PlayDataProvider(ilService, ilStatisticService, userDataRepository, middlewareService, middlewareDataSource, userPreferences);
  }
}
