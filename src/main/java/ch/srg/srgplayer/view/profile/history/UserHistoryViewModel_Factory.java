/*
 * Creates UserHistoryViewModel objects on demand from four providers: the Application, a
 * PagingDataSourceProvider, a MediaUserInformationRepository and a UserDataRepository. Each get
 * call asks every provider for a value and passes the values to newInstance, which runs the
 * constructor, so each call yields a new view model. The static create builds the factory, and
 * newInstance serves callers that already hold all four values.
 */
package ch.srg.srgplayer.view.profile.history;

import android.app.Application;

import ch.srg.srgplayer.common.dataprovider.paging.PagingDataSourceProvider;
import ch.srg.srgplayer.common.dataprovider.userdata.MediaUserInformationRepository;
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserHistoryViewModel_Factory implements Factory<UserHistoryViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * This field is a Dagger Provider that wraps the PagingDataSourceProvider dependency. get
   * unwraps it before the constructor receives it.
   */
  private final Provider<PagingDataSourceProvider> pagingDataSourceProvider;

  private final Provider<MediaUserInformationRepository> mediaUserInformationRepositoryProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  public UserHistoryViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PagingDataSourceProvider> pagingDataSourceProvider,
      Provider<MediaUserInformationRepository> mediaUserInformationRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.pagingDataSourceProvider = pagingDataSourceProvider;
    this.mediaUserInformationRepositoryProvider = mediaUserInformationRepositoryProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
  }

  @Override
  public UserHistoryViewModel get() {
    // The arguments follow the constructor's order. The four types all differ, so a swap would
    // fail to compile rather than send a dependency to the wrong parameter.
    return newInstance(applicationProvider.get(), pagingDataSourceProvider.get(), mediaUserInformationRepositoryProvider.get(), userDataRepositoryProvider.get());
  }

  /**
   * Returns a new factory on each call.
   */
  public static UserHistoryViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<PagingDataSourceProvider> pagingDataSourceProvider,
      Provider<MediaUserInformationRepository> mediaUserInformationRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    return new UserHistoryViewModel_Factory(applicationProvider, pagingDataSourceProvider, mediaUserInformationRepositoryProvider, userDataRepositoryProvider);
  }

  public static UserHistoryViewModel newInstance(Application application,
      PagingDataSourceProvider pagingDataSourceProvider,
      MediaUserInformationRepository mediaUserInformationRepository,
      UserDataRepository userDataRepository) {
    return new UserHistoryViewModel(application, pagingDataSourceProvider, mediaUserInformationRepository, userDataRepository);
  }
}
