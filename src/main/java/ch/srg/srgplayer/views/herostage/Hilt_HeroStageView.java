package ch.srg.srgplayer.views.herostage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of HeroStageView: injects the view from its constructor, through the component of the
 * fragment that hosts it.
 */
public abstract class Hilt_HeroStageView extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_HeroStageView(Context context) {
    super(context);
    inject();
  }

  Hilt_HeroStageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_HeroStageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    // The view lives in a fragment, so its component is a child of the fragment component.
    return new ViewComponentManager(this, true /* hasFragmentBindings */);
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((HeroStageView_GeneratedInjector) this.generatedComponent()).injectHeroStageView(UnsafeCasts.<HeroStageView>unsafeCast(this));
    }
  }
}
