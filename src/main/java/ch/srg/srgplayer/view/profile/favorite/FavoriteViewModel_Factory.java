/*
 * Creates FavoriteViewModel objects on demand from six providers, one for each constructor
 * argument. Each get call asks every provider for a value and passes the values to newInstance,
 * which runs the constructor. So each call yields a new view model, and whether its dependencies
 * are shared is left to the providers. The static create builds the factory, and newInstance
 * serves callers that already hold all six values.
 */
package ch.srg.srgplayer.view.profile.favorite;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.SavedStateHandle;

import ch.srg.srgplayer.common.dataprovider.pac.PlayPacRepository;
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FavoriteViewModel_Factory implements Factory<FavoriteViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PlayPacRepository> playPacRepositoryProvider;

  /**
   * Supplies the ObservableBoolean that the constructor receives as isNotificationEnabled. It is
   * fetched on every get, so whether view models share one flag object depends on how this
   * provider is bound.
   */
  private final Provider<ObservableBoolean> isNotificationEnabledProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<PlayPreferences> playPreferencesProvider;

  public FavoriteViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlayPacRepository> playPacRepositoryProvider,
      Provider<ObservableBoolean> isNotificationEnabledProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<PlayPreferences> playPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.playPacRepositoryProvider = playPacRepositoryProvider;
    this.isNotificationEnabledProvider = isNotificationEnabledProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.playPreferencesProvider = playPreferencesProvider;
  }

  @Override
  public FavoriteViewModel get() {
    // The arguments follow the constructor's order. All six types differ, so swapping two would
    // fail to compile instead of passing wrong values.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), playPacRepositoryProvider.get(), isNotificationEnabledProvider.get(), userDataRepositoryProvider.get(), playPreferencesProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the key factories, which share one instance.
   */
  public static FavoriteViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlayPacRepository> playPacRepositoryProvider,
      Provider<ObservableBoolean> isNotificationEnabledProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<PlayPreferences> playPreferencesProvider) {
    return new FavoriteViewModel_Factory(applicationProvider, savedStateHandleProvider, playPacRepositoryProvider, isNotificationEnabledProvider, userDataRepositoryProvider, playPreferencesProvider);
  }

  public static FavoriteViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, PlayPacRepository playPacRepository,
      ObservableBoolean isNotificationEnabled, UserDataRepository userDataRepository,
      PlayPreferences playPreferences) {
    return new FavoriteViewModel(application, savedStateHandle, playPacRepository, isNotificationEnabled, userDataRepository, playPreferences);
  }
}
