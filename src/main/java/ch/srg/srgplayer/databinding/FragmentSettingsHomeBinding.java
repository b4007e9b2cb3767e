/*
 * Declares the two views of the settings home layout: an included app bar, exposed as its own
 * LayoutDefaultAppBarBinding, and a FragmentContainerView. Static inflate and bind factories tie
 * the class to R.layout.fragment_settings_home. A subclass supplies both through the protected
 * constructor.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import ch.srg.srgplayer.R;

public abstract class FragmentSettingsHomeBinding extends ViewDataBinding {
  /**
   * appbarLayout is a nested binding rather than a view; the app bar's views are reached through
   * it.
   */
  @NonNull
  public final LayoutDefaultAppBarBinding appbarLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  protected FragmentSettingsHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDefaultAppBarBinding appbarLayout,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static FragmentSettingsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsHomeBinding>inflateInternal(inflater, R.layout.fragment_settings_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsHomeBinding>inflateInternal(inflater, R.layout.fragment_settings_home, null, false, component);
  }

  @NonNull
  public static FragmentSettingsHomeBinding bind(@NonNull View view) {
    // view must be the root of a fragment_settings_home layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingsHomeBinding)bind(component, view, R.layout.fragment_settings_home);
  }
}
