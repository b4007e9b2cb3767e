package ch.srg.srgplayer.view.search.most;

import ch.srg.srgplayer.fragments.base.BaseItemsFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of BaseSearchedResultFragment. Its superclass already holds the fragment component; this class only widens the
 * injection to BaseSearchedResultFragment's own fields.
 */
public abstract class Hilt_BaseSearchedResultFragment extends BaseItemsFragment {
  private boolean injected = false;

  Hilt_BaseSearchedResultFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      (((BaseSearchedResultFragment_GeneratedInjector) this.generatedComponent())).injectBaseSearchedResultFragment(UnsafeCasts.<BaseSearchedResultFragment>unsafeCast(this));
    }
  }
}
