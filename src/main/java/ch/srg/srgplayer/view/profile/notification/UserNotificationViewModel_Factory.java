/*
 * Creates UserNotificationViewModel objects from an Application provider and a UserDataRepository
 * provider. get takes one value from each provider and hands them to newInstance, which calls the
 * constructor, so every get returns a new view model.
 */
package ch.srg.srgplayer.view.profile.notification;

import android.app.Application;

import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserNotificationViewModel_Factory implements Factory<UserNotificationViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  public UserNotificationViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
  }

  @Override
  public UserNotificationViewModel get() {
    return newInstance(applicationProvider.get(), userDataRepositoryProvider.get());
  }

  /**
   * Wraps the two providers in a new factory, and no instance is reused between calls.
   */
  public static UserNotificationViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    return new UserNotificationViewModel_Factory(applicationProvider, userDataRepositoryProvider);
  }

  /**
   * Lets callers that already hold both values build the view model without any providers.
   */
  public static UserNotificationViewModel newInstance(Application application,
      UserDataRepository userDataRepository) {
    return new UserNotificationViewModel(application, userDataRepository);
  }
}
