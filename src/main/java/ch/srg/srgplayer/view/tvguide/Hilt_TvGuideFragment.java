package ch.srg.srgplayer.view.tvguide;

import ch.srg.srgplayer.view.PlayFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of TvGuideFragment. Its superclass already holds the fragment component; this class only widens the
 * injection to TvGuideFragment's own fields.
 */
public abstract class Hilt_TvGuideFragment extends PlayFragment {
  private boolean injected = false;

  Hilt_TvGuideFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      (((TvGuideFragment_GeneratedInjector) this.generatedComponent())).injectTvGuideFragment(UnsafeCasts.<TvGuideFragment>unsafeCast(this));
    }
  }
}
