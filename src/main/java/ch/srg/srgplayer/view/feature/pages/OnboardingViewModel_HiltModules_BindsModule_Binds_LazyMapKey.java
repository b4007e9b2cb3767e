package ch.srg.srgplayer.view.feature.pages;

public final class OnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Never assigned; its type keeps the view model class referenced so this key name stays valid.
   */
  static OnboardingViewModel keepFieldType = null;

  /**
   * A lazy mapkey for the {@link OnboardingViewModel injected class} used as a
   * HiltViewModelMap key for {@link OnboardingViewModel}.
   */
  public static String lazyClassKeyName =
      "ch.srg.srgplayer.view.feature.pages.OnboardingViewModel";
}
