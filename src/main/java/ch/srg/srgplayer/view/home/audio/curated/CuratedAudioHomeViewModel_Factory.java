/*
 * Builds curated audio home view models from an application provider and a preferences provider.
 * get pulls one value from each, in that order, and hands them to newInstance. newInstance can
 * also be called directly with ready values.
 */
package ch.srg.srgplayer.view.home.audio.curated;

import android.app.Application;

import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CuratedAudioHomeViewModel_Factory implements Factory<CuratedAudioHomeViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<PlayPreferences> playPreferencesProvider;

  public CuratedAudioHomeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PlayPreferences> playPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.playPreferencesProvider = playPreferencesProvider;
  }

  @Override
  public CuratedAudioHomeViewModel get() {
    // Every call yields a new view model and calls the get of both providers again; nothing is
    // reused between calls.
    return newInstance(applicationProvider.get(), playPreferencesProvider.get());
  }

  public static CuratedAudioHomeViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<PlayPreferences> playPreferencesProvider) {
    return new CuratedAudioHomeViewModel_Factory(applicationProvider, playPreferencesProvider);
  }

  public static CuratedAudioHomeViewModel newInstance(Application application,
      PlayPreferences playPreferences) {
    // Argument order must match the view model constructor: application first, then preferences.
    return new CuratedAudioHomeViewModel(application, playPreferences);
  }
}
