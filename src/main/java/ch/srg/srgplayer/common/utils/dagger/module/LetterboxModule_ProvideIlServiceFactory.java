/*
 * Gives out the IlService carried by SRGLetterboxDependencies. Each get() obtains the dependencies
 * object from letterboxDependenciesProvider and passes it, with the stored LetterboxModule, to
 * provideIlService, which only reads its ilService property. The factory keeps no instance of its
 * own. checkNotNullFromProvides rejects a null service with a NullPointerException, so it is never
 * injected.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import ch.srg.dataProvider.integrationlayer.request.IlService;
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LetterboxModule_ProvideIlServiceFactory implements Factory<IlService> {
  private final LetterboxModule module;

  // Resolved only inside get(), so building this factory does not construct the Letterbox
  // dependencies.
  private final Provider<SRGLetterboxDependencies> letterboxDependenciesProvider;

  public LetterboxModule_ProvideIlServiceFactory(LetterboxModule module, Provider<SRGLetterboxDependencies> letterboxDependenciesProvider) {
    this.module = module;
    this.letterboxDependenciesProvider = letterboxDependenciesProvider;
  }

  @Override
  public IlService get() {
    return provideIlService(module, letterboxDependenciesProvider.get());
  }

  public static LetterboxModule_ProvideIlServiceFactory create(LetterboxModule module, Provider<SRGLetterboxDependencies> letterboxDependenciesProvider) {
    return new LetterboxModule_ProvideIlServiceFactory(module, letterboxDependenciesProvider);
  }

  public static IlService provideIlService(LetterboxModule instance, SRGLetterboxDependencies letterboxDependencies) {
    return Preconditions.checkNotNullFromProvides(instance.provideIlService(letterboxDependencies));
  }
}
