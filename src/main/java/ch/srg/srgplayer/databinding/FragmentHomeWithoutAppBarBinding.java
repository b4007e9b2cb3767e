/*
 * Gives typed access to the fragment_home_without_app_bar layout. That layout has a
 * CoordinatorLayout root, exposed both as getRoot and as coordinator, plus a MediaRouteButton and
 * a SwipeRefreshLayoutWithRecyclerView. inflate creates the view tree and hands it to bind. bind
 * looks up each required child by id and either builds the binding or throws, naming the first id
 * it could not find.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.views.SwipeRefreshLayoutWithRecyclerView;

public final class FragmentHomeWithoutAppBarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final MediaRouteButton homeMediaRouteButton;

  @NonNull
  public final SwipeRefreshLayoutWithRecyclerView recyclerView;

  private FragmentHomeWithoutAppBarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull MediaRouteButton homeMediaRouteButton,
      @NonNull SwipeRefreshLayoutWithRecyclerView recyclerView) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.homeMediaRouteButton = homeMediaRouteButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeWithoutAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeWithoutAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added below only when asked; a null parent combined with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_home_without_app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeWithoutAppBarBinding bind(@NonNull View rootView) {
    // id holds the first required child view that could not be found
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the view being
    // sought, so the code after the block can report it. On success the method returns from inside
    // the block.
    missingId: {
      // The root itself serves as the coordinator, so no lookup is needed for it; a root of
      // another type throws ClassCastException.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;
      id = R.id.home_media_route_button;
      MediaRouteButton homeMediaRouteButton = ViewBindings.findChildViewById(rootView, id);
      if (homeMediaRouteButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SwipeRefreshLayoutWithRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentHomeWithoutAppBarBinding((CoordinatorLayout) rootView, coordinator,
          homeMediaRouteButton, recyclerView);
    }
    // getResourceName turns the numeric id into its full name, for example
    // ch.srg.srgplayer:id/recycler_view, so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
