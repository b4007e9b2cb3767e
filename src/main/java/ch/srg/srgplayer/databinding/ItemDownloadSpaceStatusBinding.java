/*
 * Wraps the item_download_space_status layout: a LinearLayout root holding a free-space TextView
 * and a used-space TextView. inflate creates the view and passes it to bind, which looks up both
 * children and throws as soon as one is absent.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.srg.srgplayer.R;

public final class ItemDownloadSpaceStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView freeSpace;

  @NonNull
  public final TextView usedSpace;

  private ItemDownloadSpaceStatusBinding(@NonNull LinearLayout rootView,
      @NonNull TextView freeSpace, @NonNull TextView usedSpace) {
    this.rootView = rootView;
    this.freeSpace = freeSpace;
    this.usedSpace = usedSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadSpaceStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadSpaceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_download_space_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadSpaceStatusBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits at the first missing view, and id still holds that view's id, so the
    // exception names it. For example, if freeSpace exists but usedSpace does not, id is
    // R.id.usedSpace when the block ends.
    missingId: {
      id = R.id.freeSpace;
      TextView freeSpace = ViewBindings.findChildViewById(rootView, id);
      if (freeSpace == null) {
        break missingId;
      }

      id = R.id.usedSpace;
      TextView usedSpace = ViewBindings.findChildViewById(rootView, id);
      if (usedSpace == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; rootView must be a LinearLayout or the cast
      // throws.
      return new ItemDownloadSpaceStatusBinding((LinearLayout) rootView, freeSpace, usedSpace);
    }
    // getResourceName gives the full resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
