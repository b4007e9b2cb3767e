/*
 * Base class that injects the media browser service's dependencies from its Hilt component when
 * the service is created. The component manager is built lazily on first use and then shared.
 * onCreate injects before handing over to MediaBrowserServiceCompat.
 */
package ch.srg.srgplayer.common.service;

import androidx.media.MediaBrowserServiceCompat;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of PlayMediaBrowserService: injects the service before its own onCreate runs.
 */
public abstract class Hilt_PlayMediaBrowserService extends MediaBrowserServiceCompat implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_PlayMediaBrowserService() {
    super();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes first, so injected fields are ready once a subclass's super.onCreate() call
    // returns.
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking on the volatile field builds a single manager even with concurrent
    // callers.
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
    // The flag makes repeated calls inject only once.
    if (!injected) {
      injected = true;
      ((PlayMediaBrowserService_GeneratedInjector) this.generatedComponent()).injectPlayMediaBrowserService(UnsafeCasts.<PlayMediaBrowserService>unsafeCast(this));
    }
  }
}
