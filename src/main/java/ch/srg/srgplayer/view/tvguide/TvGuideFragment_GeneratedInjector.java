/*
 * Hilt_TvGuideFragment.inject casts the fragment component to this, then injects once.
 */
package ch.srg.srgplayer.view.tvguide;

public interface TvGuideFragment_GeneratedInjector {
  void injectTvGuideFragment(TvGuideFragment tvGuideFragment);
}
