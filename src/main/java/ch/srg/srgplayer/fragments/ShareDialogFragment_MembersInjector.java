/*
 * Fills the config, tracker and player fields of an existing ShareDialogFragment from Dagger
 * providers. injectMembers takes one value from each provider in the order config, tracker, player
 * and writes it through the matching static helper. Each helper can also be called alone to set
 * one field.
 */
package ch.srg.srgplayer.fragments;

import ch.srg.srgplayer.common.analytics.Tracker;
import ch.srg.srgplayer.common.model.Player;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ShareDialogFragment_MembersInjector implements MembersInjector<ShareDialogFragment> {
  private final Provider<PlaySRGConfig> configProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<Player> playerProvider;

  public ShareDialogFragment_MembersInjector(Provider<PlaySRGConfig> configProvider,
      Provider<Tracker> trackerProvider, Provider<Player> playerProvider) {
    this.configProvider = configProvider;
    this.trackerProvider = trackerProvider;
    this.playerProvider = playerProvider;
  }

  public static MembersInjector<ShareDialogFragment> create(
      Provider<PlaySRGConfig> configProvider, Provider<Tracker> trackerProvider,
      Provider<Player> playerProvider) {
    return new ShareDialogFragment_MembersInjector(configProvider, trackerProvider, playerProvider);
  }

  @Override
  public void injectMembers(ShareDialogFragment instance) {
    // Each provider is asked anew on every injection, so whether fragments share instances depends
    // on how the providers are scoped.
    injectConfig(instance, configProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectPlayer(instance, playerProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay non-private and visible within this
   * package.
   */
  public static void injectConfig(ShareDialogFragment instance, PlaySRGConfig config) {
    instance.config = config;
  }

  public static void injectTracker(ShareDialogFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectPlayer(ShareDialogFragment instance, Player player) {
    instance.player = player;
  }
}
