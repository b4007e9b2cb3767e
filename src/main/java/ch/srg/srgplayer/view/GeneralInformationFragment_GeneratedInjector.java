/*
 * Hilt_GeneralInformationFragment casts its component to this to inject the fragment's fields
 * once.
 */
package ch.srg.srgplayer.view;

public interface GeneralInformationFragment_GeneratedInjector {
  void injectGeneralInformationFragment(GeneralInformationFragment generalInformationFragment);
}
