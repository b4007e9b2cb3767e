/*
 * Declares two dagger modules that register SectionOverviewLoaderViewModel under one lazy class
 * key. BindsModule maps the key to the view model, typed as ViewModel. KeyModule maps the same key
 * to true. Private constructors mean none of these classes can be instantiated.
 */
package ch.srg.srgplayer.view.section;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SectionOverviewLoaderViewModel_HiltModules {
  private SectionOverviewLoaderViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SectionOverviewLoaderViewModel.class)
    public abstract ViewModel binds(SectionOverviewLoaderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SectionOverviewLoaderViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
