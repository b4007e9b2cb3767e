/*
 * Implemented by the fragment component, which fills in a SearchFilterDialogFragment's injected
 * fields.
 */
package ch.srg.srgplayer.view.search.filter;

public interface SearchFilterDialogFragment_GeneratedInjector {
  void injectSearchFilterDialogFragment(SearchFilterDialogFragment searchFilterDialogFragment);
}
