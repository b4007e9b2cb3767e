/*
 * Groups two Dagger modules that register ShowSectionOverviewViewModel in maps keyed by class.
 * KeyModule adds a true flag for the class, and BindsModule binds the concrete view model as a
 * ViewModel under that same key.
 */
package ch.srg.srgplayer.view.section.show;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ShowSectionOverviewViewModel_HiltModules {
  /**
   * Private constructor: this holder class is never instantiated and exists only to group the two
   * nested modules.
   */
  private ShowSectionOverviewViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ShowSectionOverviewViewModel.class)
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
    @LazyClassKey(ShowSectionOverviewViewModel.class)
    public abstract ViewModel binds(ShowSectionOverviewViewModel vm);
  }
}
