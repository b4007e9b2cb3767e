/*
 * Builds InAppReview objects for Dagger from three providers: a Context, a PlaySRGConfig and
 * PlayPreferences. get() asks each provider once, in constructor order, and passes the results to
 * newInstance(), so every call yields a new InAppReview. create() only wraps the providers, and
 * newInstance() builds an instance from values the caller already holds.
 */
package ch.srg.srgplayer.common.utils.google;

import android.content.Context;

import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InAppReview_Factory implements Factory<InAppReview> {
  private final Provider<Context> contextProvider;

  private final Provider<PlaySRGConfig> playSrgConfigProvider;

  private final Provider<PlayPreferences> playPreferencesProvider;

  /**
   * Only stores the providers; none is called, so no dependency is resolved until get() runs.
   */
  public InAppReview_Factory(Provider<Context> contextProvider,
      Provider<PlaySRGConfig> playSrgConfigProvider,
      Provider<PlayPreferences> playPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.playSrgConfigProvider = playSrgConfigProvider;
    this.playPreferencesProvider = playPreferencesProvider;
  }

  @Override
  public InAppReview get() {
    return newInstance(contextProvider.get(), playSrgConfigProvider.get(), playPreferencesProvider.get());
  }

  public static InAppReview_Factory create(Provider<Context> contextProvider,
      Provider<PlaySRGConfig> playSrgConfigProvider,
      Provider<PlayPreferences> playPreferencesProvider) {
    return new InAppReview_Factory(contextProvider, playSrgConfigProvider, playPreferencesProvider);
  }

  public static InAppReview newInstance(Context context, PlaySRGConfig playSrgConfig,
      PlayPreferences playPreferences) {
    return new InAppReview(context, playSrgConfig, playPreferences);
  }
}
