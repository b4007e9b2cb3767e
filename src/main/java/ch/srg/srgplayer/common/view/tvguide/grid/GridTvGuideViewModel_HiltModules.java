/*
 * Contributes GridTvGuideViewModel to two map multibindings under one class key. Its
 * SavedStateHandle and repository come from the view model's component.
 */
package ch.srg.srgplayer.common.view.tvguide.grid;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers GridTvGuideViewModel in the view model map, keyed lazily by its class name.
 */
public final class GridTvGuideViewModel_HiltModules {
  private GridTvGuideViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GridTvGuideViewModel.class)
    public abstract ViewModel binds(GridTvGuideViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only records that the class has an entry.
     */
    @Provides
    @IntoMap
    @LazyClassKey(GridTvGuideViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
