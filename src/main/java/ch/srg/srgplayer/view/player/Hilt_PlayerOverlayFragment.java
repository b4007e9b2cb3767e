package ch.srg.srgplayer.view.player;

import ch.srg.srgplayer.view.PlayFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of PlayerOverlayFragment. Its superclass already holds the fragment component; this class only widens the
 * injection to PlayerOverlayFragment's own fields.
 */
public abstract class Hilt_PlayerOverlayFragment extends PlayFragment {
  private boolean injected = false;

  Hilt_PlayerOverlayFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      (((PlayerOverlayFragment_GeneratedInjector) this.generatedComponent())).injectPlayerOverlayFragment(UnsafeCasts.<PlayerOverlayFragment>unsafeCast(this));
    }
  }
}
