/*
 * Adapts AnalyticsModule.provideTracker to Dagger's Factory. The constructor stores one provider
 * per parameter of the module method. get() resolves all six at call time and passes them, in the
 * module method's parameter order, to the static helper, which calls the module and rejects a null
 * Tracker. Holding providers rather than values lets the factory be wired before any dependency
 * exists, and each dependency is created only when a Tracker is asked for.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import android.content.Context;
import ch.srg.analytics.AnalyticsConfig;
import ch.srg.analytics.tagcommander.TagCommanderConfig;
import ch.srg.srgplayer.common.analytics.PlayMediaHit;
import ch.srg.srgplayer.common.analytics.Tracker;
import ch.srg.srgplayer.common.offline.identity.OfflineUserIdProvider;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsModule_ProvideTrackerFactory implements Factory<Tracker> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsConfig> analyticsConfigProvider;

  private final Provider<TagCommanderConfig> tagCommanderConfigProvider;

  private final Provider<PlayMediaHit> mediaHitProvider;

  private final Provider<OfflineUserIdProvider> userIdProviderProvider;

  private final Provider<PlayPreferences> playPreferencesProvider;

  public AnalyticsModule_ProvideTrackerFactory(AnalyticsModule module, Provider<Context> contextProvider, Provider<AnalyticsConfig> analyticsConfigProvider, Provider<TagCommanderConfig> tagCommanderConfigProvider, Provider<PlayMediaHit> mediaHitProvider, Provider<OfflineUserIdProvider> userIdProviderProvider, Provider<PlayPreferences> playPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.analyticsConfigProvider = analyticsConfigProvider;
    this.tagCommanderConfigProvider = tagCommanderConfigProvider;
    this.mediaHitProvider = mediaHitProvider;
    this.userIdProviderProvider = userIdProviderProvider;
    this.playPreferencesProvider = playPreferencesProvider;
  }

  @Override
  public Tracker get() {
    // Java evaluates arguments left to right, so the dependencies are requested in this order:
    // context, analytics config, server config, media hit, user id provider, preferences. An
    // exception from one stops the later ones from being requested.
    return provideTracker(module, contextProvider.get(), analyticsConfigProvider.get(), tagCommanderConfigProvider.get(), mediaHitProvider.get(), userIdProviderProvider.get(), playPreferencesProvider.get());
  }

  public static AnalyticsModule_ProvideTrackerFactory create(AnalyticsModule module, Provider<Context> contextProvider, Provider<AnalyticsConfig> analyticsConfigProvider, Provider<TagCommanderConfig> tagCommanderConfigProvider, Provider<PlayMediaHit> mediaHitProvider, Provider<OfflineUserIdProvider> userIdProviderProvider, Provider<PlayPreferences> playPreferencesProvider) {
    return new AnalyticsModule_ProvideTrackerFactory(module, contextProvider, analyticsConfigProvider, tagCommanderConfigProvider, mediaHitProvider, userIdProviderProvider, playPreferencesProvider);
  }

  public static Tracker provideTracker(AnalyticsModule instance, Context context, AnalyticsConfig analyticsConfig, TagCommanderConfig tagCommanderConfig, PlayMediaHit mediaHit, OfflineUserIdProvider userIdProvider, PlayPreferences playPreferences) {
    // A null Tracker from the module makes checkNotNullFromProvides throw NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideTracker(context, analyticsConfig, tagCommanderConfig, mediaHit, userIdProvider, playPreferences));
  }
}
