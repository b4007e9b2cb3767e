/*
 * Sets the three fields shared by every PlayFragment, using three providers stored at
 * construction. injectMembers gets each value and passes it to a public static setter that assigns
 * the field directly. Because the setters are static, a subclass injector such as
 * FeatureListFragment_MembersInjector can set these fields with its own providers without creating
 * this injector.
 */
package ch.srg.srgplayer.view;

import ch.srg.srgplayer.common.analytics.Tracker;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Sets the three fields every PlayFragment shares. Subclass injectors call the static setters below
 * for these fields before setting their own.
 */
public final class PlayFragment_MembersInjector implements MembersInjector<PlayFragment> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<PlaySRGConfig> playSRGConfigProvider;

  /**
   * The PlayPreferences value is written to the field userPreferences, so the field name and the
   * type name differ.
   */
  private final Provider<PlayPreferences> userPreferencesProvider;

  public PlayFragment_MembersInjector(Provider<Tracker> trackerProvider, Provider<PlaySRGConfig> playSRGConfigProvider, Provider<PlayPreferences> userPreferencesProvider) {
    this.trackerProvider = trackerProvider;
    this.playSRGConfigProvider = playSRGConfigProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<PlayFragment> create(Provider<Tracker> trackerProvider, Provider<PlaySRGConfig> playSRGConfigProvider, Provider<PlayPreferences> userPreferencesProvider) {
    return new PlayFragment_MembersInjector(trackerProvider, playSRGConfigProvider, userPreferencesProvider);
  }

  /**
   * Sets the fields in the order tracker, config, preferences. If one provider throws, the fields
   * after it stay unset.
   */
  @Override
  public void injectMembers(PlayFragment instance) {
    injectTracker(instance, trackerProvider.get());
    injectPlaySRGConfig(instance, playSRGConfigProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
  }

  public static void injectTracker(PlayFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectPlaySRGConfig(PlayFragment instance, PlaySRGConfig playSRGConfig) {
    instance.playSRGConfig = playSRGConfig;
  }

  public static void injectUserPreferences(PlayFragment instance, PlayPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }
}
