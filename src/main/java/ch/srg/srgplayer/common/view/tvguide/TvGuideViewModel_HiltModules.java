/*
 * Contributes TvGuideViewModel to two map multibindings with the same lazy class key: one entry's
 * value is the instance and the other's a presence marker.
 */
package ch.srg.srgplayer.common.view.tvguide;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers TvGuideViewModel in the view model map, keyed lazily by its class name.
 */
public final class TvGuideViewModel_HiltModules {
  /**
   * Holds the two modules and is never created.
   */
  private TvGuideViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger builds vm through the view model's injection and stores it in the map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TvGuideViewModel.class)
    public abstract ViewModel binds(TvGuideViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only marks that the key exists.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TvGuideViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
