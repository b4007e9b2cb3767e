/*
 * Adapts DatabaseModule.provideUserDAO to Dagger's Factory. get() resolves a PlayDataBase and
 * returns the UserDAO it gives.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import ch.srg.srgplayer.common.db.PlayDataBase;
import ch.srg.srgplayer.common.db.dao.UserDAO;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideUserDAOFactory implements Factory<UserDAO> {
  private final DatabaseModule module;

  private final Provider<PlayDataBase> dataBaseProvider;

  public DatabaseModule_ProvideUserDAOFactory(DatabaseModule module, Provider<PlayDataBase> dataBaseProvider) {
    this.module = module;
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public UserDAO get() {
    // The static helper is public, so code that already holds a database can make the same
    // null-checked call without a factory; get() makes that call here with the resolved instance.
    return provideUserDAO(module, dataBaseProvider.get());
  }

  public static DatabaseModule_ProvideUserDAOFactory create(DatabaseModule module, Provider<PlayDataBase> dataBaseProvider) {
    return new DatabaseModule_ProvideUserDAOFactory(module, dataBaseProvider);
  }

  public static UserDAO provideUserDAO(DatabaseModule instance, PlayDataBase dataBase) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserDAO(dataBase));
  }
}
