/*
 * Hilt_LiveMetaDataFragment casts its component to this and injects LiveMetaDataFragment once.
 */
package ch.srg.srgplayer.view.player.metadata.live;

public interface LiveMetaDataFragment_GeneratedInjector {
  void injectLiveMetaDataFragment(LiveMetaDataFragment liveMetaDataFragment);
}
