/*
 * Builds TopicViewModel instances from the Application, a SavedStateHandle, the Vendor and the
 * topic repository. Each dependency is kept as a Provider. get() asks all four in constructor
 * order and passes the results to newInstance, which runs the view model constructor.
 */
package ch.srg.srgplayer.common.viewmodel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import ch.srg.dataProvider.integrationlayer.data.remote.Vendor;
import ch.srg.srgplayer.common.dataprovider.TopicRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TopicViewModel_Factory implements Factory<TopicViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Vendor> vendorProvider;

  private final Provider<TopicRepository> topicRepositoryProvider;

  /**
   * Stores the providers only; none is queried until get() is called.
   */
  public TopicViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Vendor> vendorProvider,
      Provider<TopicRepository> topicRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.vendorProvider = vendorProvider;
    this.topicRepositoryProvider = topicRepositoryProvider;
  }

  /**
   * Keeps no instance, so each call builds a new view model and queries all four providers left to
   * right.
   */
  @Override
  public TopicViewModel get() {
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), vendorProvider.get(), topicRepositoryProvider.get());
  }

  public static TopicViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Vendor> vendorProvider,
      Provider<TopicRepository> topicRepositoryProvider) {
    return new TopicViewModel_Factory(applicationProvider, savedStateHandleProvider, vendorProvider, topicRepositoryProvider);
  }

  /**
   * Static path that builds the view model straight from ready values, without providers.
   */
  public static TopicViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, Vendor vendor, TopicRepository topicRepository) {
    return new TopicViewModel(application, savedStateHandle, vendor, topicRepository);
  }
}
