/*
 * Supplies the KeyModule's constant true flag for MediaByDateViewModel as a Dagger Factory,
 * reusing one shared instance.
 */
package ch.srg.srgplayer.view.shows.access.bydate;

import dagger.internal.Factory;

public final class MediaByDateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MediaByDateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first access, so the single instance is created lazily,
    // and JVM class initialization makes this thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MediaByDateViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MediaByDateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MediaByDateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
