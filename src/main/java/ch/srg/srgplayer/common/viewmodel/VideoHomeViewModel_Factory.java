/*
 * Builds VideoHomeViewModel instances for dependency injection. create wraps two providers in a
 * factory. Each get call pulls one Application and one PlayPreferences from those providers and
 * hands them to newInstance, which calls the constructor.
 */
package ch.srg.srgplayer.common.viewmodel;

import android.app.Application;

import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VideoHomeViewModel_Factory implements Factory<VideoHomeViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<PlayPreferences> playPreferencesProvider;

  public VideoHomeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PlayPreferences> playPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.playPreferencesProvider = playPreferencesProvider;
  }

  /**
   * Both providers are asked again on every call, so whether the dependencies are shared depends
   * on how those providers are scoped. The view model itself is constructed anew each time.
   */
  @Override
  public VideoHomeViewModel get() {
    return newInstance(applicationProvider.get(), playPreferencesProvider.get());
  }

  public static VideoHomeViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<PlayPreferences> playPreferencesProvider) {
    return new VideoHomeViewModel_Factory(applicationProvider, playPreferencesProvider);
  }

  public static VideoHomeViewModel newInstance(Application application,
      PlayPreferences playPreferences) {
    return new VideoHomeViewModel(application, playPreferences);
  }
}
