/*
 * Fills the dispatcher field of an AppLinkDispatcherService from one Provider. The constructor or
 * create stores the provider, and each injectMembers call fetches a new value from it and hands
 * that value to injectDispatcher.
 */
package ch.srg.srgplayer.applink;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AppLinkDispatcherService_MembersInjector implements MembersInjector<AppLinkDispatcherService> {
  private final Provider<AppLinkDispatcher> dispatcherProvider;

  public AppLinkDispatcherService_MembersInjector(
      Provider<AppLinkDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  public static MembersInjector<AppLinkDispatcherService> create(
      Provider<AppLinkDispatcher> dispatcherProvider) {
    return new AppLinkDispatcherService_MembersInjector(dispatcherProvider);
  }

  @Override
  public void injectMembers(AppLinkDispatcherService instance) {
    injectDispatcher(instance, dispatcherProvider.get());
  }

  /**
   * Writes the field directly, so it must not be private; whatever the provider returned is stored
   * as is, null included.
   */
  public static void injectDispatcher(AppLinkDispatcherService instance,
      AppLinkDispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }
}
