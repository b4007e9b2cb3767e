/*
 * Fills the config and tracker fields of a SearchFilterDialogFragment from two providers that are
 * stored when this injector is built. injectMembers asks each provider for a value and passes it
 * to a static setter, config first and tracker second. The static setters can also be called
 * directly with values that are already at hand.
 */
package ch.srg.srgplayer.view.search.filter;

import ch.srg.srgplayer.common.analytics.Tracker;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SearchFilterDialogFragment_MembersInjector implements MembersInjector<SearchFilterDialogFragment> {
  private final Provider<PlaySRGConfig> configProvider;

  private final Provider<Tracker> trackerProvider;

  public SearchFilterDialogFragment_MembersInjector(Provider<PlaySRGConfig> configProvider,
      Provider<Tracker> trackerProvider) {
    this.configProvider = configProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<SearchFilterDialogFragment> create(
      Provider<PlaySRGConfig> configProvider, Provider<Tracker> trackerProvider) {
    return new SearchFilterDialogFragment_MembersInjector(configProvider, trackerProvider);
  }

  @Override
  public void injectMembers(SearchFilterDialogFragment instance) {
    // Each injectMembers call asks both providers again, so the provider decides whether a
    // repeated injection receives the same config instance or a new one.
    injectConfig(instance, configProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * The setter assigns the field directly, so the fragment's config field must be accessible from
   * this package and cannot be private.
   */
  public static void injectConfig(SearchFilterDialogFragment instance, PlaySRGConfig config) {
    instance.config = config;
  }

  public static void injectTracker(SearchFilterDialogFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
