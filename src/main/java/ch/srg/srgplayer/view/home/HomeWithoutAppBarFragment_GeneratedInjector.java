/*
 * Declares one method that injects dependencies into a HomeWithoutAppBarFragment.
 */
package ch.srg.srgplayer.view.home;

public interface HomeWithoutAppBarFragment_GeneratedInjector {
  void injectHomeWithoutAppBarFragment(HomeWithoutAppBarFragment homeWithoutAppBarFragment);
}
