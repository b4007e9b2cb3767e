/*
 * Hilt_GridTvGuideFragment casts its component to this to fill the fragment's fields.
 */
package ch.srg.srgplayer.common.view.tvguide.grid;

public interface GridTvGuideFragment_GeneratedInjector {
  void injectGridTvGuideFragment(GridTvGuideFragment gridTvGuideFragment);
}
