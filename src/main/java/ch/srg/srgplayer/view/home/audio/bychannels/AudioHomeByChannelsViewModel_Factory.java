/*
 * Builds audio-by-channels view models from six providers. The constructor and create only store
 * the providers. get pulls a fresh value from each provider and passes them to newInstance, which
 * calls the view model constructor. newInstance can also be called directly with ready values,
 * which skips the providers.
 */
package ch.srg.srgplayer.view.home.audio.bychannels;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository;
import ch.srg.srgplayer.common.dataprovider.PlayDataProvider;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AudioHomeByChannelsViewModel_Factory implements Factory<AudioHomeByChannelsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ChannelDataRepository> channelDataRepositoryProvider;

  // Holds a provider despite its name; get calls its get like the others.
  private final Provider<PlayDataProvider> playDataProvider;

  private final Provider<PlaySRGConfig> configProvider;

  private final Provider<PlayPreferences> playPreferencesProvider;

  public AudioHomeByChannelsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ChannelDataRepository> channelDataRepositoryProvider,
      Provider<PlayDataProvider> playDataProvider, Provider<PlaySRGConfig> configProvider,
      Provider<PlayPreferences> playPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.channelDataRepositoryProvider = channelDataRepositoryProvider;
    this.playDataProvider = playDataProvider;
    this.configProvider = configProvider;
    this.playPreferencesProvider = playPreferencesProvider;
  }

  @Override
  public AudioHomeByChannelsViewModel get() {
    // Argument order must match the constructor: application, saved state, channel repository,
    // data provider, config, then preferences. Each call makes a new view model and calls every
    // provider's get once, so one instance costs six lookups.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), channelDataRepositoryProvider.get(), playDataProvider.get(), configProvider.get(), playPreferencesProvider.get());
  }

  // Static counterpart of the constructor that takes the same six providers, so callers can obtain
  // a factory without using new.
  public static AudioHomeByChannelsViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ChannelDataRepository> channelDataRepositoryProvider,
      Provider<PlayDataProvider> playDataProvider, Provider<PlaySRGConfig> configProvider,
      Provider<PlayPreferences> playPreferencesProvider) {
    return new AudioHomeByChannelsViewModel_Factory(applicationProvider, savedStateHandleProvider, channelDataRepositoryProvider, playDataProvider, configProvider, playPreferencesProvider);
  }

  // Keeps the constructor call in one place, so a change to the view model's parameters needs
  // edits here and in get.
  public static AudioHomeByChannelsViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, ChannelDataRepository channelDataRepository,
      PlayDataProvider playDataProvider, PlaySRGConfig config, PlayPreferences playPreferences) {
    return new AudioHomeByChannelsViewModel(application, savedStateHandle, channelDataRepository, playDataProvider, config, playPreferences);
  }
}
