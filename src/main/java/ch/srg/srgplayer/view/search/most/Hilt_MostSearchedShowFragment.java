package ch.srg.srgplayer.view.search.most;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of MostSearchedShowFragment. Its superclass already holds the fragment component; this class only widens the
 * injection to MostSearchedShowFragment's own fields.
 */
public abstract class Hilt_MostSearchedShowFragment extends BaseSearchedResultFragment {
  private boolean injected = false;

  Hilt_MostSearchedShowFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      (((MostSearchedShowFragment_GeneratedInjector) this.generatedComponent())).injectMostSearchedShowFragment(UnsafeCasts.<MostSearchedShowFragment>unsafeCast(this));
    }
  }
}
