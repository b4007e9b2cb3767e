/*
 * Adapts ConfigModule.provideIlHost to Dagger's Factory. get() takes a Context from its provider
 * and returns the host that IlHostSetting gives for it, rejecting a null result.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import android.content.Context;
import ch.srg.dataProvider.integrationlayer.request.IlHost;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigModule_ProvideIlHostFactory implements Factory<IlHost> {
  private final ConfigModule module;

  private final Provider<Context> contextProvider;

  public ConfigModule_ProvideIlHostFactory(ConfigModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IlHost get() {
    // The factory keeps nothing, so every get() asks IlHostSetting again rather than reusing an
    // earlier host.
    return provideIlHost(module, contextProvider.get());
  }

  public static ConfigModule_ProvideIlHostFactory create(ConfigModule module, Provider<Context> contextProvider) {
    return new ConfigModule_ProvideIlHostFactory(module, contextProvider);
  }

  public static IlHost provideIlHost(ConfigModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideIlHost(context));
  }
}
