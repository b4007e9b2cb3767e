/*
 * Adapts DatabaseModule.provideMediaDownloadDAO to Dagger's Factory. get() resolves a PlayDataBase
 * from its provider and returns the MediaDownloadDAO that database gives.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import ch.srg.srgplayer.common.db.PlayDataBase;
import ch.srg.srgplayer.common.db.dao.MediaDownloadDAO;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideMediaDownloadDAOFactory implements Factory<MediaDownloadDAO> {
  private final DatabaseModule module;

  private final Provider<PlayDataBase> dataBaseProvider;

  public DatabaseModule_ProvideMediaDownloadDAOFactory(DatabaseModule module, Provider<PlayDataBase> dataBaseProvider) {
    this.module = module;
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public MediaDownloadDAO get() {
    // The database is requested at each call rather than stored, so the DAO comes from whatever
    // instance the provider yields at that moment. With a shared database, that is the same one
    // every time.
    return provideMediaDownloadDAO(module, dataBaseProvider.get());
  }

  public static DatabaseModule_ProvideMediaDownloadDAOFactory create(DatabaseModule module, Provider<PlayDataBase> dataBaseProvider) {
    return new DatabaseModule_ProvideMediaDownloadDAOFactory(module, dataBaseProvider);
  }

  public static MediaDownloadDAO provideMediaDownloadDAO(DatabaseModule instance, PlayDataBase dataBase) {
    return Preconditions.checkNotNullFromProvides(instance.provideMediaDownloadDAO(dataBase));
  }
}
