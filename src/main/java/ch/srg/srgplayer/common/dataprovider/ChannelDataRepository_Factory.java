/*
 * Supplies ChannelDataRepository instances through Dagger's Factory interface. Each get() reads
 * the four providers left to right and passes their values to newInstance, which calls the
 * constructor. create wraps the providers into a factory. Nothing is kept between calls, so any
 * sharing of the result depends on how the providers and the component are set up.
 */
package ch.srg.srgplayer.common.dataprovider;

import android.content.Context;

import ch.srg.dataProvider.integrationlayer.data.remote.Vendor;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChannelDataRepository_Factory implements Factory<ChannelDataRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<IlDataProvider> ilDataProvider;

  private final Provider<PlaySRGConfig> configProvider;

  private final Provider<Vendor> vendorProvider;

  public ChannelDataRepository_Factory(Provider<Context> contextProvider,
      Provider<IlDataProvider> ilDataProvider, Provider<PlaySRGConfig> configProvider,
      Provider<Vendor> vendorProvider) {
    this.contextProvider = contextProvider;
    this.ilDataProvider = ilDataProvider;
    this.configProvider = configProvider;
    this.vendorProvider = vendorProvider;
  }

  @Override
  public ChannelDataRepository get() {
    // Providers are read on every call, not at construction, so later calls see whatever the
    // providers return at that time.
    return newInstance(contextProvider.get(), ilDataProvider.get(), configProvider.get(), vendorProvider.get());
  }

  public static ChannelDataRepository_Factory create(Provider<Context> contextProvider,
      Provider<IlDataProvider> ilDataProvider, Provider<PlaySRGConfig> configProvider,
      Provider<Vendor> vendorProvider) {
    return new ChannelDataRepository_Factory(contextProvider, ilDataProvider, configProvider, vendorProvider);
  }

  public static ChannelDataRepository newInstance(Context context, IlDataProvider ilDataProvider,
      PlaySRGConfig config, Vendor vendor) {
    return new ChannelDataRepository(context, ilDataProvider, config, vendor);
  }
}
