/*
 * Builds a new IlDataProvider from the IlService provider on every get(). create wraps a provider,
 * and newInstance calls the constructor directly for callers that already hold an IlService.
 */
package ch.srg.srgplayer.common.dataprovider;

import ch.srg.dataProvider.integrationlayer.request.IlService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IlDataProvider_Factory implements Factory<IlDataProvider> {
  private final Provider<IlService> ilServiceProvider;

  public IlDataProvider_Factory(Provider<IlService> ilServiceProvider) {
    this.ilServiceProvider = ilServiceProvider;
  }

  @Override
  public IlDataProvider get() {
    return newInstance(ilServiceProvider.get());
  }

  public static IlDataProvider_Factory create(Provider<IlService> ilServiceProvider) {
    return new IlDataProvider_Factory(ilServiceProvider);
  }

  public static IlDataProvider newInstance(IlService ilService) {
    return new IlDataProvider(ilService);
  }
}
