/*
 * Hilt_FeatureListFragment casts its component to this and injects FeatureListFragment once.
 */
package ch.srg.srgplayer.view.feature;

public interface FeatureListFragment_GeneratedInjector {
  void injectFeatureListFragment(FeatureListFragment featureListFragment);
}
