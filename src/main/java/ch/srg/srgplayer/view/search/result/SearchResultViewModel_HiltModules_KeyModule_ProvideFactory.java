/*
 * Exposes KeyModule's map value, true, through the Factory interface. create returns one shared
 * instance that is built lazily in a nested holder class. get and provide both delegate to
 * KeyModule.provide, so every call yields true.
 */
package ch.srg.srgplayer.view.search.result;

import dagger.internal.Factory;

public final class SearchResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchResultViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Because of the holder class, the shared instance is created only on the first create call, and
   * the JVM's class initialization guards that creation across threads.
   */
  private static final class InstanceHolder {
    static final SearchResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
