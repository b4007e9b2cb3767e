/*
 * Builds ProfileHomeViewModel instances for Dagger from five providers: Application,
 * UserNotificationUtils, PlayIdentityManager, PlaySRGConfig and UserDataRepository. get() resolves
 * every provider in that order and hands the results to newInstance, which is the only place here
 * that calls the constructor. create wraps the providers into a factory, while newInstance builds
 * a view model from objects already in hand.
 */
package ch.srg.srgplayer.view.profile;

import android.app.Application;

import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository;
import ch.srg.srgplayer.common.synchronization.PlayIdentityManager;
import ch.srg.srgplayer.common.utils.UserNotificationUtils;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProfileHomeViewModel_Factory implements Factory<ProfileHomeViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserNotificationUtils> userNotificationUtilsProvider;

  private final Provider<PlayIdentityManager> playIdentityManagerProvider;

  private final Provider<PlaySRGConfig> playSRGConfigProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  /**
   * Stores the providers without resolving them, so nothing is fetched until get() runs.
   */
  public ProfileHomeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserNotificationUtils> userNotificationUtilsProvider,
      Provider<PlayIdentityManager> playIdentityManagerProvider,
      Provider<PlaySRGConfig> playSRGConfigProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.userNotificationUtilsProvider = userNotificationUtilsProvider;
    this.playIdentityManagerProvider = playIdentityManagerProvider;
    this.playSRGConfigProvider = playSRGConfigProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
  }

  /**
   * Each call resolves all five providers again, left to right, and constructs a new view model; a
   * provider that throws stops the later ones from being asked.
   */
  @Override
  public ProfileHomeViewModel get() {
    return newInstance(applicationProvider.get(), userNotificationUtilsProvider.get(), playIdentityManagerProvider.get(), playSRGConfigProvider.get(), userDataRepositoryProvider.get());
  }

  public static ProfileHomeViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<UserNotificationUtils> userNotificationUtilsProvider,
      Provider<PlayIdentityManager> playIdentityManagerProvider,
      Provider<PlaySRGConfig> playSRGConfigProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    return new ProfileHomeViewModel_Factory(applicationProvider, userNotificationUtilsProvider, playIdentityManagerProvider, playSRGConfigProvider, userDataRepositoryProvider);
  }

  /**
   * Parameters follow the ProfileHomeViewModel constructor order; because all five types differ, a
   * mismatch shows up as a compile error.
   */
  public static ProfileHomeViewModel newInstance(Application application,
      UserNotificationUtils userNotificationUtils, PlayIdentityManager playIdentityManager,
      PlaySRGConfig playSRGConfig, UserDataRepository userDataRepository) {
    return new ProfileHomeViewModel(application, userNotificationUtils, playIdentityManager, playSRGConfig, userDataRepository);
  }
}
