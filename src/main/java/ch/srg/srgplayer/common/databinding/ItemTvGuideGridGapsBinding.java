/*
 * Binds the item_tv_guide_grid_gaps layout to a ProgramGap value; it exposes no views as fields,
 * so callers only pass data in through setGaps. The inflate and bind overloads resolve to that
 * layout id, using the default component when none is given.
 */
package ch.srg.srgplayer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.common.R;
import ch.srg.srgplayer.common.viewData.ProgramGap;

public abstract class ItemTvGuideGridGapsBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setGaps; getGaps returns null until then.
   */
  @Bindable
  protected ProgramGap mGaps;

  /**
   * Only the binding component, root view and count of observed fields go to the base class, as no
   * view is held here.
   */
  protected ItemTvGuideGridGapsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public ProgramGap getGaps() {
    return mGaps;
  }

  public abstract void setGaps(@Nullable ProgramGap gaps);

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the caller adds the
   * view.
   */
  @NonNull
  public static ItemTvGuideGridGapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTvGuideGridGapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTvGuideGridGapsBinding>inflateInternal(inflater, R.layout.item_tv_guide_grid_gaps, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTvGuideGridGapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTvGuideGridGapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTvGuideGridGapsBinding>inflateInternal(inflater, R.layout.item_tv_guide_grid_gaps, null, false, component);
  }

  /**
   * Expects a view inflated from item_tv_guide_grid_gaps.
   */
  @NonNull
  public static ItemTvGuideGridGapsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTvGuideGridGapsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTvGuideGridGapsBinding)bind(component, view, R.layout.item_tv_guide_grid_gaps);
  }
}
