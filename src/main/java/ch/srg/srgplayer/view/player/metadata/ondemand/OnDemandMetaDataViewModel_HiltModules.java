/*
 * Registers OnDemandMetaDataViewModel in two Dagger map bindings under one lazy class key: a
 * constant true in the key map, and the injected instance in the ViewModel map.
 */
package ch.srg.srgplayer.view.player.metadata.ondemand;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OnDemandMetaDataViewModel_HiltModules {
  private OnDemandMetaDataViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; only the presence of the key in the map matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(OnDemandMetaDataViewModel.class)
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
    @LazyClassKey(OnDemandMetaDataViewModel.class)
    public abstract ViewModel binds(OnDemandMetaDataViewModel viewModel);
  }
}
