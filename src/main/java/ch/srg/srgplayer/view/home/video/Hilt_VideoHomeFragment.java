package ch.srg.srgplayer.view.home.video;

import ch.srg.srgplayer.view.home.HomeWithoutAppBarFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of VideoHomeFragment. Its superclass already holds the fragment component; this class only widens the
 * injection to VideoHomeFragment's own fields.
 */
public abstract class Hilt_VideoHomeFragment extends HomeWithoutAppBarFragment {
  private boolean injected = false;

  Hilt_VideoHomeFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      (((VideoHomeFragment_GeneratedInjector) this.generatedComponent())).injectVideoHomeFragment(UnsafeCasts.<VideoHomeFragment>unsafeCast(this));
    }
  }
}
