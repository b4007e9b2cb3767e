/*
 * Creates ShowDetailViewModel instances for Dagger. The factory holds eight providers, from the
 * Application and SavedStateHandle to data sources, user data, two ObservableBoolean flags and
 * config. Each get() reads one value from every provider and passes them, in constructor order, to
 * newInstance, which builds the view model. create mirrors the constructor.
 */
package ch.srg.srgplayer.view.shows.details;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.SavedStateHandle;

import ch.srg.srgplayer.common.dataprovider.IlDataProvider;
import ch.srg.srgplayer.common.dataprovider.paging.PacPagingDataSourceProvider;
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShowDetailViewModel_Factory implements Factory<ShowDetailViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PacPagingDataSourceProvider> pacPagingDataSourceProvider;

  private final Provider<IlDataProvider> ilDataProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  /**
   * This provider and isNotificationEnabledProvider have the same type. Only their position tells
   * them apart, so swapping them in a call would compile yet exchange the subscription and
   * notification flags.
   */
  private final Provider<ObservableBoolean> isSubscriptionPossibleProvider;

  private final Provider<ObservableBoolean> isNotificationEnabledProvider;

  private final Provider<PlaySRGConfig> configProvider;

  public ShowDetailViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PacPagingDataSourceProvider> pacPagingDataSourceProvider,
      Provider<IlDataProvider> ilDataProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<ObservableBoolean> isSubscriptionPossibleProvider,
      Provider<ObservableBoolean> isNotificationEnabledProvider,
      Provider<PlaySRGConfig> configProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.pacPagingDataSourceProvider = pacPagingDataSourceProvider;
    this.ilDataProvider = ilDataProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.isSubscriptionPossibleProvider = isSubscriptionPossibleProvider;
    this.isNotificationEnabledProvider = isNotificationEnabledProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ShowDetailViewModel get() {
    // Every provider is queried on each call. Whether the two ObservableBoolean flags are fresh
    // objects or shared ones therefore depends on how those providers are bound. The argument
    // order must match the constructor's.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), pacPagingDataSourceProvider.get(), ilDataProvider.get(), userDataRepositoryProvider.get(), isSubscriptionPossibleProvider.get(), isNotificationEnabledProvider.get(), configProvider.get());
  }

  public static ShowDetailViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PacPagingDataSourceProvider> pacPagingDataSourceProvider,
      Provider<IlDataProvider> ilDataProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<ObservableBoolean> isSubscriptionPossibleProvider,
      Provider<ObservableBoolean> isNotificationEnabledProvider,
      Provider<PlaySRGConfig> configProvider) {
    return new ShowDetailViewModel_Factory(applicationProvider, savedStateHandleProvider, pacPagingDataSourceProvider, ilDataProvider, userDataRepositoryProvider, isSubscriptionPossibleProvider, isNotificationEnabledProvider, configProvider);
  }

  /**
   * This can be called directly with ready values and performs no checks. The two
   * ObservableBoolean parameters are positional, so the caller must keep subscription before
   * notification.
   */
  public static ShowDetailViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, PacPagingDataSourceProvider pacPagingDataSourceProvider,
      IlDataProvider ilDataProvider, UserDataRepository userDataRepository,
      ObservableBoolean isSubscriptionPossible, ObservableBoolean isNotificationEnabled,
      PlaySRGConfig config) {
    return new ShowDetailViewModel(application, savedStateHandle, pacPagingDataSourceProvider, ilDataProvider, userDataRepository, isSubscriptionPossible, isNotificationEnabled, config);
  }
}
