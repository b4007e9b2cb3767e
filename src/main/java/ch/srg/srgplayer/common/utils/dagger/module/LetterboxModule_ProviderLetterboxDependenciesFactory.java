/*
 * Builds the SRGLetterboxDependencies object that the other Letterbox bindings read from. get()
 * resolves the application Context and then the IlHost from their two providers, and passes both,
 * with the stored module, to providerLetterboxDependencies, which calls the constructor. Every
 * call through this factory therefore creates a new object, so this factory alone does not give
 * the single shared instance that the module's @Singleton asks for. A null result raises a
 * NullPointerException.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import android.content.Context;
import ch.srg.dataProvider.integrationlayer.request.IlHost;
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LetterboxModule_ProviderLetterboxDependenciesFactory implements Factory<SRGLetterboxDependencies> {
  private final LetterboxModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IlHost> ilHostProvider;

  public LetterboxModule_ProviderLetterboxDependenciesFactory(LetterboxModule module, Provider<Context> contextProvider, Provider<IlHost> ilHostProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.ilHostProvider = ilHostProvider;
  }

  @Override
  public SRGLetterboxDependencies get() {
    return providerLetterboxDependencies(module, contextProvider.get(), ilHostProvider.get());
  }

  public static LetterboxModule_ProviderLetterboxDependenciesFactory create(LetterboxModule module, Provider<Context> contextProvider, Provider<IlHost> ilHostProvider) {
    return new LetterboxModule_ProviderLetterboxDependenciesFactory(module, contextProvider, ilHostProvider);
  }

  public static SRGLetterboxDependencies providerLetterboxDependencies(LetterboxModule instance, Context context, IlHost ilHost) {
    return Preconditions.checkNotNullFromProvides(instance.providerLetterboxDependencies(context, ilHost));
  }
}
