/*
 * Wraps the item_download_media layout, whose root view is itself a MediaDownloadView, so rootView
 * and mediaDownloadView refer to the same object. inflate builds the view and passes it to bind,
 * which only checks for null and casts.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.views.MediaDownloadView;

public final class ItemDownloadMediaBinding implements ViewBinding {
  @NonNull
  private final MediaDownloadView rootView;

  @NonNull
  public final MediaDownloadView mediaDownloadView;

  private ItemDownloadMediaBinding(@NonNull MediaDownloadView rootView,
      @NonNull MediaDownloadView mediaDownloadView) {
    this.rootView = rootView;
    this.mediaDownloadView = mediaDownloadView;
  }

  @Override
  @NonNull
  public MediaDownloadView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the view gets the parent's layout params, then
    // attaches by hand. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_download_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadMediaBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a MediaDownloadView.
    MediaDownloadView mediaDownloadView = (MediaDownloadView) rootView;

    return new ItemDownloadMediaBinding((MediaDownloadView) rootView, mediaDownloadView);
  }
}
