/*
 * Hilt_BaseSearchedResultFragment.inject casts the fragment component to this, then injects once.
 */
package ch.srg.srgplayer.view.search.most;

public interface BaseSearchedResultFragment_GeneratedInjector {
  void injectBaseSearchedResultFragment(BaseSearchedResultFragment baseSearchedResultFragment);
}
