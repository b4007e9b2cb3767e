/*
 * Adds SRGLetterboxControllerViewModel to two Dagger multibinding maps under the same lazy class
 * key. BindsModule binds the injected instance as a ViewModel, and KeyModule enters a true flag
 * for that key.
 */
package ch.srg.srgplayer.common.viewmodel.letterbox;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers SRGLetterboxControllerViewModel in the view model map, keyed lazily by its class name.
 */
public final class SRGLetterboxControllerViewModel_HiltModules {
  private SRGLetterboxControllerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SRGLetterboxControllerViewModel.class)
    public abstract ViewModel binds(SRGLetterboxControllerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SRGLetterboxControllerViewModel.class)
    public static boolean provide() {
      // The key alone records the entry; true is a constant marker.
      return true;
    }
  }
}
