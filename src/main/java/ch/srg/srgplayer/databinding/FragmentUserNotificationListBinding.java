/*
 * Declares the typed views of the user notification list layout: app bar, toolbar, an empty-state
 * text and the list. The static inflate and bind overloads get its binding. Each overload without
 * a component hands the default component to its deprecated twin, which calls ViewDataBinding with
 * the fixed layout resource. The layout has no variables, so after creation the binding only
 * exposes these four views.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ch.srg.srgplayer.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Exposes views only; no data is bound through this class.
 */
public abstract class FragmentUserNotificationListBinding extends ViewDataBinding {
  /**
   * Top app bar containing the toolbar.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Empty-state message; the implementation in this document sets it to the NO_CONTENT string on a
   * full rebind.
   */
  @NonNull
  public final TextView userNotificationEmpty;

  /**
   * List of notifications.
   */
  @NonNull
  public final RecyclerView userNotificationRecyclerView;

  /**
   * Each view is found by the subclass and passed in; they are kept as final.
   */
  protected FragmentUserNotificationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar,
      MaterialToolbar toolbar,
      TextView userNotificationEmpty,
      RecyclerView userNotificationRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.toolbar = toolbar;
    this.userNotificationEmpty = userNotificationEmpty;
    this.userNotificationRecyclerView = userNotificationRecyclerView;
  }

  @NonNull
  public static FragmentUserNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; root also supplies layout parameters.
    return ViewDataBinding.<FragmentUserNotificationListBinding>inflateInternal(inflater, R.layout.fragment_user_notification_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the resource's root layout parameters are not applied.
    return ViewDataBinding.<FragmentUserNotificationListBinding>inflateInternal(inflater, R.layout.fragment_user_notification_list, null, false, component);
  }

  @NonNull
  public static FragmentUserNotificationListBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserNotificationListBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root of a view inflated from this layout.
    return (FragmentUserNotificationListBinding)bind(component, view, R.layout.fragment_user_notification_list);
  }
}
