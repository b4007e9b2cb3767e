/*
 * Builds SubscriptionRepository objects from a PlaySRGConfig provider and an ObservableBoolean
 * provider. get() reads both providers each time. Whether the repository shares its
 * ObservableBoolean with other code therefore depends entirely on what that provider returns on
 * each call.
 */
package ch.srg.srgplayer.common.dataprovider;

import androidx.databinding.ObservableBoolean;

import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubscriptionRepository_Factory implements Factory<SubscriptionRepository> {
  private final Provider<PlaySRGConfig> playSRGConfigProvider;

  private final Provider<ObservableBoolean> isSubscriptionPossibleProvider;

  public SubscriptionRepository_Factory(Provider<PlaySRGConfig> playSRGConfigProvider,
      Provider<ObservableBoolean> isSubscriptionPossibleProvider) {
    this.playSRGConfigProvider = playSRGConfigProvider;
    this.isSubscriptionPossibleProvider = isSubscriptionPossibleProvider;
  }

  @Override
  public SubscriptionRepository get() {
    // The config is passed first and the flag second, matching the order in newInstance.
    return newInstance(playSRGConfigProvider.get(), isSubscriptionPossibleProvider.get());
  }

  public static SubscriptionRepository_Factory create(
      Provider<PlaySRGConfig> playSRGConfigProvider,
      Provider<ObservableBoolean> isSubscriptionPossibleProvider) {
    return new SubscriptionRepository_Factory(playSRGConfigProvider, isSubscriptionPossibleProvider);
  }

  public static SubscriptionRepository newInstance(PlaySRGConfig playSRGConfig,
      ObservableBoolean isSubscriptionPossible) {
    return new SubscriptionRepository(playSRGConfig, isSubscriptionPossible);
  }
}
