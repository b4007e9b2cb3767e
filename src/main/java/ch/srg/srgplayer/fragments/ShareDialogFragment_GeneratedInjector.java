/*
 * Hilt_ShareDialogFragment casts its component to this to inject the fragment's fields once.
 */
package ch.srg.srgplayer.fragments;

public interface ShareDialogFragment_GeneratedInjector {
  void injectShareDialogFragment(ShareDialogFragment shareDialogFragment);
}
