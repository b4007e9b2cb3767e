/*
 * Contributes MostSearchedShowViewModel to two map multibindings under the same class key. One
 * entry's value is the view model instance and the other's is only a marker.
 */
package ch.srg.srgplayer.common.view.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers MostSearchedShowViewModel in the view model map, keyed lazily by its class name.
 */
public final class MostSearchedShowViewModel_HiltModules {
  /**
   * Holds the two modules and is never created.
   */
  private MostSearchedShowViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MostSearchedShowViewModel.class)
    public abstract ViewModel binds(MostSearchedShowViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only records that the class has an entry; the lookups use the key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MostSearchedShowViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
