/*
 * Hilt_ProgramGuidePageFragment.inject casts the fragment component to this when first attached.
 */
package ch.srg.srgplayer.view.tvguide.list;

public interface ProgramGuidePageFragment_GeneratedInjector {
  void injectProgramGuidePageFragment(ProgramGuidePageFragment programGuidePageFragment);
}
