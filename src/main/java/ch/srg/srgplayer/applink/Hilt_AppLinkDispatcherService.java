/*
 * Base class of AppLinkDispatcherService that fills its @Inject fields from the Hilt service
 * component. onCreate injects before the service does anything else, so the dispatcher is set
 * before onStartCommand runs. The component manager is created lazily and at most once, and the
 * injected flag stops a second inject call from repeating the work.
 */
package ch.srg.srgplayer.applink;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of AppLinkDispatcherService: injects the service before its own onCreate runs.
 */
public abstract class Hilt_AppLinkDispatcherService extends Service implements GeneratedComponentManagerHolder {
  /**
   * This field is volatile so the double-checked creation in componentManager hands other threads
   * a fully built manager.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_AppLinkDispatcherService() {
    super();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes before super.onCreate, and so before any subclass code that runs after its
    // own super call.
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Called only once, from componentManager, under the lock.
   */
  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag is set before injecting, so any later inject call does nothing.
    if (!injected) {
      injected = true;
      ((AppLinkDispatcherService_GeneratedInjector) this.generatedComponent()).injectAppLinkDispatcherService(UnsafeCasts.<AppLinkDispatcherService>unsafeCast(this));
    }
  }
}
