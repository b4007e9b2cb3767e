/*
 * Declares the single method through which a ShowAccessTabsFragment receives its members.
 */
package ch.srg.srgplayer.view.shows.access;

public interface ShowAccessTabsFragment_GeneratedInjector {
  void injectShowAccessTabsFragment(ShowAccessTabsFragment showAccessTabsFragment);
}
