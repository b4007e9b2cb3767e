/*
 * Builds SearchResultViewModel instances from eight providers that are stored when the factory is
 * made. create and the constructor only keep the providers. get asks each provider for a value and
 * passes all eight values to newInstance, which calls the view model constructor. newInstance can
 * also be called on its own with ready arguments, without any providers.
 */
package ch.srg.srgplayer.view.search.result;

import android.app.Application;

import ch.srg.dataProvider.integrationlayer.data.remote.Vendor;
import ch.srg.dataProvider.integrationlayer.request.SearchProvider;
import ch.srg.dataProvider.integrationlayer.request.parameters.Bu;
import ch.srg.srgplayer.common.dataprovider.paging.PagingDataSourceProvider;
import ch.srg.srgplayer.common.dataprovider.userdata.DownloadRepository;
import ch.srg.srgplayer.common.dataprovider.userdata.MediaUserInformationRepository;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchResultViewModel_Factory implements Factory<SearchResultViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Vendor> vendorProvider;

  private final Provider<Bu> buProvider;

  private final Provider<PagingDataSourceProvider> pagedListDataProvider;

  private final Provider<SearchProvider> searchProvider;

  private final Provider<PlaySRGConfig> configProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  private final Provider<MediaUserInformationRepository> mediaUserInformationRepositoryProvider;

  /**
   * The constructor only stores the providers and calls none of them, so no dependency is resolved
   * until get runs.
   */
  public SearchResultViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Vendor> vendorProvider, Provider<Bu> buProvider,
      Provider<PagingDataSourceProvider> pagedListDataProvider,
      Provider<SearchProvider> searchProvider, Provider<PlaySRGConfig> configProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<MediaUserInformationRepository> mediaUserInformationRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.vendorProvider = vendorProvider;
    this.buProvider = buProvider;
    this.pagedListDataProvider = pagedListDataProvider;
    this.searchProvider = searchProvider;
    this.configProvider = configProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
    this.mediaUserInformationRepositoryProvider = mediaUserInformationRepositoryProvider;
  }

  /**
   * The values are pulled in the constructor's parameter order. Every call resolves all eight
   * providers again and returns a new view model, because this factory caches nothing itself.
   */
  @Override
  public SearchResultViewModel get() {
    return newInstance(applicationProvider.get(), vendorProvider.get(), buProvider.get(), pagedListDataProvider.get(), searchProvider.get(), configProvider.get(), downloadRepositoryProvider.get(), mediaUserInformationRepositoryProvider.get());
  }

  /**
   * Works the same as calling the constructor, and each call returns a separate factory rather
   * than a shared one.
   */
  public static SearchResultViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<Vendor> vendorProvider, Provider<Bu> buProvider,
      Provider<PagingDataSourceProvider> pagedListDataProvider,
      Provider<SearchProvider> searchProvider, Provider<PlaySRGConfig> configProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<MediaUserInformationRepository> mediaUserInformationRepositoryProvider) {
    return new SearchResultViewModel_Factory(applicationProvider, vendorProvider, buProvider, pagedListDataProvider, searchProvider, configProvider, downloadRepositoryProvider, mediaUserInformationRepositoryProvider);
  }

  /**
   * The arguments pass straight through in the same order, so this parameter list has to stay in
   * line with the SearchResultViewModel constructor whenever that constructor changes.
   */
  public static SearchResultViewModel newInstance(Application application, Vendor vendor, Bu bu,
      PagingDataSourceProvider pagedListDataProvider, SearchProvider searchProvider,
      PlaySRGConfig config, DownloadRepository downloadRepository,
      MediaUserInformationRepository mediaUserInformationRepository) {
    return new SearchResultViewModel(application, vendor, bu, pagedListDataProvider, searchProvider, config, downloadRepository, mediaUserInformationRepository);
  }
}
