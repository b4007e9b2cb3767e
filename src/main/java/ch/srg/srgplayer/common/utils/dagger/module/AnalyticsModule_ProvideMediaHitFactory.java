/*
 * Adapts AnalyticsModule.provideMediaHit to Dagger's Factory. get() takes a PlayDataProvider from
 * its provider at call time and hands it, with the module, to the static helper, which calls the
 * module method and rejects a null result.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import ch.srg.srgplayer.common.analytics.PlayMediaHit;
import ch.srg.srgplayer.common.dataprovider.PlayDataProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsModule_ProvideMediaHitFactory implements Factory<PlayMediaHit> {
  private final AnalyticsModule module;

  private final Provider<PlayDataProvider> playDataProviderProvider;

  public AnalyticsModule_ProvideMediaHitFactory(AnalyticsModule module, Provider<PlayDataProvider> playDataProviderProvider) {
    this.module = module;
    this.playDataProviderProvider = playDataProviderProvider;
  }

  @Override
  public PlayMediaHit get() {
    // The factory stores no result, so each get() builds a new PlayMediaHit; one shared instance
    // has to be kept above this factory.
    return provideMediaHit(module, playDataProviderProvider.get());
  }

  public static AnalyticsModule_ProvideMediaHitFactory create(AnalyticsModule module, Provider<PlayDataProvider> playDataProviderProvider) {
    return new AnalyticsModule_ProvideMediaHitFactory(module, playDataProviderProvider);
  }

  public static PlayMediaHit provideMediaHit(AnalyticsModule instance, PlayDataProvider playDataProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideMediaHit(playDataProvider));
  }
}
