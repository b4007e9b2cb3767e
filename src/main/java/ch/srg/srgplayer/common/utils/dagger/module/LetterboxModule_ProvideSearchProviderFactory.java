/*
 * Supplies the SearchProvider read from SRGLetterboxDependencies. On every get(), the dependencies
 * object is fetched from its provider and handed to provideSearchProvider on the stored module.
 * Nothing is cached here, so the property is read anew on each get(). A null value leads to a
 * NullPointerException from checkNotNullFromProvides.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import ch.srg.dataProvider.integrationlayer.request.SearchProvider;
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LetterboxModule_ProvideSearchProviderFactory implements Factory<SearchProvider> {
  private final LetterboxModule module;

  private final Provider<SRGLetterboxDependencies> letterboxDependenciesProvider;

  public LetterboxModule_ProvideSearchProviderFactory(LetterboxModule module, Provider<SRGLetterboxDependencies> letterboxDependenciesProvider) {
    this.module = module;
    this.letterboxDependenciesProvider = letterboxDependenciesProvider;
  }

  @Override
  public SearchProvider get() {
    return provideSearchProvider(module, letterboxDependenciesProvider.get());
  }

  public static LetterboxModule_ProvideSearchProviderFactory create(LetterboxModule module, Provider<SRGLetterboxDependencies> letterboxDependenciesProvider) {
    return new LetterboxModule_ProvideSearchProviderFactory(module, letterboxDependenciesProvider);
  }

  public static SearchProvider provideSearchProvider(LetterboxModule instance, SRGLetterboxDependencies letterboxDependencies) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchProvider(letterboxDependencies));
  }
}
