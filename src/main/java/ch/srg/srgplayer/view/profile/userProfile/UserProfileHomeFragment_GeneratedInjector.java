/*
 * Hilt_UserProfileHomeFragment casts its component to this and injects UserProfileHomeFragment
 * once.
 */
package ch.srg.srgplayer.view.profile.userProfile;

public interface UserProfileHomeFragment_GeneratedInjector {
  void injectUserProfileHomeFragment(UserProfileHomeFragment userProfileHomeFragment);
}
