/*
 * Supplies StatusMessageService by calling the module's companion directly, so unlike the other
 * factories it holds no module instance, only providers for BuConfig and OkHttpClient. Each get()
 * resolves both, in that order, and passes them to
 * StatusServiceModule.Companion.providerStatusMessageService, which builds a fresh Retrofit
 * service. Nothing is cached, and a null service makes checkNotNullFromProvides throw a
 * NullPointerException.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import ch.srg.srgplayer.common.dataprovider.statusMessage.StatusMessageService;
import ch.srg.srgplayer.common.utils.config.BuConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatusServiceModule_Companion_ProviderStatusMessageServiceFactory implements Factory<StatusMessageService> {
  private final Provider<BuConfig> buConfigProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public StatusServiceModule_Companion_ProviderStatusMessageServiceFactory(Provider<BuConfig> buConfigProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.buConfigProvider = buConfigProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public StatusMessageService get() {
    return providerStatusMessageService(buConfigProvider.get(), okHttpClientProvider.get());
  }

  public static StatusServiceModule_Companion_ProviderStatusMessageServiceFactory create(Provider<BuConfig> buConfigProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new StatusServiceModule_Companion_ProviderStatusMessageServiceFactory(buConfigProvider, okHttpClientProvider);
  }

  public static StatusMessageService providerStatusMessageService(BuConfig buConfig, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(StatusServiceModule.Companion.providerStatusMessageService(buConfig, okHttpClient));
  }
}
