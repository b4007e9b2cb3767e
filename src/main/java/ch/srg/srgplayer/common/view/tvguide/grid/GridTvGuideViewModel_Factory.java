/*
 * Builds GridTvGuideViewModel instances from two dependencies, a SavedStateHandle and the program
 * guide repository. The constructor stores one Provider per dependency. Each get() asks both
 * providers for a value and hands them, in constructor order, to newInstance, which calls the view
 * model constructor.
 */
package ch.srg.srgplayer.common.view.tvguide.grid;

import androidx.lifecycle.SavedStateHandle;

import ch.srg.srgplayer.common.dataprovider.programGuide.PlayProgramGuideRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GridTvGuideViewModel_Factory implements Factory<GridTvGuideViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PlayProgramGuideRepositoryImpl> programGuideRepositoryProvider;

  public GridTvGuideViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlayProgramGuideRepositoryImpl> programGuideRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.programGuideRepositoryProvider = programGuideRepositoryProvider;
  }

  /**
   * Nothing is cached here, so every call yields a new view model. Whether the handle and
   * repository are reused depends on how their providers are bound.
   */
  @Override
  public GridTvGuideViewModel get() {
    return newInstance(savedStateHandleProvider.get(), programGuideRepositoryProvider.get());
  }

  public static GridTvGuideViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlayProgramGuideRepositoryImpl> programGuideRepositoryProvider) {
    return new GridTvGuideViewModel_Factory(savedStateHandleProvider, programGuideRepositoryProvider);
  }

  public static GridTvGuideViewModel newInstance(SavedStateHandle savedStateHandle,
      PlayProgramGuideRepositoryImpl programGuideRepository) {
    return new GridTvGuideViewModel(savedStateHandle, programGuideRepository);
  }
}
