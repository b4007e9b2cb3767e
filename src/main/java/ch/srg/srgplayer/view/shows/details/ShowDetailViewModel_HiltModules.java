/*
 * Registers ShowDetailViewModel with Dagger's multibinding. BindsModule puts the instance into a
 * ViewModel map keyed by its class. KeyModule puts a true flag into a parallel map under the same
 * class key.
 */
package ch.srg.srgplayer.view.shows.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ShowDetailViewModel_HiltModules {
  private ShowDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ShowDetailViewModel.class)
    public abstract ViewModel binds(ShowDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ShowDetailViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
