/*
 * Provides the FavoriteDAO bound in the graph, through the module method providerUserDAO. get()
 * first pulls a PlayDataBase from dataBaseProvider, then passes it to that method on the held
 * DatabaseModule, without keeping the result. A null from the module stops at
 * checkNotNullFromProvides with a NullPointerException, so this path never injects null.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import ch.srg.srgplayer.common.db.PlayDataBase;
import ch.srg.srgplayer.common.db.dao.FavoriteDAO;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProviderUserDAOFactory implements Factory<FavoriteDAO> {
  private final DatabaseModule module;

  private final Provider<PlayDataBase> dataBaseProvider;

  public DatabaseModule_ProviderUserDAOFactory(DatabaseModule module, Provider<PlayDataBase> dataBaseProvider) {
    this.module = module;
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public FavoriteDAO get() {
    return providerUserDAO(module, dataBaseProvider.get());
  }

  public static DatabaseModule_ProviderUserDAOFactory create(DatabaseModule module, Provider<PlayDataBase> dataBaseProvider) {
    return new DatabaseModule_ProviderUserDAOFactory(module, dataBaseProvider);
  }

  public static FavoriteDAO providerUserDAO(DatabaseModule instance, PlayDataBase dataBase) {
    return Preconditions.checkNotNullFromProvides(instance.providerUserDAO(dataBase));
  }
}
