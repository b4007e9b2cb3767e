package ch.srg.srgplayer.view.player.metadata.live;

import ch.srg.srgplayer.view.player.metadata.MetaDataFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of LiveMetaDataFragment. Its superclass already holds the fragment component; this class only widens the
 * injection to LiveMetaDataFragment's own fields.
 */
public abstract class Hilt_LiveMetaDataFragment extends MetaDataFragment {
  private boolean injected = false;

  Hilt_LiveMetaDataFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      (((LiveMetaDataFragment_GeneratedInjector) this.generatedComponent())).injectLiveMetaDataFragment(UnsafeCasts.<LiveMetaDataFragment>unsafeCast(this));
    }
  }
}
