/*
 * Exposes the IlStatisticService of SRGLetterboxDependencies as a binding of its own. get()
 * resolves the dependencies through letterboxDependenciesProvider, then calls
 * provideIlStatisticService on the held LetterboxModule, which returns the object's
 * ilStatisticService property. Both steps run again on each call because nothing is kept here. If
 * the property is null, checkNotNullFromProvides throws a NullPointerException, so a consumer
 * receives either a non-null service or an error.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import ch.srg.dataProvider.integrationlayer.request.IlStatisticService;
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LetterboxModule_ProvideIlStatisticServiceFactory implements Factory<IlStatisticService> {
  private final LetterboxModule module;

  private final Provider<SRGLetterboxDependencies> letterboxDependenciesProvider;

  public LetterboxModule_ProvideIlStatisticServiceFactory(LetterboxModule module, Provider<SRGLetterboxDependencies> letterboxDependenciesProvider) {
    this.module = module;
    this.letterboxDependenciesProvider = letterboxDependenciesProvider;
  }

  @Override
  public IlStatisticService get() {
    return provideIlStatisticService(module, letterboxDependenciesProvider.get());
  }

  public static LetterboxModule_ProvideIlStatisticServiceFactory create(LetterboxModule module, Provider<SRGLetterboxDependencies> letterboxDependenciesProvider) {
    return new LetterboxModule_ProvideIlStatisticServiceFactory(module, letterboxDependenciesProvider);
  }

  public static IlStatisticService provideIlStatisticService(LetterboxModule instance, SRGLetterboxDependencies letterboxDependencies) {
    return Preconditions.checkNotNullFromProvides(instance.provideIlStatisticService(letterboxDependencies));
  }
}
