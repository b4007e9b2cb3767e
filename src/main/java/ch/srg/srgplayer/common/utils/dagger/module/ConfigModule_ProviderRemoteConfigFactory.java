/*
 * Adapts ConfigModule.providerRemoteConfig to Dagger's Factory. get() resolves the FirebaseApp
 * first and passes it to the module, which applies the in-app defaults and starts a fetch when the
 * app has a project.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigModule_ProviderRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final ConfigModule module;

  private final Provider<FirebaseApp> firebaseAppProvider;

  public ConfigModule_ProviderRemoteConfigFactory(ConfigModule module, Provider<FirebaseApp> firebaseAppProvider) {
    this.module = module;
    this.firebaseAppProvider = firebaseAppProvider;
  }

  @Override
  public FirebaseRemoteConfig get() {
    // This call can block the calling thread: the module polls every 5 ms for up to 5 seconds
    // while the defaults are stored. A first request on the main thread can stall that thread for
    // that long.
    return providerRemoteConfig(module, firebaseAppProvider.get());
  }

  public static ConfigModule_ProviderRemoteConfigFactory create(ConfigModule module, Provider<FirebaseApp> firebaseAppProvider) {
    return new ConfigModule_ProviderRemoteConfigFactory(module, firebaseAppProvider);
  }

  public static FirebaseRemoteConfig providerRemoteConfig(ConfigModule instance, FirebaseApp firebaseApp) {
    return Preconditions.checkNotNullFromProvides(instance.providerRemoteConfig(firebaseApp));
  }
}
