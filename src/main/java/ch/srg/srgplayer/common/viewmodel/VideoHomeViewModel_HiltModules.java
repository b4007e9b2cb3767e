/*
 * Adds VideoHomeViewModel to two Dagger multibinding maps under the same lazy class key:
 * BindsModule binds the injected instance as a ViewModel, and KeyModule enters a true flag.
 */
package ch.srg.srgplayer.common.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers VideoHomeViewModel in the view model map, keyed lazily by its class name.
 */
public final class VideoHomeViewModel_HiltModules {
  private VideoHomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VideoHomeViewModel.class)
    public abstract ViewModel binds(VideoHomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VideoHomeViewModel.class)
    public static boolean provide() {
      // Only the key matters here; the value is a constant marker.
      return true;
    }
  }
}
