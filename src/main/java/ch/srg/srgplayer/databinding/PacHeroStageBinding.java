/*
 * Gives typed access to the pac_hero_stage layout, whose one view with an id, heroStageView, is a
 * final field; no bindable variables are declared. inflate creates the tree and the binding
 * together, and bind wraps a tree already inflated from this layout. The overloads that take no
 * component pass DataBindingUtil's default component.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.views.herostage.HeroStageView;

public abstract class PacHeroStageBinding extends ViewDataBinding {
  @NonNull
  public final HeroStageView heroStageView;

  /**
   * Only heroStageView is passed up; PacHeroStageBindingImpl keeps the FrameLayout root in its own
   * field and passes 0 observed fields.
   */
  protected PacHeroStageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeroStageView heroStageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heroStageView = heroStageView;
  }

  @NonNull
  public static PacHeroStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PacHeroStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PacHeroStageBinding>inflateInternal(inflater, R.layout.pac_hero_stage, root, attachToRoot, component);
  }

  @NonNull
  public static PacHeroStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PacHeroStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view carries no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<PacHeroStageBinding>inflateInternal(inflater, R.layout.pac_hero_stage, null, false, component);
  }

  @NonNull
  public static PacHeroStageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PacHeroStageBinding bind(@NonNull View view, @Nullable Object component) {
    return (PacHeroStageBinding)bind(component, view, R.layout.pac_hero_stage);
  }
}
