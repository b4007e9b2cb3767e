/*
 * Gives typed access to the bottom_sheet_dialog_micro_page_description layout, whose root is a
 * NestedScrollView. inflate inflates the layout, optionally adds it to a parent, and then
 * delegates to bind. bind looks up the grabber image and the description text by ID. If either is
 * missing, it throws a NullPointerException carrying that view's resource name. Callers therefore
 * get either a complete binding or an exception, never null fields.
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

public final class BottomSheetDialogMicroPageDescriptionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView bottomSheetGrabber;

  @NonNull
  public final TextView microPageDescription;

  private BottomSheetDialogMicroPageDescriptionBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView bottomSheetGrabber, @NonNull TextView microPageDescription) {
    this.rootView = rootView;
    this.bottomSheetGrabber = bottomSheetGrabber;
    this.microPageDescription = microPageDescription;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogMicroPageDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogMicroPageDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. It is added manually only when attachToParent is
    // true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_micro_page_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogMicroPageDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order and stop at the first miss. If both views are absent, the error
    // names bottom_sheet_grabber, because id is checked for the grabber first.
    missingId: {
      id = R.id.bottom_sheet_grabber;
      AppCompatImageView bottomSheetGrabber = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetGrabber == null) {
        break missingId;
      }

      id = R.id.micro_page_description;
      TextView microPageDescription = ViewBindings.findChildViewById(rootView, id);
      if (microPageDescription == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout's top view is not a
      // NestedScrollView.
      return new BottomSheetDialogMicroPageDescriptionBinding((NestedScrollView) rootView,
          bottomSheetGrabber, microPageDescription);
    }
    // Reached only through a break. id then holds the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
