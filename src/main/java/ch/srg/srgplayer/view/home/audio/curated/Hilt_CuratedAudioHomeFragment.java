package ch.srg.srgplayer.view.home.audio.curated;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of CuratedAudioHomeFragment. Its superclass already holds the fragment component; this class only widens the
 * injection to CuratedAudioHomeFragment's own fields.
 */
public abstract class Hilt_CuratedAudioHomeFragment extends BaseAudioHomeFragment {
  private boolean injected = false;

  Hilt_CuratedAudioHomeFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      (((CuratedAudioHomeFragment_GeneratedInjector) this.generatedComponent())).injectCuratedAudioHomeFragment(UnsafeCasts.<CuratedAudioHomeFragment>unsafeCast(this));
    }
  }
}
