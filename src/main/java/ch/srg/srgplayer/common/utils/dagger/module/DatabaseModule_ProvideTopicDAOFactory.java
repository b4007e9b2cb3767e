/*
 * Adapts DatabaseModule.provideTopicDAO to Dagger's Factory. get() resolves a PlayDataBase and
 * returns its TopicDAO.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import ch.srg.srgplayer.common.db.PlayDataBase;
import ch.srg.srgplayer.common.db.dao.TopicDAO;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideTopicDAOFactory implements Factory<TopicDAO> {
  private final DatabaseModule module;

  private final Provider<PlayDataBase> dataBaseProvider;

  public DatabaseModule_ProvideTopicDAOFactory(DatabaseModule module, Provider<PlayDataBase> dataBaseProvider) {
    this.module = module;
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public TopicDAO get() {
    // Holding a provider rather than the database lets this factory be made before the database
    // exists, so obtaining the factory does not build the database; the first get() may.
    return provideTopicDAO(module, dataBaseProvider.get());
  }

  public static DatabaseModule_ProvideTopicDAOFactory create(DatabaseModule module, Provider<PlayDataBase> dataBaseProvider) {
    return new DatabaseModule_ProvideTopicDAOFactory(module, dataBaseProvider);
  }

  public static TopicDAO provideTopicDAO(DatabaseModule instance, PlayDataBase dataBase) {
    // A null DAO from the database makes checkNotNullFromProvides throw NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTopicDAO(dataBase));
  }
}
