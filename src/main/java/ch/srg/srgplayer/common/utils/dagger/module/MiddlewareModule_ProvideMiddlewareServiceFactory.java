/*
 * Creates the MiddlewareService on request. get() resolves PlaySRGConfig and then an OkHttpClient
 * from their providers, and passes both, with the held MiddlewareModule, to
 * provideMiddlewareService. That method builds a new Retrofit instance each time and carries no
 * scope, and this factory stores nothing. Each get() therefore produces a separate service object,
 * with the base URL read from the config it receives. A null service triggers a
 * NullPointerException from checkNotNullFromProvides.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import ch.srg.srgplayer.common.dataprovider.middleware.MiddlewareService;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MiddlewareModule_ProvideMiddlewareServiceFactory implements Factory<MiddlewareService> {
  private final MiddlewareModule module;

  private final Provider<PlaySRGConfig> configProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public MiddlewareModule_ProvideMiddlewareServiceFactory(MiddlewareModule module, Provider<PlaySRGConfig> configProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public MiddlewareService get() {
    return provideMiddlewareService(module, configProvider.get(), okHttpClientProvider.get());
  }

  public static MiddlewareModule_ProvideMiddlewareServiceFactory create(MiddlewareModule module, Provider<PlaySRGConfig> configProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new MiddlewareModule_ProvideMiddlewareServiceFactory(module, configProvider, okHttpClientProvider);
  }

  public static MiddlewareService provideMiddlewareService(MiddlewareModule instance, PlaySRGConfig config, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideMiddlewareService(config, okHttpClient));
  }
}
