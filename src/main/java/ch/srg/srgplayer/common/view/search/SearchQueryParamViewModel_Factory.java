/*
 * Creates SearchQueryParamViewModel instances for Dagger from a SavedStateHandle, a
 * SearchProvider, a Bu and a PlaySRGConfig. get() pulls one value from each provider and passes
 * them through newInstance() to the constructor. The SavedStateHandle comes from its provider at
 * each get() call, so every view model receives whatever handle that provider returns at that
 * moment.
 */
package ch.srg.srgplayer.common.view.search;

import androidx.lifecycle.SavedStateHandle;

import ch.srg.dataProvider.integrationlayer.request.SearchProvider;
import ch.srg.dataProvider.integrationlayer.request.parameters.Bu;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchQueryParamViewModel_Factory implements Factory<SearchQueryParamViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SearchProvider> dataProvider;

  private final Provider<Bu> buProvider;

  private final Provider<PlaySRGConfig> playSRGConfigProvider;

  /**
   * Keeps the four providers unresolved; the field named dataProvider holds the SearchProvider
   * source.
   */
  public SearchQueryParamViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SearchProvider> dataProvider, Provider<Bu> buProvider,
      Provider<PlaySRGConfig> playSRGConfigProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.dataProvider = dataProvider;
    this.buProvider = buProvider;
    this.playSRGConfigProvider = playSRGConfigProvider;
  }

  @Override
  public SearchQueryParamViewModel get() {
    // Argument order must match newInstance(): handle, search provider, Bu, config. Swapping two
    // providers of different types would not compile, which protects the order.
    return newInstance(savedStateHandleProvider.get(), dataProvider.get(), buProvider.get(), playSRGConfigProvider.get());
  }

  public static SearchQueryParamViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<SearchProvider> dataProvider,
      Provider<Bu> buProvider, Provider<PlaySRGConfig> playSRGConfigProvider) {
    return new SearchQueryParamViewModel_Factory(savedStateHandleProvider, dataProvider, buProvider, playSRGConfigProvider);
  }

  /**
   * Builds the view model straight from concrete values, for callers that do not go through
   * providers.
   */
  public static SearchQueryParamViewModel newInstance(SavedStateHandle savedStateHandle,
      SearchProvider dataProvider, Bu bu, PlaySRGConfig playSRGConfig) {
    return new SearchQueryParamViewModel(savedStateHandle, dataProvider, bu, playSRGConfig);
  }
}
