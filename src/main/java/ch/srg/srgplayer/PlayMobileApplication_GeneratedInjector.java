package ch.srg.srgplayer;

/**
 * Fills the injected fields of the given application instance.
 */
public interface PlayMobileApplication_GeneratedInjector {
  void injectPlayMobileApplication(PlayMobileApplication playMobileApplication);
}
