/*
 * Supplies MediaUserInformationRepository objects to Dagger from four stored providers: a Context,
 * a UserHistoryDAO, a UserDAO and a Player. Each get() call queries all four and passes the
 * results to newInstance, which calls the repository constructor with them in the same order.
 */
package ch.srg.srgplayer.common.dataprovider.userdata;

import android.content.Context;

import ch.srg.srgplayer.common.db.dao.UserDAO;
import ch.srg.srgplayer.common.db.dao.UserHistoryDAO;
import ch.srg.srgplayer.common.model.Player;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MediaUserInformationRepository_Factory implements Factory<MediaUserInformationRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<UserHistoryDAO> userHistoryDAOProvider;

  private final Provider<UserDAO> userDAOProvider;

  private final Provider<Player> playerProvider;

  public MediaUserInformationRepository_Factory(Provider<Context> contextProvider,
      Provider<UserHistoryDAO> userHistoryDAOProvider, Provider<UserDAO> userDAOProvider,
      Provider<Player> playerProvider) {
    this.contextProvider = contextProvider;
    this.userHistoryDAOProvider = userHistoryDAOProvider;
    this.userDAOProvider = userDAOProvider;
    this.playerProvider = playerProvider;
  }

  @Override
  public MediaUserInformationRepository get() {
    // A new repository is built on every call; whether the four dependencies are shared between
    // repositories depends on what each provider returns.
    return newInstance(contextProvider.get(), userHistoryDAOProvider.get(), userDAOProvider.get(), playerProvider.get());
  }

  public static MediaUserInformationRepository_Factory create(Provider<Context> contextProvider,
      Provider<UserHistoryDAO> userHistoryDAOProvider, Provider<UserDAO> userDAOProvider,
      Provider<Player> playerProvider) {
    return new MediaUserInformationRepository_Factory(contextProvider, userHistoryDAOProvider, userDAOProvider, playerProvider);
  }

  /**
   * Lets other code build a repository from values it already holds, bypassing the providers.
   */
  public static MediaUserInformationRepository newInstance(Context context,
      UserHistoryDAO userHistoryDAO, UserDAO userDAO, Player player) {
    return new MediaUserInformationRepository(context, userHistoryDAO, userDAO, player);
  }
}
