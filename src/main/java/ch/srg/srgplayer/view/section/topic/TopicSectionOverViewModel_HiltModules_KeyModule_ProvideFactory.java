/*
 * Dagger factory for the KeyModule flag. It always supplies true, boxed to Boolean by get().
 */
package ch.srg.srgplayer.view.section.topic;

import dagger.internal.Factory;

public final class TopicSectionOverViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TopicSectionOverViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TopicSectionOverViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder makes create() return one shared instance, built the first time the holder class
   * is loaded.
   */
  private static final class InstanceHolder {
    static final TopicSectionOverViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TopicSectionOverViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
