/*
 * Fills the injected fields of the given PlayFragment instance.
 */
package ch.srg.srgplayer.view;

public interface PlayFragment_GeneratedInjector {
  void injectPlayFragment(PlayFragment playFragment);
}
