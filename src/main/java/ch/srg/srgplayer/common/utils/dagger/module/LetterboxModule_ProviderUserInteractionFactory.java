/*
 * Supplies the LetterboxUserInteractionManager for injection. get() resolves
 * SRGLetterboxDependencies from its provider, then providerUserInteraction on the stored module
 * goes from that object to its letterboxComponent and reads the manager there. This factory keeps
 * nothing, so each get() repeats the whole lookup. A null manager is turned into a
 * NullPointerException by checkNotNullFromProvides.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies;
import ch.srg.srgmediaplayer.service.LetterboxUserInteractionManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LetterboxModule_ProviderUserInteractionFactory implements Factory<LetterboxUserInteractionManager> {
  private final LetterboxModule module;

  private final Provider<SRGLetterboxDependencies> letterboxDependenciesProvider;

  public LetterboxModule_ProviderUserInteractionFactory(LetterboxModule module, Provider<SRGLetterboxDependencies> letterboxDependenciesProvider) {
    this.module = module;
    this.letterboxDependenciesProvider = letterboxDependenciesProvider;
  }

  @Override
  public LetterboxUserInteractionManager get() {
    return providerUserInteraction(module, letterboxDependenciesProvider.get());
  }

  public static LetterboxModule_ProviderUserInteractionFactory create(LetterboxModule module, Provider<SRGLetterboxDependencies> letterboxDependenciesProvider) {
    return new LetterboxModule_ProviderUserInteractionFactory(module, letterboxDependenciesProvider);
  }

  public static LetterboxUserInteractionManager providerUserInteraction(LetterboxModule instance, SRGLetterboxDependencies letterboxDependencies) {
    return Preconditions.checkNotNullFromProvides(instance.providerUserInteraction(letterboxDependencies));
  }
}
