/*
 * Registers PlayerOverlayViewModel in two Dagger map multibindings under the same lazy class key:
 * KeyModule adds a true entry for the class, and BindsModule adds the view model itself.
 */
package ch.srg.srgplayer.view.player;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PlayerOverlayViewModel_HiltModules {
  private PlayerOverlayViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PlayerOverlayViewModel.class)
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
    @LazyClassKey(PlayerOverlayViewModel.class)
    public abstract ViewModel binds(PlayerOverlayViewModel vm);
  }
}
