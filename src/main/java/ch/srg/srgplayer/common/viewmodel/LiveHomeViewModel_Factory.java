/*
 * Builds LiveHomeViewModel instances from the Application, PlayPreferences and PlaySRGConfig. Each
 * dependency is held as a Provider. get() queries all three in constructor order and passes the
 * results to newInstance, which invokes the view model constructor.
 */
package ch.srg.srgplayer.common.viewmodel;

import android.app.Application;

import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LiveHomeViewModel_Factory implements Factory<LiveHomeViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<PlayPreferences> playPreferencesProvider;

  private final Provider<PlaySRGConfig> configProvider;

  public LiveHomeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PlayPreferences> playPreferencesProvider, Provider<PlaySRGConfig> configProvider) {
    this.applicationProvider = applicationProvider;
    this.playPreferencesProvider = playPreferencesProvider;
    this.configProvider = configProvider;
  }

  /**
   * No instance is kept, so each call returns a new view model. Whether the preferences or config
   * are shared depends on the bindings behind their providers.
   */
  @Override
  public LiveHomeViewModel get() {
    return newInstance(applicationProvider.get(), playPreferencesProvider.get(), configProvider.get());
  }

  public static LiveHomeViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<PlayPreferences> playPreferencesProvider, Provider<PlaySRGConfig> configProvider) {
    return new LiveHomeViewModel_Factory(applicationProvider, playPreferencesProvider, configProvider);
  }

  /**
   * Static, so code that already holds the three values can build the view model without
   * providers.
   */
  public static LiveHomeViewModel newInstance(Application application,
      PlayPreferences playPreferences, PlaySRGConfig config) {
    return new LiveHomeViewModel(application, playPreferences, config);
  }
}
