/*
 * Declares the typed view holder for the fragment_show_teaser_overview layout and its single bound
 * variable, a Show. The views are set once through the constructor. The app bar, list and toolbar
 * are non-null, while the collapsing toolbar and title view may be null where a layout variant
 * lacks them. setShow is left to the subclass that knows which views to update, and getShow
 * returns the last value stored.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.dataProvider.integrationlayer.data.remote.Show;
import ch.srg.srgplayer.R;
import ch.srg.srgplayer.views.SwipeRefreshLayoutWithRecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentShowTeaserOverviewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  /**
   * Null in a layout variant without a collapsing toolbar, so check before use.
   */
  @Nullable
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final SwipeRefreshLayoutWithRecyclerView recyclerView;

  /**
   * Receives the show's title on rebind when present; it may be null, like the collapsing toolbar.
   */
  @Nullable
  public final TextView showTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Written by the subclass's setShow and read back by getShow and by the subclass's
   * executeBindings.
   */
  @Bindable
  protected Show mShow;

  /**
   * Each view argument is stored unchanged, including nulls for views that a variant lacks.
   */
  protected FragmentShowTeaserOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar,
      CollapsingToolbarLayout collapsingToolbar,
      SwipeRefreshLayoutWithRecyclerView recyclerView,
      TextView showTitle,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.recyclerView = recyclerView;
    this.showTitle = showTitle;
    this.toolbar = toolbar;
  }

  @Nullable
  public Show getShow() {
    return mShow;
  }

  /**
   * Abstract: the concrete binding decides how the show reaches the views.
   */
  public abstract void setShow(@Nullable Show show);

  @NonNull
  public static FragmentShowTeaserOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShowTeaserOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and the attach flag are passed through; with attach true, the inflated view is
    // added to root.
    return ViewDataBinding.<FragmentShowTeaserOverviewBinding>inflateInternal(inflater, R.layout.fragment_show_teaser_overview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShowTeaserOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShowTeaserOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params are applied to the root.
    return ViewDataBinding.<FragmentShowTeaserOverviewBinding>inflateInternal(inflater, R.layout.fragment_show_teaser_overview, null, false, component);
  }

  @NonNull
  public static FragmentShowTeaserOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShowTeaserOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_show_teaser_overview.
    return (FragmentShowTeaserOverviewBinding)bind(component, view, R.layout.fragment_show_teaser_overview);
  }
}
