/*
 * Declares the typed view holder for the fragment_style_media_list layout. It holds an app bar and
 * a toolbar inside a coordinator, a swipe-refresh container around a media list, and an
 * empty-state text view, all non-null and set once through the constructor. It carries one
 * bindable value, whether the list is empty, which a subclass applies through setIsEmpty. The
 * static inflate and bind methods resolve the layout id, and the short forms supply the default
 * binding component.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.views.RecyclerViewWithContextualMenu;
import ch.srg.srgplayer.views.VerticalOnlySwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentStyleMediaListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerViewWithContextualMenu mediaList;

  @NonNull
  public final VerticalOnlySwipeRefreshLayout swipeContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A boxed Boolean, so getIsEmpty may return null, and unboxing it directly can throw.
   */
  @Bindable
  protected Boolean mIsEmpty;

  /**
   * Each view argument is stored unchanged as a final field.
   */
  protected FragmentStyleMediaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar,
      CoordinatorLayout coordinator,
      TextView emptyView,
      RecyclerViewWithContextualMenu mediaList,
      VerticalOnlySwipeRefreshLayout swipeContainer,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.coordinator = coordinator;
    this.emptyView = emptyView;
    this.mediaList = mediaList;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
  }

  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  /**
   * Abstract: the concrete binding decides how the value reaches the views.
   */
  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  @NonNull
  public static FragmentStyleMediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStyleMediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and the attach flag are passed through to the inflater.
    return ViewDataBinding.<FragmentStyleMediaListBinding>inflateInternal(inflater, R.layout.fragment_style_media_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStyleMediaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStyleMediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root null and attach false, so the caller adds the view to a parent.
    return ViewDataBinding.<FragmentStyleMediaListBinding>inflateInternal(inflater, R.layout.fragment_style_media_list, null, false, component);
  }

  @NonNull
  public static FragmentStyleMediaListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStyleMediaListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_style_media_list.
    return (FragmentStyleMediaListBinding)bind(component, view, R.layout.fragment_style_media_list);
  }
}
