package ch.srg.srgplayer.view.feature;

import ch.srg.srgplayer.view.PlayFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of FeatureListFragment. Its superclass already holds the fragment component; this class only widens the
 * injection to FeatureListFragment's own fields.
 */
public abstract class Hilt_FeatureListFragment extends PlayFragment {
  private boolean injected = false;

  Hilt_FeatureListFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      (((FeatureListFragment_GeneratedInjector) this.generatedComponent())).injectFeatureListFragment(UnsafeCasts.<FeatureListFragment>unsafeCast(this));
    }
  }
}
