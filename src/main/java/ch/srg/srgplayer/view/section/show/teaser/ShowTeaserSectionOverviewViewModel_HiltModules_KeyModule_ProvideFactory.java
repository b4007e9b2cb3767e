/*
 * Provides KeyModule's flag through a Dagger Factory of Boolean. Both get and the static provide
 * route to KeyModule.provide, which always returns true, so every call gives the same result
 * whatever the caller.
 */
package ch.srg.srgplayer.view.section.show.teaser;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class ShowTeaserSectionOverviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The boolean from provide is autoboxed into a Boolean to fit the Factory contract.
    return provide();
  }

  public static ShowTeaserSectionOverviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one instance held in the nested holder class, which the JVM initializes lazily
    // and only once, so repeated calls share it.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShowTeaserSectionOverviewViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ShowTeaserSectionOverviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShowTeaserSectionOverviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
