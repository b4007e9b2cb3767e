/*
 * Hilt_VideoHomeFragment casts its component to this and injects VideoHomeFragment once.
 */
package ch.srg.srgplayer.view.home.video;

public interface VideoHomeFragment_GeneratedInjector {
  void injectVideoHomeFragment(VideoHomeFragment videoHomeFragment);
}
