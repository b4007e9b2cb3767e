/*
 * Adapts AnalyticsModule.providerAnalyticsConfig to Dagger's Factory. get() resolves the build
 * config and the user's preferences at call time and passes them to the static helper, which calls
 * the module method and rejects a null result.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import ch.srg.analytics.AnalyticsConfig;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsModule_ProviderAnalyticsConfigFactory implements Factory<AnalyticsConfig> {
  private final AnalyticsModule module;

  private final Provider<PlaySRGConfig> configProvider;

  private final Provider<PlayPreferences> playPreferencesProvider;

  public AnalyticsModule_ProviderAnalyticsConfigFactory(AnalyticsModule module, Provider<PlaySRGConfig> configProvider, Provider<PlayPreferences> playPreferencesProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.playPreferencesProvider = playPreferencesProvider;
  }

  @Override
  public AnalyticsConfig get() {
    // The config is rebuilt on every call, so its podcast image label follows the preference at
    // that moment. A get() after the setting is switched on carries "true", while a config built
    // earlier keeps "false".
    return providerAnalyticsConfig(module, configProvider.get(), playPreferencesProvider.get());
  }

  public static AnalyticsModule_ProviderAnalyticsConfigFactory create(AnalyticsModule module, Provider<PlaySRGConfig> configProvider, Provider<PlayPreferences> playPreferencesProvider) {
    return new AnalyticsModule_ProviderAnalyticsConfigFactory(module, configProvider, playPreferencesProvider);
  }

  public static AnalyticsConfig providerAnalyticsConfig(AnalyticsModule instance, PlaySRGConfig config, PlayPreferences playPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.providerAnalyticsConfig(config, playPreferences));
  }
}
