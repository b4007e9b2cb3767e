/*
 * Produces a PlayListDAO for injection by reading a PlayDataBase from its provider and calling the
 * module's providerPlaylistDAO on it. The database is fetched at each get() and not at
 * construction, so building the factory needs no database yet. Each call yields whatever the
 * module returns at that moment, and checkNotNullFromProvides turns a null return into a
 * NullPointerException.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import ch.srg.srgplayer.common.db.PlayDataBase;
import ch.srg.srgplayer.common.db.dao.PlayListDAO;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProviderPlaylistDAOFactory implements Factory<PlayListDAO> {
  private final DatabaseModule module;

  private final Provider<PlayDataBase> dataBaseProvider;

  public DatabaseModule_ProviderPlaylistDAOFactory(DatabaseModule module, Provider<PlayDataBase> dataBaseProvider) {
    this.module = module;
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public PlayListDAO get() {
    return providerPlaylistDAO(module, dataBaseProvider.get());
  }

  public static DatabaseModule_ProviderPlaylistDAOFactory create(DatabaseModule module, Provider<PlayDataBase> dataBaseProvider) {
    return new DatabaseModule_ProviderPlaylistDAOFactory(module, dataBaseProvider);
  }

  public static PlayListDAO providerPlaylistDAO(DatabaseModule instance, PlayDataBase dataBase) {
    return Preconditions.checkNotNullFromProvides(instance.providerPlaylistDAO(dataBase));
  }
}
