/*
 * Adapts AnalyticsModule.provideTagCommanderAnalyticsConfig to Dagger's Factory. It has no
 * dependencies, so the module instance is its whole state and create takes nothing else.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import ch.srg.analytics.tagcommander.TagCommanderConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsModule_ProvideTagCommanderAnalyticsConfigFactory implements Factory<TagCommanderConfig> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvideTagCommanderAnalyticsConfigFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public TagCommanderConfig get() {
    return provideTagCommanderAnalyticsConfig(module);
  }

  public static AnalyticsModule_ProvideTagCommanderAnalyticsConfigFactory create(AnalyticsModule module) {
    return new AnalyticsModule_ProvideTagCommanderAnalyticsConfigFactory(module);
  }

  public static TagCommanderConfig provideTagCommanderAnalyticsConfig(AnalyticsModule instance) {
    // Each call builds a fresh TagCommanderConfig for the same fixed server URL.
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTagCommanderAnalyticsConfig());
  }
}
