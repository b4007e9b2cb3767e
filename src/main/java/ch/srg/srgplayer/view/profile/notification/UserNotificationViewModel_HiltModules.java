/*
 * Registers UserNotificationViewModel under its class as a lazy map key in two maps. BindsModule
 * adds it as a ViewModel entry, and KeyModule adds a Boolean entry for the same key.
 */
package ch.srg.srgplayer.view.profile.notification;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * A utility class to help make injections easier.
 */
public final class UserNotificationViewModel_HiltModules {
  private UserNotificationViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UserNotificationViewModel.class)
    public abstract ViewModel binds(UserNotificationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UserNotificationViewModel.class)
    public static boolean provide() {
      // The value is a constant, so only the presence of the key carries meaning.
      return true;
    }
  }
}
