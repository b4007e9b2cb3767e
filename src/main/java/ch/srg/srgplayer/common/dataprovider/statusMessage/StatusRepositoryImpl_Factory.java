/*
 * Supplies StatusRepositoryImpl objects to Dagger. The constructor stores a BuConfig provider and
 * a StatusMessageService provider, and each get() call asks both for a value and hands them to
 * newInstance, which calls the repository constructor. The static create and newInstance let other
 * code build the factory, or a repository from values it already holds, without going through
 * get().
 */
package ch.srg.srgplayer.common.dataprovider.statusMessage;

import ch.srg.srgplayer.common.utils.config.BuConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StatusRepositoryImpl_Factory implements Factory<StatusRepositoryImpl> {
  private final Provider<BuConfig> buConfigProvider;

  private final Provider<StatusMessageService> statusServiceProvider;

  public StatusRepositoryImpl_Factory(Provider<BuConfig> buConfigProvider,
      Provider<StatusMessageService> statusServiceProvider) {
    this.buConfigProvider = buConfigProvider;
    this.statusServiceProvider = statusServiceProvider;
  }

  @Override
  public StatusRepositoryImpl get() {
    return newInstance(buConfigProvider.get(), statusServiceProvider.get());
  }

  public static StatusRepositoryImpl_Factory create(Provider<BuConfig> buConfigProvider,
      Provider<StatusMessageService> statusServiceProvider) {
    return new StatusRepositoryImpl_Factory(buConfigProvider, statusServiceProvider);
  }

  public static StatusRepositoryImpl newInstance(BuConfig buConfig,
      StatusMessageService statusService) {
    return new StatusRepositoryImpl(buConfig, statusService);
  }
}
