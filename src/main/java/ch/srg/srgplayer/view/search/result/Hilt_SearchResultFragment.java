package ch.srg.srgplayer.view.search.result;

import ch.srg.srgplayer.view.search.most.BaseSearchedResultFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of SearchResultFragment. Its superclass already holds the fragment component; this class only widens the
 * injection to SearchResultFragment's own fields.
 */
public abstract class Hilt_SearchResultFragment extends BaseSearchedResultFragment {
  private boolean injected = false;

  Hilt_SearchResultFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      (((SearchResultFragment_GeneratedInjector) this.generatedComponent())).injectSearchResultFragment(UnsafeCasts.<SearchResultFragment>unsafeCast(this));
    }
  }
}
