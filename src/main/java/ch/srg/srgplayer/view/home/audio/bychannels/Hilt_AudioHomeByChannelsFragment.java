package ch.srg.srgplayer.view.home.audio.bychannels;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of AudioHomeByChannelsFragment. Its superclass already holds the fragment component; this class only widens the
 * injection to AudioHomeByChannelsFragment's own fields.
 */
public abstract class Hilt_AudioHomeByChannelsFragment extends BabylonHomeFragment {
  private boolean injected = false;

  Hilt_AudioHomeByChannelsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      (((AudioHomeByChannelsFragment_GeneratedInjector) this.generatedComponent())).injectAudioHomeByChannelsFragment(UnsafeCasts.<AudioHomeByChannelsFragment>unsafeCast(this));
    }
  }
}
