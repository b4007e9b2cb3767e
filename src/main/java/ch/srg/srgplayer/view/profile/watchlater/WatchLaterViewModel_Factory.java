/*
 * Creates WatchLaterViewModel objects from providers of the Application, a
 * PagingDataSourceProvider and a UserDataRepository. get pulls one value from each provider per
 * call and passes them to newInstance, so every get builds a new view model. create and
 * newInstance offer static routes to the same result.
 */
package ch.srg.srgplayer.view.profile.watchlater;

import android.app.Application;

import ch.srg.srgplayer.common.dataprovider.paging.PagingDataSourceProvider;
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WatchLaterViewModel_Factory implements Factory<WatchLaterViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * Holds a Provider of PagingDataSourceProvider, and calling get on it yields the object that is
   * passed to the view model.
   */
  private final Provider<PagingDataSourceProvider> pagingDataSourceProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  public WatchLaterViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PagingDataSourceProvider> pagingDataSourceProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.pagingDataSourceProvider = pagingDataSourceProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
  }

  @Override
  public WatchLaterViewModel get() {
    // The arguments follow the order of newInstance's parameters: application, then paging source
    // provider, then repository.
    return newInstance(applicationProvider.get(), pagingDataSourceProvider.get(), userDataRepositoryProvider.get());
  }

  public static WatchLaterViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<PagingDataSourceProvider> pagingDataSourceProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    return new WatchLaterViewModel_Factory(applicationProvider, pagingDataSourceProvider, userDataRepositoryProvider);
  }

  /**
   * Lets callers that already hold all three values build the view model directly, with no
   * providers involved.
   */
  public static WatchLaterViewModel newInstance(Application application,
      PagingDataSourceProvider pagingDataSourceProvider,
      UserDataRepository userDataRepository) {
    return new WatchLaterViewModel(application, pagingDataSourceProvider, userDataRepository);
  }
}
