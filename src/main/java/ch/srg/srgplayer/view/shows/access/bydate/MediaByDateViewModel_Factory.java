/*
 * Creates MediaByDateViewModel instances for Dagger. The factory holds providers for the
 * Application, SavedStateHandle, Bu, paging source and preferences. Each get() reads one value
 * from every provider and passes the values, in constructor order, to newInstance. newInstance
 * builds the view model. create is a static alternative to the constructor with the same
 * parameters.
 */
package ch.srg.srgplayer.view.shows.access.bydate;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import ch.srg.dataProvider.integrationlayer.request.parameters.Bu;
import ch.srg.srgplayer.common.dataprovider.paging.PagingDataSourceProvider;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MediaByDateViewModel_Factory implements Factory<MediaByDateViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Bu> buProvider;

  /**
   * The field is named ilPagedListDataProvider but its type is PagingDataSourceProvider. It is
   * passed into the view model's constructor under that same name.
   */
  private final Provider<PagingDataSourceProvider> ilPagedListDataProvider;

  private final Provider<PlayPreferences> playPreferencesProvider;

  public MediaByDateViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Bu> buProvider,
      Provider<PagingDataSourceProvider> ilPagedListDataProvider,
      Provider<PlayPreferences> playPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.buProvider = buProvider;
    this.ilPagedListDataProvider = ilPagedListDataProvider;
    this.playPreferencesProvider = playPreferencesProvider;
  }

  @Override
  public MediaByDateViewModel get() {
    // The arguments are positional and must follow the constructor's order exactly. No two of
    // these parameters share a type, so a reordering would fail to compile rather than miswire.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), buProvider.get(), ilPagedListDataProvider.get(), playPreferencesProvider.get());
  }

  public static MediaByDateViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Bu> buProvider,
      Provider<PagingDataSourceProvider> ilPagedListDataProvider,
      Provider<PlayPreferences> playPreferencesProvider) {
    return new MediaByDateViewModel_Factory(applicationProvider, savedStateHandleProvider, buProvider, ilPagedListDataProvider, playPreferencesProvider);
  }

  /**
   * This is usable without the providers, for example with values already in hand. It adds no
   * checks of its own: null arguments pass straight to the constructor.
   */
  public static MediaByDateViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, Bu bu, PagingDataSourceProvider ilPagedListDataProvider,
      PlayPreferences playPreferences) {
    return new MediaByDateViewModel(application, savedStateHandle, bu, ilPagedListDataProvider, playPreferences);
  }
}
