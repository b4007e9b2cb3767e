/*
 * Builds AppLinkDispatcher objects from three Providers: the config, the host and the middleware
 * data source. get asks each provider for a value, left to right, and passes the results to
 * newInstance, which calls the constructor. No instance is kept, so each get returns a new
 * dispatcher unless a caller caches it.
 */
package ch.srg.srgplayer.applink;

import ch.srg.dataProvider.integrationlayer.request.IlHost;
import ch.srg.srgplayer.common.dataprovider.middleware.MiddlewareDataSource;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppLinkDispatcher_Factory implements Factory<AppLinkDispatcher> {
  private final Provider<PlaySRGConfig> playSRGConfigProvider;

  private final Provider<IlHost> ilHostProvider;

  private final Provider<MiddlewareDataSource> middlewareDataSourceProvider;

  public AppLinkDispatcher_Factory(Provider<PlaySRGConfig> playSRGConfigProvider,
      Provider<IlHost> ilHostProvider,
      Provider<MiddlewareDataSource> middlewareDataSourceProvider) {
    this.playSRGConfigProvider = playSRGConfigProvider;
    this.ilHostProvider = ilHostProvider;
    this.middlewareDataSourceProvider = middlewareDataSourceProvider;
  }

  @Override
  public AppLinkDispatcher get() {
    return newInstance(playSRGConfigProvider.get(), ilHostProvider.get(), middlewareDataSourceProvider.get());
  }

  public static AppLinkDispatcher_Factory create(Provider<PlaySRGConfig> playSRGConfigProvider,
      Provider<IlHost> ilHostProvider,
      Provider<MiddlewareDataSource> middlewareDataSourceProvider) {
    return new AppLinkDispatcher_Factory(playSRGConfigProvider, ilHostProvider, middlewareDataSourceProvider);
  }

  /**
   * Static route to the constructor for callers that already hold the three values and need no
   * providers; its argument order must match the AppLinkDispatcher constructor.
   */
  public static AppLinkDispatcher newInstance(PlaySRGConfig playSRGConfig, IlHost ilHost,
      MiddlewareDataSource middlewareDataSource) {
    return new AppLinkDispatcher(playSRGConfig, ilHost, middlewareDataSource);
  }
}
