/*
 * Adapts ConfigModule.providePlayPreferences to Dagger's Factory. get() resolves a Context and the
 * PlaySRGConfig at call time and passes both to the module, which builds a PlayPreferences from
 * them.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import android.content.Context;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigModule_ProvidePlayPreferencesFactory implements Factory<PlayPreferences> {
  private final ConfigModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PlaySRGConfig> configProvider;

  public ConfigModule_ProvidePlayPreferencesFactory(ConfigModule module, Provider<Context> contextProvider, Provider<PlaySRGConfig> configProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public PlayPreferences get() {
    // The module method is not scoped and this factory keeps no instance, so each get() builds a
    // new PlayPreferences. The analytics config and the Tracker both take one, so without caching
    // above this factory they would get separate objects.
    return providePlayPreferences(module, contextProvider.get(), configProvider.get());
  }

  public static ConfigModule_ProvidePlayPreferencesFactory create(ConfigModule module, Provider<Context> contextProvider, Provider<PlaySRGConfig> configProvider) {
    return new ConfigModule_ProvidePlayPreferencesFactory(module, contextProvider, configProvider);
  }

  public static PlayPreferences providePlayPreferences(ConfigModule instance, Context context, PlaySRGConfig config) {
    return Preconditions.checkNotNullFromProvides(instance.providePlayPreferences(context, config));
  }
}
