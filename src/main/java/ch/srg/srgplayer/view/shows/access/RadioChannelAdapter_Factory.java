/*
 * Builds RadioChannelAdapter instances for Dagger. The factory keeps a provider of
 * ChannelDataRepository, and each get() pulls a repository from it and hands it to newInstance,
 * which calls the adapter's constructor.
 */
package ch.srg.srgplayer.view.shows.access;

import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RadioChannelAdapter_Factory implements Factory<RadioChannelAdapter> {
  private final Provider<ChannelDataRepository> channelDataRepositoryProvider;

  public RadioChannelAdapter_Factory(
      Provider<ChannelDataRepository> channelDataRepositoryProvider) {
    this.channelDataRepositoryProvider = channelDataRepositoryProvider;
  }

  @Override
  public RadioChannelAdapter get() {
    // The provider is asked again on every call, so whether adapters share one repository depends
    // on that provider's scope.
    return newInstance(channelDataRepositoryProvider.get());
  }

  public static RadioChannelAdapter_Factory create(
      Provider<ChannelDataRepository> channelDataRepositoryProvider) {
    return new RadioChannelAdapter_Factory(channelDataRepositoryProvider);
  }

  public static RadioChannelAdapter newInstance(ChannelDataRepository channelDataRepository) {
    return new RadioChannelAdapter(channelDataRepository);
  }
}
