/*
 * Builds a ConsentManager on demand by resolving a Context and a Tracker from their providers and
 * passing both to the module's provideConsentManager. The factory holds no instance, so each get()
 * resolves the dependencies and calls the module again, and whether callers share one manager
 * depends on the scoping applied around this factory.
 */
package ch.srg.srgplayer.utils.dagger;

import android.content.Context;
import ch.srg.srgplayer.common.analytics.Tracker;
import ch.srg.srgplayer.common.analytics.userconsent.ConsentManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConsentManagerMobileModule_ProvideConsentManagerFactory implements Factory<ConsentManager> {
  private final ConsentManagerMobileModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Tracker> trackerProvider;

  public ConsentManagerMobileModule_ProvideConsentManagerFactory(ConsentManagerMobileModule module, Provider<Context> contextProvider, Provider<Tracker> trackerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ConsentManager get() {
    // The context is resolved before the tracker on each call.
    return provideConsentManager(module, contextProvider.get(), trackerProvider.get());
  }

  public static ConsentManagerMobileModule_ProvideConsentManagerFactory create(ConsentManagerMobileModule module, Provider<Context> contextProvider, Provider<Tracker> trackerProvider) {
    return new ConsentManagerMobileModule_ProvideConsentManagerFactory(module, contextProvider, trackerProvider);
  }

  public static ConsentManager provideConsentManager(ConsentManagerMobileModule instance, Context context, Tracker tracker) {
    // A null returned by the module throws here rather than reaching the injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideConsentManager(context, tracker));
  }
}
