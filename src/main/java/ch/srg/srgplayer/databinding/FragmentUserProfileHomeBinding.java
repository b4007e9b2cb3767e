/*
 * Declares the typed views of the user profile home layout, an app bar with its toolbar over a
 * fragment container, and the static ways to get its binding. Overloads without a component pass
 * the default component to their deprecated twins. The twins call ViewDataBinding with the fixed
 * layout resource. No variables are declared, so the binding only exposes views.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Exposes views only; nothing is bound to data.
 */
public abstract class FragmentUserProfileHomeBinding extends ViewDataBinding {
  /**
   * App bar holding the toolbar.
   */
  @NonNull
  public final AppBarLayout appbar;

  /**
   * Holds the fragment that shows the profile content.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Toolbar inside the app bar.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The subclass finds the three views and passes them in.
   */
  protected FragmentUserProfileHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar,
      FragmentContainerView fragmentContainer,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentUserProfileHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserProfileHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentUserProfileHomeBinding>inflateInternal(inflater, R.layout.fragment_user_profile_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserProfileHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserProfileHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the resource's root layout parameters are not applied.
    return ViewDataBinding.<FragmentUserProfileHomeBinding>inflateInternal(inflater, R.layout.fragment_user_profile_home, null, false, component);
  }

  @NonNull
  public static FragmentUserProfileHomeBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserProfileHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root of a view inflated from this layout.
    return (FragmentUserProfileHomeBinding)bind(component, view, R.layout.fragment_user_profile_home);
  }
}
