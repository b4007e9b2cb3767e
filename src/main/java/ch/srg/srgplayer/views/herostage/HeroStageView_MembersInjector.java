/*
 * injectMembers asks the provider for a value on each call and passes it to the static
 * injectDisplayMetrics, which writes it straight into the view's field. create is a factory that
 * does the same as the constructor.
 */
package ch.srg.srgplayer.views.herostage;

import android.util.DisplayMetrics;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Sets HeroStageView's display metrics, which size the neighbour teasers.
 */
public final class HeroStageView_MembersInjector implements MembersInjector<HeroStageView> {
  /**
   * Asked again for each injected instance, not once when this injector is built.
   */
  private final Provider<DisplayMetrics> displayMetricsProvider;

  public HeroStageView_MembersInjector(Provider<DisplayMetrics> displayMetricsProvider) {
    this.displayMetricsProvider = displayMetricsProvider;
  }

  public static MembersInjector<HeroStageView> create(Provider<DisplayMetrics> displayMetricsProvider) {
    return new HeroStageView_MembersInjector(displayMetricsProvider);
  }

  @Override
  public void injectMembers(HeroStageView instance) {
    injectDisplayMetrics(instance, displayMetricsProvider.get());
  }

  public static void injectDisplayMetrics(HeroStageView instance, DisplayMetrics displayMetrics) {
    instance.displayMetrics = displayMetrics;
  }
}
