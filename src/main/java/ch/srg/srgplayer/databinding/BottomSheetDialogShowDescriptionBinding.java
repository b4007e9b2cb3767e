/*
 * Gives typed access to the bottom_sheet_dialog_show_description layout: a NestedScrollView root
 * holding a grabber image and a show description text. inflate always inflates the layout
 * detached, adds it to the parent when asked, and returns bind's result. bind resolves both
 * children by ID in a fixed order. It throws a NullPointerException naming the first missing
 * resource, so a returned binding always has both views.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.srg.srgplayer.R;

public final class BottomSheetDialogShowDescriptionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView bottomSheetGrabber;

  @NonNull
  public final TextView showDescription;

  private BottomSheetDialogShowDescriptionBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView bottomSheetGrabber, @NonNull TextView showDescription) {
    this.rootView = rootView;
    this.bottomSheetGrabber = bottomSheetGrabber;
    this.showDescription = showDescription;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogShowDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogShowDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the third argument is false, attaching happens only through addView below. A true
    // attachToParent with a null parent would fail there.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_show_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogShowDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and leaves id set to the view that
    // could not be found. For example, a layout lacking show_description reports that name, not
    // the grabber's.
    missingId: {
      id = R.id.bottom_sheet_grabber;
      AppCompatImageView bottomSheetGrabber = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetGrabber == null) {
        break missingId;
      }

      id = R.id.show_description;
      TextView showDescription = ViewBindings.findChildViewById(rootView, id);
      if (showDescription == null) {
        break missingId;
      }

      // The root cast assumes a NestedScrollView at the top of the layout. Another type throws
      // ClassCastException.
      return new BottomSheetDialogShowDescriptionBinding((NestedScrollView) rootView,
          bottomSheetGrabber, showDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
