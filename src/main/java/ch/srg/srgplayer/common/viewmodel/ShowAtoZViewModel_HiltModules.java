/*
 * Adds ShowAtoZViewModel to two Dagger multibinding maps under the same lazy class key:
 * BindsModule binds the injected instance as a ViewModel, and KeyModule enters a true flag.
 */
package ch.srg.srgplayer.common.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers ShowAtoZViewModel in the view model map, keyed lazily by its class name.
 */
public final class ShowAtoZViewModel_HiltModules {
  private ShowAtoZViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ShowAtoZViewModel.class)
    public abstract ViewModel binds(ShowAtoZViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ShowAtoZViewModel.class)
    public static boolean provide() {
      // Only the key matters here; the value is a constant marker.
      return true;
    }
  }
}
