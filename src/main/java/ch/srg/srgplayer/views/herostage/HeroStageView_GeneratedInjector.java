package ch.srg.srgplayer.views.herostage;

/**
 * Fills the injected fields of the given view instance.
 */
public interface HeroStageView_GeneratedInjector {
  void injectHeroStageView(HeroStageView heroStageView);
}
