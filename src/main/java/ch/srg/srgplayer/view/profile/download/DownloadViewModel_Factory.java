/*
 * Creates DownloadViewModel objects on demand from two providers, one for the Application and one
 * for the DownloadRepository. Each get call pulls a value from both providers and hands them to
 * newInstance, which runs the constructor, so every call yields a new view model. The static
 * create builds the factory, and newInstance serves callers that already hold both values.
 */
package ch.srg.srgplayer.view.profile.download;

import android.app.Application;

import ch.srg.srgplayer.common.dataprovider.userdata.DownloadRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DownloadViewModel_Factory implements Factory<DownloadViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  public DownloadViewModel_Factory(Provider<Application> applicationProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
  }

  @Override
  public DownloadViewModel get() {
    return newInstance(applicationProvider.get(), downloadRepositoryProvider.get());
  }

  public static DownloadViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    return new DownloadViewModel_Factory(applicationProvider, downloadRepositoryProvider);
  }

  public static DownloadViewModel newInstance(Application application,
      DownloadRepository downloadRepository) {
    return new DownloadViewModel(application, downloadRepository);
  }
}
