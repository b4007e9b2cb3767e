package ch.srg.srgplayer.view.section.watchlater;

import ch.srg.srgplayer.fragments.base.BaseEditableItemsFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of FilteredWatchLaterFragment. Its superclass already holds the fragment component; this class only widens the
 * injection to FilteredWatchLaterFragment's own fields.
 */
public abstract class Hilt_FilteredWatchLaterFragment extends BaseEditableItemsFragment {
  private boolean injected = false;

  Hilt_FilteredWatchLaterFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      (((FilteredWatchLaterFragment_GeneratedInjector) this.generatedComponent())).injectFilteredWatchLaterFragment(UnsafeCasts.<FilteredWatchLaterFragment>unsafeCast(this));
    }
  }
}
