/*
 * Builds FilteredWatchLaterViewModel instances for Dagger from six providers: application, saved
 * state, play data, channel data, user data and preferences. The constructor only stores the
 * providers. Each get() call resolves all six and passes the results to newInstance, which calls
 * the ViewModel constructor. The factory keeps no ViewModel, so every get() returns a new one. It
 * also keeps no resolved values between calls.
 */
package ch.srg.srgplayer.view.section.watchlater;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository;
import ch.srg.srgplayer.common.dataprovider.PlayDataProvider;
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FilteredWatchLaterViewModel_Factory implements Factory<FilteredWatchLaterViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PlayDataProvider> playDataProvider;

  private final Provider<ChannelDataRepository> channelDataRepositoryProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<PlayPreferences> playPreferencesProvider;

  public FilteredWatchLaterViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlayDataProvider> playDataProvider,
      Provider<ChannelDataRepository> channelDataRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<PlayPreferences> playPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.playDataProvider = playDataProvider;
    this.channelDataRepositoryProvider = channelDataRepositoryProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.playPreferencesProvider = playPreferencesProvider;
  }

  @Override
  public FilteredWatchLaterViewModel get() {
    // The provider order follows the constructor parameter order. If a provider throws, any
    // providers after it are never read and no ViewModel is built.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), playDataProvider.get(), channelDataRepositoryProvider.get(), userDataRepositoryProvider.get(), playPreferencesProvider.get());
  }

  /**
   * Static entry point that only stores the six providers in a new factory. No dependency is
   * resolved here.
   */
  public static FilteredWatchLaterViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlayDataProvider> playDataProvider,
      Provider<ChannelDataRepository> channelDataRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<PlayPreferences> playPreferencesProvider) {
    return new FilteredWatchLaterViewModel_Factory(applicationProvider, savedStateHandleProvider, playDataProvider, channelDataRepositoryProvider, userDataRepositoryProvider, playPreferencesProvider);
  }

  /**
   * Shared construction path used by get(). Callers that already hold all six values can build the
   * ViewModel directly, without providers or a factory instance.
   */
  public static FilteredWatchLaterViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, PlayDataProvider playDataProvider,
      ChannelDataRepository channelDataRepository, UserDataRepository userDataRepository,
      PlayPreferences playPreferences) {
    return new FilteredWatchLaterViewModel(application, savedStateHandle, playDataProvider, channelDataRepository, userDataRepository, playPreferences);
  }
}
