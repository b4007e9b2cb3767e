/*
 * Declares two Dagger modules that put MediaSectionOverViewModel into class-keyed maps. KeyModule
 * contributes a true flag under the class key, and BindsModule binds the view model as a ViewModel
 * under the same key, so both entries line up by class.
 */
package ch.srg.srgplayer.view.section.media;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MediaSectionOverViewModel_HiltModules {
  /**
   * The private constructor means the outer class is never instantiated; it only groups the
   * modules.
   */
  private MediaSectionOverViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MediaSectionOverViewModel.class)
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
    @LazyClassKey(MediaSectionOverViewModel.class)
    public abstract ViewModel binds(MediaSectionOverViewModel vm);
  }
}
