/*
 * Builds TopicRepository objects from providers for the vendor, the IlDataProvider and the
 * TopicDAO. get() reads all three on each call and passes them through newInstance to the
 * constructor, and create wraps the providers into a factory. No result is kept, so two get()
 * calls give two separate repositories.
 */
package ch.srg.srgplayer.common.dataprovider;

import ch.srg.dataProvider.integrationlayer.data.remote.Vendor;
import ch.srg.srgplayer.common.db.dao.TopicDAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TopicRepository_Factory implements Factory<TopicRepository> {
  private final Provider<Vendor> vendorProvider;

  /**
   * Holds a Provider, not an IlDataProvider itself; get() reads a value from it on each call.
   */
  private final Provider<IlDataProvider> ilDataProvider;

  private final Provider<TopicDAO> topicDAOProvider;

  public TopicRepository_Factory(Provider<Vendor> vendorProvider,
      Provider<IlDataProvider> ilDataProvider, Provider<TopicDAO> topicDAOProvider) {
    this.vendorProvider = vendorProvider;
    this.ilDataProvider = ilDataProvider;
    this.topicDAOProvider = topicDAOProvider;
  }

  @Override
  public TopicRepository get() {
    return newInstance(vendorProvider.get(), ilDataProvider.get(), topicDAOProvider.get());
  }

  public static TopicRepository_Factory create(Provider<Vendor> vendorProvider,
      Provider<IlDataProvider> ilDataProvider, Provider<TopicDAO> topicDAOProvider) {
    return new TopicRepository_Factory(vendorProvider, ilDataProvider, topicDAOProvider);
  }

  public static TopicRepository newInstance(Vendor vendor, IlDataProvider ilDataProvider,
      TopicDAO topicDAO) {
    return new TopicRepository(vendor, ilDataProvider, topicDAO);
  }
}
