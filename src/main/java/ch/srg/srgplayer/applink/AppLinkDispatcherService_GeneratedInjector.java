package ch.srg.srgplayer.applink;

/**
 * Fills the injected fields of the given service instance.
 */
public interface AppLinkDispatcherService_GeneratedInjector {
  void injectAppLinkDispatcherService(AppLinkDispatcherService appLinkDispatcherService);
}
