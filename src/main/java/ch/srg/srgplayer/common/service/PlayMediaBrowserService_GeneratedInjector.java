package ch.srg.srgplayer.common.service;

/**
 * Fills the injected fields of the given service instance.
 */
public interface PlayMediaBrowserService_GeneratedInjector {
  void injectPlayMediaBrowserService(PlayMediaBrowserService playMediaBrowserService);
}
