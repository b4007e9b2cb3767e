/*
 * Gives typed access to the six child views of the view_media_download layout, whose root is a
 * ConstraintLayout. Either inflate overload creates the view tree and hands its root to bind, and
 * bind can also be called directly on a tree inflated elsewhere. bind resolves each child by id in
 * a fixed order and builds the holder only when all are found; otherwise it throws, naming the
 * first id it could not find. The fields are final, so a binding keeps referring to the views it
 * was built with.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.view.media.MediaImageView;

public final class ViewMediaDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView deleteIndicator;

  @NonNull
  public final TextView downloadPercent;

  @NonNull
  public final MediaImageView mediaImageView;

  @NonNull
  public final TextView mediaSize;

  @NonNull
  public final TextView mediaSubtitle;

  @NonNull
  public final TextView mediaTitle;

  private ViewMediaDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView deleteIndicator, @NonNull TextView downloadPercent,
      @NonNull MediaImageView mediaImageView, @NonNull TextView mediaSize,
      @NonNull TextView mediaSubtitle, @NonNull TextView mediaTitle) {
    this.rootView = rootView;
    this.deleteIndicator = deleteIndicator;
    this.downloadPercent = downloadPercent;
    this.mediaImageView = mediaImageView;
    this.mediaSize = mediaSize;
    this.mediaSubtitle = mediaSubtitle;
    this.mediaTitle = mediaTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMediaDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root stays detached until the caller
    // adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMediaDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is asked for, so the parent only
    // supplies layout params and the view is attached explicitly below.
    View root = inflater.inflate(R.layout.view_media_download, parent, false);
    // An attachToParent of true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMediaDownloadBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.deleteIndicator;
      AppCompatImageView deleteIndicator = ViewBindings.findChildViewById(rootView, id);
      if (deleteIndicator == null) {
        break missingId;
      }

      id = R.id.downloadPercent;
      TextView downloadPercent = ViewBindings.findChildViewById(rootView, id);
      if (downloadPercent == null) {
        break missingId;
      }

      id = R.id.mediaImageView;
      MediaImageView mediaImageView = ViewBindings.findChildViewById(rootView, id);
      if (mediaImageView == null) {
        break missingId;
      }

      id = R.id.mediaSize;
      TextView mediaSize = ViewBindings.findChildViewById(rootView, id);
      if (mediaSize == null) {
        break missingId;
      }

      id = R.id.mediaSubtitle;
      TextView mediaSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (mediaSubtitle == null) {
        break missingId;
      }

      id = R.id.mediaTitle;
      TextView mediaTitle = ViewBindings.findChildViewById(rootView, id);
      if (mediaTitle == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a ConstraintLayout throws ClassCastException here.
      return new ViewMediaDownloadBinding((ConstraintLayout) rootView, deleteIndicator,
          downloadPercent, mediaImageView, mediaSize, mediaSubtitle, mediaTitle);
    }
    // Converts the numeric id into its resource name, so a missing mediaSize is reported by its
    // package:id/mediaSize name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
