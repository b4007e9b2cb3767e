/*
 * Creates PlayOnboarding objects for dependency injection. create keeps a Context provider and a
 * Vendor provider. Each get call reads both and passes them to newInstance, which constructs a
 * fresh PlayOnboarding.
 */
package ch.srg.srgplayer.data.onboarding;

import android.content.Context;

import ch.srg.dataProvider.integrationlayer.data.remote.Vendor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlayOnboarding_Factory implements Factory<PlayOnboarding> {
  private final Provider<Context> contextProvider;

  private final Provider<Vendor> vendorProvider;

  public PlayOnboarding_Factory(Provider<Context> contextProvider,
      Provider<Vendor> vendorProvider) {
    this.contextProvider = contextProvider;
    this.vendorProvider = vendorProvider;
  }

  /**
   * Both providers are asked again on every call, so repeated calls never reuse a PlayOnboarding.
   */
  @Override
  public PlayOnboarding get() {
    return newInstance(contextProvider.get(), vendorProvider.get());
  }

  public static PlayOnboarding_Factory create(Provider<Context> contextProvider,
      Provider<Vendor> vendorProvider) {
    return new PlayOnboarding_Factory(contextProvider, vendorProvider);
  }

  public static PlayOnboarding newInstance(Context context, Vendor vendor) {
    return new PlayOnboarding(context, vendor);
  }
}
