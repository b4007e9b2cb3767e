/*
 * Contributes ProgramGuideHeaderViewModel, which needs PlaySRGConfig, to two map multibindings
 * keyed by its class. One entry's value is the built view model, the other's a boolean marker.
 */
package ch.srg.srgplayer.common.view.tvguide;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers ProgramGuideHeaderViewModel in the view model map, keyed lazily by its class name.
 */
public final class ProgramGuideHeaderViewModel_HiltModules {
  private ProgramGuideHeaderViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger creates vm with the injected PlaySRGConfig and stores it under the class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ProgramGuideHeaderViewModel.class)
    public abstract ViewModel binds(ProgramGuideHeaderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the presence of this key matters; the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ProgramGuideHeaderViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
