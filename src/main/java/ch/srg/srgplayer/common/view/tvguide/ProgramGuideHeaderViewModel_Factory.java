/*
 * Produces ProgramGuideHeaderViewModel instances for Dagger. get() resolves the single
 * PlaySRGConfig provider and passes the value to newInstance(), which constructs a new view model
 * on every call.
 */
package ch.srg.srgplayer.common.view.tvguide;

import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProgramGuideHeaderViewModel_Factory implements Factory<ProgramGuideHeaderViewModel> {
  private final Provider<PlaySRGConfig> playSRGConfigProvider;

  public ProgramGuideHeaderViewModel_Factory(Provider<PlaySRGConfig> playSRGConfigProvider) {
    this.playSRGConfigProvider = playSRGConfigProvider;
  }

  @Override
  public ProgramGuideHeaderViewModel get() {
    return newInstance(playSRGConfigProvider.get());
  }

  /**
   * Wraps the config provider without resolving it.
   */
  public static ProgramGuideHeaderViewModel_Factory create(
      Provider<PlaySRGConfig> playSRGConfigProvider) {
    return new ProgramGuideHeaderViewModel_Factory(playSRGConfigProvider);
  }

  public static ProgramGuideHeaderViewModel newInstance(PlaySRGConfig playSRGConfig) {
    return new ProgramGuideHeaderViewModel(playSRGConfig);
  }
}
