/*
 * Hilt_ProfileHomeFragment casts its component to this and injects ProfileHomeFragment once.
 */
package ch.srg.srgplayer.view.profile;

public interface ProfileHomeFragment_GeneratedInjector {
  void injectProfileHomeFragment(ProfileHomeFragment profileHomeFragment);
}
