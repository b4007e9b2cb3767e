package ch.srg.srgplayer.view.shows.access;

import ch.srg.srgplayer.view.PlayFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of ShowAccessTabsFragment. Its superclass already holds the fragment component; this class only widens the
 * injection to ShowAccessTabsFragment's own fields.
 */
public abstract class Hilt_ShowAccessTabsFragment extends PlayFragment {
  private boolean injected = false;

  Hilt_ShowAccessTabsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      (((ShowAccessTabsFragment_GeneratedInjector) this.generatedComponent())).injectShowAccessTabsFragment(UnsafeCasts.<ShowAccessTabsFragment>unsafeCast(this));
    }
  }
}
