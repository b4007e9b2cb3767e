/*
 * Registers DownloadViewModel in two Dagger maps under a lazy class key. BindsModule maps the
 * class to the instance seen as a ViewModel, and KeyModule maps the same class to a Boolean.
 * Neither the outer class nor either module can be instantiated.
 */
package ch.srg.srgplayer.view.profile.download;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DownloadViewModel_HiltModules {
  private DownloadViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DownloadViewModel.class)
    public abstract ViewModel binds(DownloadViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DownloadViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
