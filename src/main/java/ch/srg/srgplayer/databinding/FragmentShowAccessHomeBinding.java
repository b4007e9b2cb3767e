/*
 * Declares the data-binding holder for the show-access home layout: public final references to its
 * app bar, coordinator, fragment container, radio-channel spinner and toolbar, plus a bindable
 * radio channel. Its static inflate and bind methods all lead to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout's id. They pass either the default component from
 * DataBindingUtil or a component given by the caller, and cast the result to this type.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.data.channel.ChannelData;

import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentShowAccessHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final AppCompatSpinner radioChannelSpinner;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the last channel passed to setRadioChannel; getRadioChannel returns it and gives null
   * until one is set.
   */
  @Bindable
  protected ChannelData mRadioChannel;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the view references
   * are stored exactly as passed.
   */
  protected FragmentShowAccessHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CoordinatorLayout coordinator, FragmentContainerView fragmentContainer,
      AppCompatSpinner radioChannelSpinner, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.coordinator = coordinator;
    this.fragmentContainer = fragmentContainer;
    this.radioChannelSpinner = radioChannelSpinner;
    this.toolbar = toolbar;
  }

  /**
   * Left abstract so the implementing class can store the channel, mark it dirty and schedule a
   * rebind.
   */
  public abstract void setRadioChannel(@Nullable ChannelData radioChannel);

  @Nullable
  public ChannelData getRadioChannel() {
    return mRadioChannel;
  }

  @NonNull
  public static FragmentShowAccessHomeBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentShowAccessHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot true the new view is added to root; either way the binding for the new
    // view tree is returned.
    return ViewDataBinding.<FragmentShowAccessHomeBinding>inflateInternal(inflater, R.layout.fragment_show_access_home, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentShowAccessHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBindingComponent.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentShowAccessHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the view is neither attached nor given layout params from
    // a parent.
    return ViewDataBinding.<FragmentShowAccessHomeBinding>inflateInternal(inflater, R.layout.fragment_show_access_home, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentShowAccessHomeBinding bind(@NonNull View view) {
    // Works on a view already inflated from fragment_show_access_home rather than inflating a new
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
  public static FragmentShowAccessHomeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id is passed along with the view and component, and the returned binding is cast
    // to this type.
    return (FragmentShowAccessHomeBinding)bind(bindingComponent, view, R.layout.fragment_show_access_home);
  }
}
