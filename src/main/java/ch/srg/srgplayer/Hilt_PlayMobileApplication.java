package ch.srg.srgplayer;

import androidx.annotation.CallSuper;

import ch.srg.srgplayer.common.BasePlayApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of PlayMobileApplication: builds the singleton component on first use and injects the
 * application before its own onCreate runs.
 */
public abstract class Hilt_PlayMobileApplication extends BasePlayApplication implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerPlayMobileApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_PlayMobileApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      // This is a known unsafe cast, but is safe in the only correct use case:
      // PlayMobileApplication extends Hilt_PlayMobileApplication
      ((PlayMobileApplication_GeneratedInjector) generatedComponent()).injectPlayMobileApplication(UnsafeCasts.<PlayMobileApplication>unsafeCast(this));
    }
  }
}
