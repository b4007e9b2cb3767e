/*
 * Adapts DatabaseModule.provideDataBase to Dagger's Factory. get() takes a Context and passes it
 * to the module, which builds the Room database with its migrations and callback.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import android.content.Context;
import ch.srg.srgplayer.common.db.PlayDataBase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideDataBaseFactory implements Factory<PlayDataBase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideDataBaseFactory(DatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlayDataBase get() {
    // Each get() builds a new Room database object over the same file, so the one shared instance
    // the DAOs rely on has to be kept above this factory.
    return provideDataBase(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideDataBaseFactory create(DatabaseModule module, Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideDataBaseFactory(module, contextProvider);
  }

  public static PlayDataBase provideDataBase(DatabaseModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataBase(context));
  }
}
