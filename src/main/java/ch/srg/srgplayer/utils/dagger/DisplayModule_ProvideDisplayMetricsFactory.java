/*
 * A Dagger factory that turns a DisplayModule and a context provider into display metrics: get()
 * pulls a context from the provider and hands both to the static provideDisplayMetrics, which
 * callers holding a module and a context can also call directly.
 */
package ch.srg.srgplayer.utils.dagger;

import android.content.Context;
import android.util.DisplayMetrics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Asks the module for the display metrics of the activity context; nothing is cached, each get()
 * measures again.
 */
public final class DisplayModule_ProvideDisplayMetricsFactory implements Factory<DisplayMetrics> {
  private final DisplayModule module;

  private final Provider<Context> contextProvider;

  public DisplayModule_ProvideDisplayMetricsFactory(DisplayModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DisplayMetrics get() {
    return provideDisplayMetrics(module, contextProvider.get());
  }

  public static DisplayModule_ProvideDisplayMetricsFactory create(DisplayModule module,
      Provider<Context> contextProvider) {
    return new DisplayModule_ProvideDisplayMetricsFactory(module, contextProvider);
  }

  /**
   * Throws instead of returning null when the module's method yields null, because the provided
   * binding must not be null.
   */
  public static DisplayMetrics provideDisplayMetrics(DisplayModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDisplayMetrics(context));
  }
}
