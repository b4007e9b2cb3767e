package ch.srg.srgplayer.view.tvguide.list;

import ch.srg.srgplayer.view.PlayFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of ListProgramGuideFragment. Its superclass already holds the fragment component; this class only widens the
 * injection to ListProgramGuideFragment's own fields.
 */
public abstract class Hilt_ListProgramGuideFragment extends PlayFragment {
  private boolean injected = false;

  Hilt_ListProgramGuideFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      (((ListProgramGuideFragment_GeneratedInjector) this.generatedComponent())).injectListProgramGuideFragment(UnsafeCasts.<ListProgramGuideFragment>unsafeCast(this));
    }
  }
}
