/*
 * Declares one method that injects dependencies into a CuratedAudioHomeFragment.
 */
package ch.srg.srgplayer.view.home.audio.curated;

public interface CuratedAudioHomeFragment_GeneratedInjector {
  void injectCuratedAudioHomeFragment(CuratedAudioHomeFragment curatedAudioHomeFragment);
}
