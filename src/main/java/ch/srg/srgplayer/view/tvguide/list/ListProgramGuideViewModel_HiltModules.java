/*
 * Two modules share one key. BindsModule adds the view model to a map of ViewModel bindings.
 * KeyModule adds an entry under the same class key to a map of booleans, which tells Hilt's view
 * model factory that this class is one it builds.
 */
package ch.srg.srgplayer.view.tvguide.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers ListProgramGuideViewModel in the view model map, keyed lazily by its class name.
 */
public final class ListProgramGuideViewModel_HiltModules {
  private ListProgramGuideViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ListProgramGuideViewModel.class)
    public abstract ViewModel binds(ListProgramGuideViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; only the key's presence matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ListProgramGuideViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
