/*
 * Declares the data-binding holder for the show-access tabs layout: public final references to its
 * app bar, coordinator, fragment container and tab strip, plus a bindable radio channel. Every
 * static inflate and bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout's id. Each passes either the default component from DataBindingUtil or one
 * given by the caller, and casts the result to this type.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.data.channel.ChannelData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentShowAccessTabsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final TabLayout tabs;

  /**
   * Holds the last channel passed to setRadioChannel; getRadioChannel returns it and gives null
   * until one is set.
   */
  @Bindable
  protected ChannelData mRadioChannel;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the four view
   * references are stored exactly as passed.
   */
  protected FragmentShowAccessTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CoordinatorLayout coordinator, FragmentContainerView fragmentContainer,
      TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.coordinator = coordinator;
    this.fragmentContainer = fragmentContainer;
    this.tabs = tabs;
  }

  /**
   * Left abstract so the implementing class decides how a new channel is stored and applied to the
   * views.
   */
  public abstract void setRadioChannel(@Nullable ChannelData radioChannel);

  @Nullable
  public ChannelData getRadioChannel() {
    return mRadioChannel;
  }

  @NonNull
  public static FragmentShowAccessTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers need only the inflater, parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBindingComponent.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentShowAccessTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot true the new view is added to root; either way the binding for the new
    // view tree is returned.
    return ViewDataBinding.<FragmentShowAccessTabsBinding>inflateInternal(inflater, R.layout.fragment_show_access_tabs, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentShowAccessTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBindingComponent.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentShowAccessTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the view is neither attached nor given layout params from
    // a parent.
    return ViewDataBinding.<FragmentShowAccessTabsBinding>inflateInternal(inflater, R.layout.fragment_show_access_tabs, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentShowAccessTabsBinding bind(@NonNull View view) {
    // Works on a view already inflated from fragment_show_access_tabs rather than inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBindingComponent.
   * @deprecated Use {@link #bind(android.view.View)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentShowAccessTabsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id is passed along with the view and component, and the returned binding is cast
    // to this type.
    return (FragmentShowAccessTabsBinding)bind(bindingComponent, view, R.layout.fragment_show_access_tabs);
  }
}
