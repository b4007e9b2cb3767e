/*
 * Gives typed access to the layout fragment_list_with_appbar_and_lateral_margin: a refreshable
 * list view and the binding of the included default app bar. Each static factory either inflates
 * that layout or binds a view already inflated from it. Every path ends in
 * ViewDataBinding.inflateInternal or bind with this layout's id, which return the concrete
 * subclass that fills the two fields. Overloads without a component argument pass
 * DataBindingUtil's default component.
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
import ch.srg.srgplayer.views.SwipeRefreshLayoutWithRecyclerView;

public abstract class FragmentListWithAppbarAndLateralMarginBinding extends ViewDataBinding {
  /**
   * A binding object, not a view: the included app bar's own views are reached through it.
   */
  @NonNull
  public final LayoutDefaultAppBarBinding appbarLayout;

  @NonNull
  public final SwipeRefreshLayoutWithRecyclerView recyclerView;

  /**
   * Subclasses call this once with the views they mapped from the inflated tree; both fields are
   * final afterwards.
   */
  protected FragmentListWithAppbarAndLateralMarginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDefaultAppBarBinding appbarLayout,
      SwipeRefreshLayoutWithRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentListWithAppbarAndLateralMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListWithAppbarAndLateralMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<FragmentListWithAppbarAndLateralMarginBinding>inflateInternal(inflater, R.layout.fragment_list_with_appbar_and_lateral_margin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListWithAppbarAndLateralMarginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListWithAppbarAndLateralMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentListWithAppbarAndLateralMarginBinding>inflateInternal(inflater, R.layout.fragment_list_with_appbar_and_lateral_margin, null, false, component);
  }

  @NonNull
  public static FragmentListWithAppbarAndLateralMarginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListWithAppbarAndLateralMarginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from this layout, or the cast fails.
    return (FragmentListWithAppbarAndLateralMarginBinding)bind(component, view, R.layout.fragment_list_with_appbar_and_lateral_margin);
  }
}
