package ch.srg.srgplayer.view.profile;

import ch.srg.srgplayer.view.PlayFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of ProfileHomeFragment. Its superclass already holds the fragment component; this class only widens the
 * injection to ProfileHomeFragment's own fields.
 */
public abstract class Hilt_ProfileHomeFragment extends PlayFragment {
  private boolean injected = false;

  Hilt_ProfileHomeFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      (((ProfileHomeFragment_GeneratedInjector) this.generatedComponent())).injectProfileHomeFragment(UnsafeCasts.<ProfileHomeFragment>unsafeCast(this));
    }
  }
}
