/*
 * Declares the single method through which a ShowAccessHomeFragment receives its members.
 */
package ch.srg.srgplayer.view.shows.access;

public interface ShowAccessHomeFragment_GeneratedInjector {
  void injectShowAccessHomeFragment(ShowAccessHomeFragment showAccessHomeFragment);
}
