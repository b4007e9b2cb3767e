/*
 * Builds ConsentManagerMobile from a Context and a tracker for Dagger. get asks both providers on
 * every call and constructs a new instance through newInstance, while create only wraps the
 * providers.
 */
package ch.srg.srgplayer.userconsent;

import android.content.Context;

import ch.srg.srgplayer.common.analytics.Tracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConsentManagerMobile_Factory implements Factory<ConsentManagerMobile> {
  private final Provider<Context> contextProvider;

  private final Provider<Tracker> trackerProvider;

  public ConsentManagerMobile_Factory(Provider<Context> contextProvider,
      Provider<Tracker> trackerProvider) {
    this.contextProvider = contextProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ConsentManagerMobile get() {
    return newInstance(contextProvider.get(), trackerProvider.get());
  }

  public static ConsentManagerMobile_Factory create(Provider<Context> contextProvider,
      Provider<Tracker> trackerProvider) {
    return new ConsentManagerMobile_Factory(contextProvider, trackerProvider);
  }

  /**
   * Lets code that already holds a Context and a tracker build the manager without providers.
   */
  public static ConsentManagerMobile newInstance(Context context, Tracker tracker) {
    return new ConsentManagerMobile(context, tracker);
  }
}
