/*
 * Gives typed access to the recycler view, empty view and loadable content frame of the
 * view_swipe_refresh_recyclerview layout. inflate adds the layout's views straight into a
 * caller-supplied parent and then binds against that parent, so the parent itself becomes the root
 * returned by getRoot. bind looks up the three children in order and throws with the first missing
 * view's resource name.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.view.EmptyListView;
import ch.srg.srgplayer.views.RecyclerViewWithContextualMenu;

public final class ViewSwipeRefreshRecyclerviewBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent or view was passed to bind, not a
   * fixed layout class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerViewWithContextualMenu contentRecyclerView;

  @NonNull
  public final EmptyListView emptyView;

  @NonNull
  public final FrameLayout loadableContent;

  private ViewSwipeRefreshRecyclerviewBinding(@NonNull View rootView,
      @NonNull RecyclerViewWithContextualMenu contentRecyclerView,
      @NonNull EmptyListView emptyView, @NonNull FrameLayout loadableContent) {
    this.rootView = rootView;
    this.contentRecyclerView = contentRecyclerView;
    this.emptyView = emptyView;
    this.loadableContent = loadableContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSwipeRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not checked at run time, so a null parent is rejected here before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the inflated views to it.
    inflater.inflate(R.layout.view_swipe_refresh_recyclerview, parent);
    // Binds the parent, because the inflated children now live under it.
    return bind(parent);
  }

  @NonNull
  public static ViewSwipeRefreshRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_recycler_view;
      RecyclerViewWithContextualMenu contentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyListView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.loadable_content;
      FrameLayout loadableContent = ViewBindings.findChildViewById(rootView, id);
      if (loadableContent == null) {
        break missingId;
      }

      return new ViewSwipeRefreshRecyclerviewBinding(rootView, contentRecyclerView, emptyView,
          loadableContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
