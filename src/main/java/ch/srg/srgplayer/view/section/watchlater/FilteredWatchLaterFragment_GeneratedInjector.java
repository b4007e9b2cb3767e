/*
 * Hilt_FilteredWatchLaterFragment.inject casts the fragment component to this, then injects once.
 */
package ch.srg.srgplayer.view.section.watchlater;

public interface FilteredWatchLaterFragment_GeneratedInjector {
  void injectFilteredWatchLaterFragment(FilteredWatchLaterFragment filteredWatchLaterFragment);
}
