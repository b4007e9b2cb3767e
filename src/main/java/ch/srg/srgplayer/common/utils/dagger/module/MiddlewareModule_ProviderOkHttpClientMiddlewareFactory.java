/*
 * Builds the middleware OkHttpClient. get() obtains a Context from contextProvider and hands it to
 * providerOkHttpClientMiddleware on the stored module. Each time that method runs, it creates a
 * new client with a new Cache object on the middleware directory. The factory keeps no client, so
 * sharing one instance relies on the singleton scope on the module method and not on this class.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MiddlewareModule_ProviderOkHttpClientMiddlewareFactory implements Factory<OkHttpClient> {
  private final MiddlewareModule module;

  private final Provider<Context> contextProvider;

  public MiddlewareModule_ProviderOkHttpClientMiddlewareFactory(MiddlewareModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    return providerOkHttpClientMiddleware(module, contextProvider.get());
  }

  public static MiddlewareModule_ProviderOkHttpClientMiddlewareFactory create(MiddlewareModule module, Provider<Context> contextProvider) {
    return new MiddlewareModule_ProviderOkHttpClientMiddlewareFactory(module, contextProvider);
  }

  public static OkHttpClient providerOkHttpClientMiddleware(MiddlewareModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providerOkHttpClientMiddleware(context));
  }
}
