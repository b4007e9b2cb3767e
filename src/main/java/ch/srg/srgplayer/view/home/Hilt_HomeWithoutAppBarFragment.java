package ch.srg.srgplayer.view.home;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of HomeWithoutAppBarFragment. Its superclass already holds the fragment component; this class only widens the
 * injection to HomeWithoutAppBarFragment's own fields.
 */
public abstract class Hilt_HomeWithoutAppBarFragment extends HomeFragmentBase {
  private boolean injected = false;

  Hilt_HomeWithoutAppBarFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      (((HomeWithoutAppBarFragment_GeneratedInjector) this.generatedComponent())).injectHomeWithoutAppBarFragment(UnsafeCasts.<HomeWithoutAppBarFragment>unsafeCast(this));
    }
  }
}
