package ch.srg.srgplayer.view.profile.notification;

import ch.srg.srgplayer.view.PlayFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of UserNotificationFragment. Its superclass already holds the fragment component; this class only widens the
 * injection to UserNotificationFragment's own fields.
 */
public abstract class Hilt_UserNotificationFragment extends PlayFragment {
  private boolean injected = false;

  Hilt_UserNotificationFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      (((UserNotificationFragment_GeneratedInjector) this.generatedComponent())).injectUserNotificationFragment(UnsafeCasts.<UserNotificationFragment>unsafeCast(this));
    }
  }
}
