/*
 * Supplies the user id LiveData from UserDataSynchronizationModule.Companion.provideUserId to
 * dependency injection, throwing if that provider returns null; get and the static provideUserId
 * follow the same path.
 */
package ch.srg.srgplayer.common;

import androidx.lifecycle.LiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserDataSynchronizationModule_Companion_ProvideUserIdFactory implements Factory<LiveData<String>> {
  @Override
  public LiveData<String> get() {
    return provideUserId();
  }

  public static UserDataSynchronizationModule_Companion_ProvideUserIdFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LiveData<String> provideUserId() {
    return Preconditions.checkNotNullFromProvides(UserDataSynchronizationModule.Companion.provideUserId());
  }

  // The nested holder class creates the single stateless factory the first time create is called.
  private static final class InstanceHolder {
    static final UserDataSynchronizationModule_Companion_ProvideUserIdFactory INSTANCE = new UserDataSynchronizationModule_Companion_ProvideUserIdFactory();
  }
}
