/*
 * Contributes SearchQueryParamViewModel to two map multibindings under one class key: BindsModule
 * maps the class to the instance, and KeyModule maps it to a marker.
 */
package ch.srg.srgplayer.common.view.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers SearchQueryParamViewModel in the view model map, keyed lazily by its class name.
 */
public final class SearchQueryParamViewModel_HiltModules {
  private SearchQueryParamViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * Modules with only abstract or static methods need no instance.
     */
    private BindsModule() {
    }

    /**
     * Dagger supplies vm from the view model's injectable constructor, so the map value is a ready
     * view model.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SearchQueryParamViewModel.class)
    public abstract ViewModel binds(SearchQueryParamViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SearchQueryParamViewModel.class)
    public static boolean provide() {
      // The key carries the information; true marks presence.
      return true;
    }
  }
}
