/*
 * Typed access to fragment_media_by_date: a fragment container and a refreshable list view. Static
 * factories inflate the layout or bind an existing view, all ending in ViewDataBinding's
 * inflateInternal or bind with this layout's id. Those calls return the concrete subclass that
 * fills both fields, and overloads without a component use DataBindingUtil's default one.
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
import ch.srg.srgplayer.views.SwipeRefreshLayoutWithRecyclerView;

public abstract class FragmentMediaByDateBinding extends ViewDataBinding {
  /**
   * A FragmentContainerView, so this field gives the host view, not the fragment inside it.
   */
  @NonNull
  public final FragmentContainerView fragmentCalendar;

  @NonNull
  public final SwipeRefreshLayoutWithRecyclerView recyclerView;

  /**
   * Used only by subclasses, after they have mapped both views from the tree.
   */
  protected FragmentMediaByDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentCalendar,
      SwipeRefreshLayoutWithRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentCalendar = fragmentCalendar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentMediaByDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMediaByDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentMediaByDateBinding>inflateInternal(inflater, R.layout.fragment_media_by_date, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMediaByDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMediaByDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller attaches the returned root.
    return ViewDataBinding.<FragmentMediaByDateBinding>inflateInternal(inflater, R.layout.fragment_media_by_date, null, false, component);
  }

  @NonNull
  public static FragmentMediaByDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMediaByDateBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws a class cast exception unless the view came from this layout.
    return (FragmentMediaByDateBinding)bind(component, view, R.layout.fragment_media_by_date);
  }
}
