/*
 * Hilt_SettingsFragment.inject casts the fragment component to this when first attached.
 */
package ch.srg.srgplayer.view.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
