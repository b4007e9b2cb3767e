/*
 * Supplies a UserNotificationDAO on request. It takes the current PlayDataBase from its provider
 * and passes it, together with the stored DatabaseModule, to the module's
 * provideUserNotificationDAO. Nothing is cached, so every get() asks the database provider again
 * and runs the module method again. Reuse of one DAO therefore has to come from the providers or
 * the scope around this factory.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import ch.srg.srgplayer.common.db.PlayDataBase;
import ch.srg.srgplayer.common.db.dao.UserNotificationDAO;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideUserNotificationDAOFactory implements Factory<UserNotificationDAO> {
  private final DatabaseModule module;

  private final Provider<PlayDataBase> dataBaseProvider;

  public DatabaseModule_ProvideUserNotificationDAOFactory(DatabaseModule module, Provider<PlayDataBase> dataBaseProvider) {
    this.module = module;
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public UserNotificationDAO get() {
    return provideUserNotificationDAO(module, dataBaseProvider.get());
  }

  public static DatabaseModule_ProvideUserNotificationDAOFactory create(DatabaseModule module, Provider<PlayDataBase> dataBaseProvider) {
    return new DatabaseModule_ProvideUserNotificationDAOFactory(module, dataBaseProvider);
  }

  // Throws NullPointerException when the module returns null, so a missing DAO fails here and is
  // never injected.
  public static UserNotificationDAO provideUserNotificationDAO(DatabaseModule instance, PlayDataBase dataBase) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserNotificationDAO(dataBase));
  }
}
