/*
 * Hilt_PlayerOverlayFragment casts its component to this and injects PlayerOverlayFragment once.
 */
package ch.srg.srgplayer.view.player;

public interface PlayerOverlayFragment_GeneratedInjector {
  void injectPlayerOverlayFragment(PlayerOverlayFragment playerOverlayFragment);
}
