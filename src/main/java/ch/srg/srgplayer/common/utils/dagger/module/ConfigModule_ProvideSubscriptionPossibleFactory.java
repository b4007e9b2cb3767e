/*
 * Adapts ConfigModule.provideSubscriptionPossible to Dagger's Factory. It needs no dependencies,
 * so create takes only the module.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import androidx.databinding.ObservableBoolean;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigModule_ProvideSubscriptionPossibleFactory implements Factory<ObservableBoolean> {
  private final ConfigModule module;

  public ConfigModule_ProvideSubscriptionPossibleFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public ObservableBoolean get() {
    // Each call returns a new ObservableBoolean set to false. A value set on one instance is not
    // seen on another, so one instance has to be shared for the flag to reach every reader.
    return provideSubscriptionPossible(module);
  }

  public static ConfigModule_ProvideSubscriptionPossibleFactory create(ConfigModule module) {
    return new ConfigModule_ProvideSubscriptionPossibleFactory(module);
  }

  public static ObservableBoolean provideSubscriptionPossible(ConfigModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionPossible());
  }
}
