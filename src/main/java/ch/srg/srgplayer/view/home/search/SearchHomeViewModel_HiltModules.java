/*
 * Registers SearchHomeViewModel in two Dagger map multibindings under the same lazy class key:
 * KeyModule adds a true entry for the class, and BindsModule adds the view model itself.
 */
package ch.srg.srgplayer.view.home.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SearchHomeViewModel_HiltModules {
  private SearchHomeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SearchHomeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SearchHomeViewModel.class)
    public abstract ViewModel binds(SearchHomeViewModel vm);
  }
}
