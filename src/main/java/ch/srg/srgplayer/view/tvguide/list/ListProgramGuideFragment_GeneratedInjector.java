/*
 * Hilt_ListProgramGuideFragment.inject casts the fragment component to this, then injects once.
 */
package ch.srg.srgplayer.view.tvguide.list;

public interface ListProgramGuideFragment_GeneratedInjector {
  void injectListProgramGuideFragment(ListProgramGuideFragment listProgramGuideFragment);
}
