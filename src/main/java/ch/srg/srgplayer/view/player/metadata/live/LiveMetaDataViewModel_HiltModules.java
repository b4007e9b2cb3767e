/*
 * Registers LiveMetaDataViewModel in two Dagger map multibindings under the same lazy class key:
 * KeyModule adds a true entry for the class, and BindsModule adds the view model itself.
 */
package ch.srg.srgplayer.view.player.metadata.live;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LiveMetaDataViewModel_HiltModules {
  private LiveMetaDataViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LiveMetaDataViewModel.class)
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
    @LazyClassKey(LiveMetaDataViewModel.class)
    public abstract ViewModel binds(LiveMetaDataViewModel vm);
  }
}
