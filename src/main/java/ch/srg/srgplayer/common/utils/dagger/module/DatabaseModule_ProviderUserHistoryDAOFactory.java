/*
 * Resolves a UserHistoryDAO from the database: at every get(), the PlayDataBase is taken from its
 * provider and handed to providerUserHistoryDAO on the stored DatabaseModule. The factory holds
 * only the module and that provider, so it caches no DAO and repeats both steps on each request.
 * The static method is the shared path for get() and for direct callers, and it turns a null DAO
 * into a NullPointerException.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import ch.srg.srgplayer.common.db.PlayDataBase;
import ch.srg.srgplayer.common.db.dao.UserHistoryDAO;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProviderUserHistoryDAOFactory implements Factory<UserHistoryDAO> {
  private final DatabaseModule module;

  private final Provider<PlayDataBase> dataBaseProvider;

  public DatabaseModule_ProviderUserHistoryDAOFactory(DatabaseModule module, Provider<PlayDataBase> dataBaseProvider) {
    this.module = module;
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public UserHistoryDAO get() {
    return providerUserHistoryDAO(module, dataBaseProvider.get());
  }

  public static DatabaseModule_ProviderUserHistoryDAOFactory create(DatabaseModule module, Provider<PlayDataBase> dataBaseProvider) {
    return new DatabaseModule_ProviderUserHistoryDAOFactory(module, dataBaseProvider);
  }

  public static UserHistoryDAO providerUserHistoryDAO(DatabaseModule instance, PlayDataBase dataBase) {
    return Preconditions.checkNotNullFromProvides(instance.providerUserHistoryDAO(dataBase));
  }
}
