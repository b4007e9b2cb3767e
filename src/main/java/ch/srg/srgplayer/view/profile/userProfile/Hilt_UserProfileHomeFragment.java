package ch.srg.srgplayer.view.profile.userProfile;

import ch.srg.srgplayer.view.PlayFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of UserProfileHomeFragment. Its superclass already holds the fragment component; this class only widens the
 * injection to UserProfileHomeFragment's own fields.
 */
public abstract class Hilt_UserProfileHomeFragment extends PlayFragment {
  private boolean injected = false;

  Hilt_UserProfileHomeFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      (((UserProfileHomeFragment_GeneratedInjector) this.generatedComponent())).injectUserProfileHomeFragment(UnsafeCasts.<UserProfileHomeFragment>unsafeCast(this));
    }
  }
}
