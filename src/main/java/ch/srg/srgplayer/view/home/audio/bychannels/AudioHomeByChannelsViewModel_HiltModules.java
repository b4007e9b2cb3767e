/*
 * Registers the audio-by-channels view model under its class in two maps. The abstract module
 * binds the view model itself into a ViewModel map, and the key module puts a constant true into a
 * boolean map under the same key.
 */
package ch.srg.srgplayer.view.home.audio.bychannels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AudioHomeByChannelsViewModel_HiltModules {
  private AudioHomeByChannelsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AudioHomeByChannelsViewModel.class)
    public abstract ViewModel binds(AudioHomeByChannelsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AudioHomeByChannelsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
