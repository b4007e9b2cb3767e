/*
 * Gives typed access to the layout_default_app_bar layout, whose two views, an AppBarLayout and a
 * MaterialToolbar, are exposed as final fields. No bindable variables are declared, so the binding
 * serves only to reach these views. inflate builds a new tree from the layout and bind wraps an
 * existing one, with the overloads that take no component passing DataBindingUtil's default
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class LayoutDefaultAppBarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * _localFieldCount is passed through unchanged; LayoutDefaultAppBarBindingImpl passes 0 because
   * it observes nothing.
   */
  protected LayoutDefaultAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static LayoutDefaultAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDefaultAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the app bar and, with attachToRoot true, also becomes its
    // parent.
    return ViewDataBinding.<LayoutDefaultAppBarBinding>inflateInternal(inflater, R.layout.layout_default_app_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDefaultAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDefaultAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDefaultAppBarBinding>inflateInternal(inflater, R.layout.layout_default_app_bar, null, false, component);
  }

  @NonNull
  public static LayoutDefaultAppBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDefaultAppBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding is built for view, and the cast narrows it to this type.
    return (LayoutDefaultAppBarBinding)bind(component, view, R.layout.layout_default_app_bar);
  }
}
