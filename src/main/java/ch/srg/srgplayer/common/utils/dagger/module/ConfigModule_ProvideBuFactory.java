/*
 * Adapts ConfigModule.provideBu to Dagger's Factory. get() takes a Context from its provider and
 * passes it to the module, which upper-cases the bu_name string resource and looks it up as a Bu
 * constant.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import android.content.Context;
import ch.srg.dataProvider.integrationlayer.request.parameters.Bu;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigModule_ProvideBuFactory implements Factory<Bu> {
  private final ConfigModule module;

  private final Provider<Context> contextProvider;

  public ConfigModule_ProvideBuFactory(ConfigModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Bu get() {
    return provideBu(module, contextProvider.get());
  }

  public static ConfigModule_ProvideBuFactory create(ConfigModule module, Provider<Context> contextProvider) {
    return new ConfigModule_ProvideBuFactory(module, contextProvider);
  }

  public static Bu provideBu(ConfigModule instance, Context context) {
    // A resource text with no matching constant makes Bu.valueOf throw IllegalArgumentException
    // before this null check is reached; for example, "abc" is looked up as ABC.
    return Preconditions.checkNotNullFromProvides(instance.provideBu(context));
  }
}
