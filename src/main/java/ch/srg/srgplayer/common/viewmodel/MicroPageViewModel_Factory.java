/*
 * Builds MicroPageViewModel instances from the Application and a SavedStateHandle, each held as a
 * Provider. get() asks both providers for a value and passes them to newInstance, which calls the
 * view model constructor.
 */
package ch.srg.srgplayer.common.viewmodel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MicroPageViewModel_Factory implements Factory<MicroPageViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MicroPageViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * A new view model is made on every call, because the factory keeps no instance of its own.
   */
  @Override
  public MicroPageViewModel get() {
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get());
  }

  public static MicroPageViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MicroPageViewModel_Factory(applicationProvider, savedStateHandleProvider);
  }

  /**
   * Static, for building the view model from ready values.
   */
  public static MicroPageViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle) {
    return new MicroPageViewModel(application, savedStateHandle);
  }
}
