/*
 * Holds the ViewModel's fully qualified class name as the lazy map key string.
 */
package ch.srg.srgplayer.view.section.topic;

public final class TopicSectionOverViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "ch.srg.srgplayer.view.section.topic.TopicSectionOverViewModel";

  static TopicSectionOverViewModel keepFieldType;
}
