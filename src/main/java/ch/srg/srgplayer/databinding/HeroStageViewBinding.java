/*
 * Declares the hero stage layout's single typed view, a pager, and the static inflate and bind
 * entry points for that layout. Overloads without a component pass the default component on, and
 * the deprecated forms call ViewDataBinding with the fixed layout resource. The implementation in
 * this document builds it from an array of root views and passes the first as the root.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import ch.srg.srgplayer.R;

/**
 * No variables; callers fill the pager themselves.
 */
public abstract class HeroStageViewBinding extends ViewDataBinding {
  /**
   * Pager of hero teasers.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The subclass passes the pager it found; the count is of observed fields.
   */
  protected HeroStageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  /**
   * Uses the default component.
   */
  @NonNull
  public static HeroStageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeroStageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot go straight to ViewDataBinding, which decides how the layout is placed
    // under root.
    return ViewDataBinding.<HeroStageViewBinding>inflateInternal(inflater, R.layout.hero_stage_view, root, attachToRoot, component);
  }

  @NonNull
  public static HeroStageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeroStageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach.
    return ViewDataBinding.<HeroStageViewBinding>inflateInternal(inflater, R.layout.hero_stage_view, null, false, component);
  }

  @NonNull
  public static HeroStageViewBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeroStageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (HeroStageViewBinding)bind(component, view, R.layout.hero_stage_view);
  }
}
