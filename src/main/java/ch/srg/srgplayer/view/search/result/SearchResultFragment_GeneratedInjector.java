/*
 * Hilt_SearchResultFragment.inject casts the fragment component to this, then injects once per
 * instance.
 */
package ch.srg.srgplayer.view.search.result;

public interface SearchResultFragment_GeneratedInjector {
  void injectSearchResultFragment(SearchResultFragment searchResultFragment);
}
