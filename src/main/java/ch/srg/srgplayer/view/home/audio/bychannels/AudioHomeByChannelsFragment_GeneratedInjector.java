/*
 * Declares one method that injects dependencies into an AudioHomeByChannelsFragment.
 */
package ch.srg.srgplayer.view.home.audio.bychannels;

public interface AudioHomeByChannelsFragment_GeneratedInjector {
  void injectAudioHomeByChannelsFragment(AudioHomeByChannelsFragment audioHomeByChannelsFragment);
}
