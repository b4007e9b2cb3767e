package ch.srg.srgplayer.view;

/**
 * Fills the injected fields of the given activity instance.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
