/*
 * Builds SearchHomeViewModel instances for dependency injection: the factory keeps two providers,
 * and each get() reads an Application and a PlaySRGConfig from them and hands both to newInstance,
 * which calls the view model constructor.
 */
package ch.srg.srgplayer.view.home.search;

import android.app.Application;

import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchHomeViewModel_Factory implements Factory<SearchHomeViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<PlaySRGConfig> configProvider;

  public SearchHomeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PlaySRGConfig> configProvider) {
    this.applicationProvider = applicationProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SearchHomeViewModel get() {
    // Providers are read on every call rather than at construction, so nothing is resolved until a
    // view model is requested.
    return newInstance(applicationProvider.get(), configProvider.get());
  }

  public static SearchHomeViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<PlaySRGConfig> configProvider) {
    return new SearchHomeViewModel_Factory(applicationProvider, configProvider);
  }

  public static SearchHomeViewModel newInstance(Application application, PlaySRGConfig config) {
    return new SearchHomeViewModel(application, config);
  }
}
