/*
 * Provides the OkHttpClient owned by SRGLetterboxDependencies. Each get() fetches the dependencies
 * object from letterboxDependenciesProvider and lets providerOkHttp on the held LetterboxModule
 * read its okHttpClient property. No client is built or stored here, so every consumer of this
 * binding gets whatever client the dependencies object carries. checkNotNullFromProvides throws a
 * NullPointerException if that property is null.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LetterboxModule_ProviderOkHttpFactory implements Factory<OkHttpClient> {
  private final LetterboxModule module;

  private final Provider<SRGLetterboxDependencies> letterboxDependenciesProvider;

  public LetterboxModule_ProviderOkHttpFactory(LetterboxModule module, Provider<SRGLetterboxDependencies> letterboxDependenciesProvider) {
    this.module = module;
    this.letterboxDependenciesProvider = letterboxDependenciesProvider;
  }

  @Override
  public OkHttpClient get() {
    return providerOkHttp(module, letterboxDependenciesProvider.get());
  }

  public static LetterboxModule_ProviderOkHttpFactory create(LetterboxModule module, Provider<SRGLetterboxDependencies> letterboxDependenciesProvider) {
    return new LetterboxModule_ProviderOkHttpFactory(module, letterboxDependenciesProvider);
  }

  public static OkHttpClient providerOkHttp(LetterboxModule instance, SRGLetterboxDependencies letterboxDependencies) {
    return Preconditions.checkNotNullFromProvides(instance.providerOkHttp(letterboxDependencies));
  }
}
