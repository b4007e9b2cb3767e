/*
 * Hilt_MostSearchedShowFragment.inject casts the fragment component to this, then injects once.
 */
package ch.srg.srgplayer.view.search.most;

public interface MostSearchedShowFragment_GeneratedInjector {
  void injectMostSearchedShowFragment(MostSearchedShowFragment mostSearchedShowFragment);
}
