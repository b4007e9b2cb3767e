/*
 * Adapts ConfigModule.providerFireBaseApp to Dagger's Factory. get() takes a Context and returns
 * the first FirebaseApp already registered for it, else the default app, else one built with the
 * package name as application id.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import android.content.Context;
import com.google.firebase.FirebaseApp;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigModule_ProviderFireBaseAppFactory implements Factory<FirebaseApp> {
  private final ConfigModule module;

  private final Provider<Context> contextProvider;

  public ConfigModule_ProviderFireBaseAppFactory(ConfigModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseApp get() {
    return providerFireBaseApp(module, contextProvider.get());
  }

  public static ConfigModule_ProviderFireBaseAppFactory create(ConfigModule module, Provider<Context> contextProvider) {
    return new ConfigModule_ProviderFireBaseAppFactory(module, contextProvider);
  }

  public static FirebaseApp providerFireBaseApp(ConfigModule instance, Context context) {
    // The module method first reuses a registered app, so a later get() returns that same app
    // rather than registering another.
    return Preconditions.checkNotNullFromProvides(instance.providerFireBaseApp(context));
  }
}
