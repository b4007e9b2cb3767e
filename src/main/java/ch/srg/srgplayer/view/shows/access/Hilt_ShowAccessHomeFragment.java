package ch.srg.srgplayer.view.shows.access;

import ch.srg.srgplayer.view.PlayFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of ShowAccessHomeFragment. Its superclass already holds the fragment component; this class only widens the
 * injection to ShowAccessHomeFragment's own fields.
 */
public abstract class Hilt_ShowAccessHomeFragment extends PlayFragment {
  private boolean injected = false;

  Hilt_ShowAccessHomeFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      (((ShowAccessHomeFragment_GeneratedInjector) this.generatedComponent())).injectShowAccessHomeFragment(UnsafeCasts.<ShowAccessHomeFragment>unsafeCast(this));
    }
  }
}
