/*
 * Adapts ConfigModule.provideNotificationEnabled to Dagger's Factory. get() takes a Context, asks
 * NotificationManagerCompat whether the app's notifications are enabled, and wraps the answer in
 * an ObservableBoolean.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import android.content.Context;
import androidx.databinding.ObservableBoolean;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigModule_ProvideNotificationEnabledFactory implements Factory<ObservableBoolean> {
  private final ConfigModule module;

  private final Provider<Context> contextProvider;

  public ConfigModule_ProvideNotificationEnabledFactory(ConfigModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ObservableBoolean get() {
    // The value is a snapshot taken when the module method runs and changes only when code sets
    // the returned ObservableBoolean. Each get() here makes a new one with a fresh reading.
    return provideNotificationEnabled(module, contextProvider.get());
  }

  public static ConfigModule_ProvideNotificationEnabledFactory create(ConfigModule module, Provider<Context> contextProvider) {
    return new ConfigModule_ProvideNotificationEnabledFactory(module, contextProvider);
  }

  public static ObservableBoolean provideNotificationEnabled(ConfigModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationEnabled(context));
  }
}
