/*
 * Builds PlayUAirshipListeners from a user data repository and a tracker for Dagger. create wraps
 * the two providers, and get pulls a value from each and passes them to newInstance. Callers that
 * already hold both values can use newInstance directly.
 */
package ch.srg.srgplayer.notification;

import ch.srg.srgplayer.common.analytics.Tracker;
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlayUAirshipListeners_Factory implements Factory<PlayUAirshipListeners> {
  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<Tracker> trackerProvider;

  public PlayUAirshipListeners_Factory(Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<Tracker> trackerProvider) {
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PlayUAirshipListeners get() {
    // No caching here: every get call constructs a new PlayUAirshipListeners.
    return newInstance(userDataRepositoryProvider.get(), trackerProvider.get());
  }

  public static PlayUAirshipListeners_Factory create(
      Provider<UserDataRepository> userDataRepositoryProvider, Provider<Tracker> trackerProvider) {
    return new PlayUAirshipListeners_Factory(userDataRepositoryProvider, trackerProvider);
  }

  public static PlayUAirshipListeners newInstance(UserDataRepository userDataRepository,
      Tracker tracker) {
    return new PlayUAirshipListeners(userDataRepository, tracker);
  }
}
