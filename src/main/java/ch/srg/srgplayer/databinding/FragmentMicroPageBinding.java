/*
 * Typed access to fragment_micro_page: the included default app bar's binding and a refreshable
 * list view. Every static factory inflates the layout or binds an existing view via
 * ViewDataBinding's inflateInternal or bind with this layout's id. Those calls return the concrete
 * subclass that fills both fields, and component-free overloads use DataBindingUtil's default
 * component.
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

public abstract class FragmentMicroPageBinding extends ViewDataBinding {
  /**
   * The included app bar's binding; its views are reached through it.
   */
  @NonNull
  public final LayoutDefaultAppBarBinding appbarLayout;

  @NonNull
  public final SwipeRefreshLayoutWithRecyclerView recyclerView;

  /**
   * Subclass-only; receives views already mapped from the inflated tree.
   */
  protected FragmentMicroPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDefaultAppBarBinding appbarLayout,
      SwipeRefreshLayoutWithRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentMicroPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMicroPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root lends only layout parameters and may be null.
    return ViewDataBinding.<FragmentMicroPageBinding>inflateInternal(inflater, R.layout.fragment_micro_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMicroPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMicroPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the caller must attach the returned root.
    return ViewDataBinding.<FragmentMicroPageBinding>inflateInternal(inflater, R.layout.fragment_micro_page, null, false, component);
  }

  @NonNull
  public static FragmentMicroPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMicroPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view from this layout passes the cast.
    return (FragmentMicroPageBinding)bind(component, view, R.layout.fragment_micro_page);
  }
}
