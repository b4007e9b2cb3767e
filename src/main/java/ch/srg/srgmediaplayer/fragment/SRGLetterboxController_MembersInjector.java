/*
 * Hands an SRGLetterboxController its three injected fields by writing them directly.
 * injectMembers draws one value from each provider and passes it to the matching static setter,
 * which assigns the field. Each setter can also be called on its own, without a provider, to set a
 * single field. Because get() runs on every injectMembers call, whether two controllers share one
 * reporter, data provider or application is up to each provider.
 */
package ch.srg.srgmediaplayer.fragment;

import android.app.Application;

import ch.srg.srgmediaplayer.srganalytics.PerformanceReporter;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Sets the injected fields of an SRGLetterboxController: performance reporter, data provider and
 * application context, each taken from its provider on every injectMembers call.
 */
public final class SRGLetterboxController_MembersInjector implements MembersInjector<SRGLetterboxController> {
  private final Provider<PerformanceReporter> performanceReporterProvider;

  private final Provider<OfflineFirstDataProvider> offlineFirstDataProviderProvider;

  private final Provider<Application> contextProvider;

  public SRGLetterboxController_MembersInjector(
      Provider<PerformanceReporter> performanceReporterProvider,
      Provider<OfflineFirstDataProvider> offlineFirstDataProviderProvider,
      Provider<Application> contextProvider) {
    this.performanceReporterProvider = performanceReporterProvider;
    this.offlineFirstDataProviderProvider = offlineFirstDataProviderProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<SRGLetterboxController> create(
      Provider<PerformanceReporter> performanceReporterProvider,
      Provider<OfflineFirstDataProvider> offlineFirstDataProviderProvider,
      Provider<Application> contextProvider) {
    return new SRGLetterboxController_MembersInjector(performanceReporterProvider, offlineFirstDataProviderProvider, contextProvider);
  }

  @Override
  public void injectMembers(SRGLetterboxController instance) {
    // The order is performance reporter, then data provider, then context, and each get() runs
    // just before its own setter. If a provider throws, the fields that come after it stay unset.
    injectPerformanceReporter(instance, performanceReporterProvider.get());
    injectOfflineFirstDataProvider(instance, offlineFirstDataProviderProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectPerformanceReporter(SRGLetterboxController instance,
      PerformanceReporter performanceReporter) {
    // The field is assigned directly from outside the controller, so it has to stay visible to
    // this class in the same package.
    instance.performanceReporter = performanceReporter;
  }

  public static void injectOfflineFirstDataProvider(SRGLetterboxController instance,
      OfflineFirstDataProvider offlineFirstDataProvider) {
    instance.offlineFirstDataProvider = offlineFirstDataProvider;
  }

  public static void injectContext(SRGLetterboxController instance, Application context) {
    instance.context = context;
  }
}
