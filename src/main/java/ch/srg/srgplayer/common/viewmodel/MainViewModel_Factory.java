/*
 * Builds MainViewModel instances from ten dependencies: application, config, channel data,
 * periodic user data sync, user data, downloads, notification utilities, vendor, a
 * notification-enabled flag and status messages. Each is held as a Provider, set once in the
 * constructor. get() asks every provider for a value and forwards all ten, in constructor order,
 * to newInstance, which calls the MainViewModel constructor. create() and the public constructor
 * are two equivalent ways to build the factory.
 */
package ch.srg.srgplayer.common.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableBoolean;

import ch.srg.dataProvider.integrationlayer.data.remote.Vendor;
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository;
import ch.srg.srgplayer.common.dataprovider.statusMessage.StatusRepository;
import ch.srg.srgplayer.common.dataprovider.userdata.DownloadRepository;
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository;
import ch.srg.srgplayer.common.synchronization.UserDataPeriodicSynchronizer;
import ch.srg.srgplayer.common.utils.UserNotificationUtils;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * No view model is cached, so each get() yields a fresh MainViewModel and queries all ten
 * providers again.
 */
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<PlaySRGConfig> configProvider;

  private final Provider<ChannelDataRepository> channelDataRepositoryProvider;

  private final Provider<UserDataPeriodicSynchronizer> userDataPeriodicSynchronizerProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  private final Provider<UserNotificationUtils> userNotificationUtilsProvider;

  /**
   * The Vendor is resolved through a provider like the other dependencies, so it is read at each
   * get() call rather than once when the factory is built.
   */
  private final Provider<Vendor> vendorProvider;

  /**
   * Provides an ObservableBoolean rather than a plain boolean, so the view model receives an
   * object whose value can change after construction. Whether every view model gets the same
   * object depends on the binding behind this provider.
   */
  private final Provider<ObservableBoolean> isNotificationEnabledProvider;

  private final Provider<StatusRepository> statusRepositoryProvider;

  /**
   * The ten providers must be passed in the same order as the view model constructor parameters.
   * create() and newInstance list them in that same order.
   */
  public MainViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PlaySRGConfig> configProvider,
      Provider<ChannelDataRepository> channelDataRepositoryProvider,
      Provider<UserDataPeriodicSynchronizer> userDataPeriodicSynchronizerProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<UserNotificationUtils> userNotificationUtilsProvider, Provider<Vendor> vendorProvider,
      Provider<ObservableBoolean> isNotificationEnabledProvider,
      Provider<StatusRepository> statusRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.configProvider = configProvider;
    this.channelDataRepositoryProvider = channelDataRepositoryProvider;
    this.userDataPeriodicSynchronizerProvider = userDataPeriodicSynchronizerProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
    this.userNotificationUtilsProvider = userNotificationUtilsProvider;
    this.vendorProvider = vendorProvider;
    this.isNotificationEnabledProvider = isNotificationEnabledProvider;
    this.statusRepositoryProvider = statusRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // Arguments are evaluated left to right, so any work a provider does on lookup happens in this
    // order. An exception from one provider stops the later ones from being queried.
    return newInstance(applicationProvider.get(), configProvider.get(), channelDataRepositoryProvider.get(), userDataPeriodicSynchronizerProvider.get(), userDataRepositoryProvider.get(), downloadRepositoryProvider.get(), userNotificationUtilsProvider.get(), vendorProvider.get(), isNotificationEnabledProvider.get(), statusRepositoryProvider.get());
  }

  public static MainViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<PlaySRGConfig> configProvider,
      Provider<ChannelDataRepository> channelDataRepositoryProvider,
      Provider<UserDataPeriodicSynchronizer> userDataPeriodicSynchronizerProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<UserNotificationUtils> userNotificationUtilsProvider, Provider<Vendor> vendorProvider,
      Provider<ObservableBoolean> isNotificationEnabledProvider,
      Provider<StatusRepository> statusRepositoryProvider) {
    return new MainViewModel_Factory(applicationProvider, configProvider, channelDataRepositoryProvider, userDataPeriodicSynchronizerProvider, userDataRepositoryProvider, downloadRepositoryProvider, userNotificationUtilsProvider, vendorProvider, isNotificationEnabledProvider, statusRepositoryProvider);
  }

  /**
   * Static entry point that builds the view model directly from ready values, without the
   * providers.
   */
  public static MainViewModel newInstance(Application application, PlaySRGConfig config,
      ChannelDataRepository channelDataRepository,
      UserDataPeriodicSynchronizer userDataPeriodicSynchronizer,
      UserDataRepository userDataRepository, DownloadRepository downloadRepository,
      UserNotificationUtils userNotificationUtils, Vendor vendor,
      ObservableBoolean isNotificationEnabled, StatusRepository statusRepository) {
    return new MainViewModel(application, config, channelDataRepository, userDataPeriodicSynchronizer, userDataRepository, downloadRepository, userNotificationUtils, vendor, isNotificationEnabled, statusRepository);
  }
}
