/*
 * Sets FeatureListFragment's four injected fields from four providers. It does not delegate to a
 * PlayFragment_MembersInjector instance. Instead it holds its own providers for the three
 * inherited fields and passes their values to PlayFragment_MembersInjector's static setters. After
 * that it sets the onboarding adapter with its own setter.
 */
package ch.srg.srgplayer.view.feature;

import ch.srg.srgplayer.common.analytics.Tracker;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;
import ch.srg.srgplayer.view.PlayFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Sets FeatureListFragment's injected fields: the three of PlayFragment, then its onboarding adapter.
 */
public final class FeatureListFragment_MembersInjector implements MembersInjector<FeatureListFragment> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<PlaySRGConfig> playSRGConfigProvider;

  private final Provider<PlayPreferences> userPreferencesProvider;

  private final Provider<OnboardingAdapter> adapterProvider;

  public FeatureListFragment_MembersInjector(Provider<Tracker> trackerProvider, Provider<PlaySRGConfig> playSRGConfigProvider, Provider<PlayPreferences> userPreferencesProvider, Provider<OnboardingAdapter> adapterProvider) {
    this.trackerProvider = trackerProvider;
    this.playSRGConfigProvider = playSRGConfigProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<FeatureListFragment> create(Provider<Tracker> trackerProvider, Provider<PlaySRGConfig> playSRGConfigProvider, Provider<PlayPreferences> userPreferencesProvider, Provider<OnboardingAdapter> adapterProvider) {
    return new FeatureListFragment_MembersInjector(trackerProvider, playSRGConfigProvider, userPreferencesProvider, adapterProvider);
  }

  /**
   * The inherited fields are set first and the adapter last. If a provider throws, the fields
   * after it stay unset.
   */
  @Override
  public void injectMembers(FeatureListFragment instance) {
    PlayFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    PlayFragment_MembersInjector.injectPlaySRGConfig(instance, playSRGConfigProvider.get());
    PlayFragment_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Assigns the Kotlin property directly. A lateinit property exposes its backing field with the
   * same visibility as its setter, so Java code can write instance.adapter.
   */
  public static void injectAdapter(FeatureListFragment instance, OnboardingAdapter adapter) {
    instance.adapter = adapter;
  }
}
