/*
 * Adapts ConfigModule.providerVendor to Dagger's Factory. get() resolves the Bu first and maps it
 * to the Vendor constant of the same name.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import ch.srg.dataProvider.integrationlayer.data.remote.Vendor;
import ch.srg.dataProvider.integrationlayer.request.parameters.Bu;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigModule_ProviderVendorFactory implements Factory<Vendor> {
  private final ConfigModule module;

  private final Provider<Bu> buProvider;

  public ConfigModule_ProviderVendorFactory(ConfigModule module, Provider<Bu> buProvider) {
    this.module = module;
    this.buProvider = buProvider;
  }

  @Override
  public Vendor get() {
    return providerVendor(module, buProvider.get());
  }

  public static ConfigModule_ProviderVendorFactory create(ConfigModule module, Provider<Bu> buProvider) {
    return new ConfigModule_ProviderVendorFactory(module, buProvider);
  }

  public static Vendor providerVendor(ConfigModule instance, Bu bu) {
    // Every Bu constant needs a Vendor constant with an identical name. Otherwise Vendor.valueOf
    // throws IllegalArgumentException; for example, a Bu named ABC with no Vendor ABC fails here.
    return Preconditions.checkNotNullFromProvides(instance.providerVendor(bu));
  }
}
