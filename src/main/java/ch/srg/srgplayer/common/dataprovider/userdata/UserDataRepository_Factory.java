/*
 * Supplies UserDataRepository objects to Dagger. The constructor keeps six providers: a
 * SubscriptionRepository and five DAOs for playlists, favorites, user history, the user and user
 * notifications. Each get() call resolves all six and passes them to newInstance, which calls the
 * repository constructor. create builds the factory from the providers, and newInstance builds a
 * repository from ready values.
 */
package ch.srg.srgplayer.common.dataprovider.userdata;

import ch.srg.srgplayer.common.dataprovider.SubscriptionRepository;
import ch.srg.srgplayer.common.db.dao.FavoriteDAO;
import ch.srg.srgplayer.common.db.dao.PlayListDAO;
import ch.srg.srgplayer.common.db.dao.UserDAO;
import ch.srg.srgplayer.common.db.dao.UserHistoryDAO;
import ch.srg.srgplayer.common.db.dao.UserNotificationDAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserDataRepository_Factory implements Factory<UserDataRepository> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<PlayListDAO> playlistDaoProvider;

  private final Provider<FavoriteDAO> favoriteDAOProvider;

  private final Provider<UserHistoryDAO> userHistoryDAOProvider;

  private final Provider<UserDAO> userDAOProvider;

  private final Provider<UserNotificationDAO> userNotificationDAOProvider;

  /**
   * Providers are only stored here; none is queried until get() runs, so building the factory
   * resolves no dependency.
   */
  public UserDataRepository_Factory(Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<PlayListDAO> playlistDaoProvider, Provider<FavoriteDAO> favoriteDAOProvider,
      Provider<UserHistoryDAO> userHistoryDAOProvider, Provider<UserDAO> userDAOProvider,
      Provider<UserNotificationDAO> userNotificationDAOProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.playlistDaoProvider = playlistDaoProvider;
    this.favoriteDAOProvider = favoriteDAOProvider;
    this.userHistoryDAOProvider = userHistoryDAOProvider;
    this.userDAOProvider = userDAOProvider;
    this.userNotificationDAOProvider = userNotificationDAOProvider;
  }

  @Override
  public UserDataRepository get() {
    // All six providers are queried on every call, so each get() yields a new repository; the
    // arguments follow the newInstance parameter order.
    return newInstance(subscriptionRepositoryProvider.get(), playlistDaoProvider.get(), favoriteDAOProvider.get(), userHistoryDAOProvider.get(), userDAOProvider.get(), userNotificationDAOProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static UserDataRepository_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<PlayListDAO> playlistDaoProvider, Provider<FavoriteDAO> favoriteDAOProvider,
      Provider<UserHistoryDAO> userHistoryDAOProvider, Provider<UserDAO> userDAOProvider,
      Provider<UserNotificationDAO> userNotificationDAOProvider) {
    return new UserDataRepository_Factory(subscriptionRepositoryProvider, playlistDaoProvider, favoriteDAOProvider, userHistoryDAOProvider, userDAOProvider, userNotificationDAOProvider);
  }

  /**
   * Static, so callers that already hold the six dependencies can build a repository without a
   * factory or providers.
   */
  public static UserDataRepository newInstance(SubscriptionRepository subscriptionRepository,
      PlayListDAO playlistDao, FavoriteDAO favoriteDAO, UserHistoryDAO userHistoryDAO,
      UserDAO userDAO, UserNotificationDAO userNotificationDAO) {
    return new UserDataRepository(subscriptionRepository, playlistDao, favoriteDAO, userHistoryDAO, userDAO, userNotificationDAO);
  }
}
