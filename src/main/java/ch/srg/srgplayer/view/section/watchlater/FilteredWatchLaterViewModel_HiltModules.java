/*
 * Declares two Dagger modules under the same lazy class key. One adds FilteredWatchLaterViewModel
 * to a map of ViewModel bindings, and the other adds true to a matching map of Boolean flags.
 */
package ch.srg.srgplayer.view.section.watchlater;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FilteredWatchLaterViewModel_HiltModules {
  private FilteredWatchLaterViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This entry and the KeyModule entry must carry the same class key, so the flag and the
     * binding match.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FilteredWatchLaterViewModel.class)
    public abstract ViewModel binds(FilteredWatchLaterViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FilteredWatchLaterViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
