/*
 * Hands out a ChannelDAO: get() resolves the PlayDataBase through dataBaseProvider, then calls
 * providerChannelDAO on the stored DatabaseModule with it. No instance is kept, so each call runs
 * both steps again. The static providerChannelDAO lets a caller that already has the database skip
 * the provider, and it rejects a null result from the module with a NullPointerException.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import ch.srg.srgplayer.common.db.PlayDataBase;
import ch.srg.srgplayer.common.db.dao.ChannelDAO;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProviderChannelDAOFactory implements Factory<ChannelDAO> {
  private final DatabaseModule module;

  private final Provider<PlayDataBase> dataBaseProvider;

  public DatabaseModule_ProviderChannelDAOFactory(DatabaseModule module, Provider<PlayDataBase> dataBaseProvider) {
    this.module = module;
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public ChannelDAO get() {
    return providerChannelDAO(module, dataBaseProvider.get());
  }

  public static DatabaseModule_ProviderChannelDAOFactory create(DatabaseModule module, Provider<PlayDataBase> dataBaseProvider) {
    return new DatabaseModule_ProviderChannelDAOFactory(module, dataBaseProvider);
  }

  public static ChannelDAO providerChannelDAO(DatabaseModule instance, PlayDataBase dataBase) {
    return Preconditions.checkNotNullFromProvides(instance.providerChannelDAO(dataBase));
  }
}
