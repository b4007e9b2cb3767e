/*
 * Binds the views of the view_media_image_legacy layout, which is inflated straight into a parent
 * the caller supplies. inflate adds the layout's views to that parent and then binds against the
 * parent itself, so getRoot returns the parent and not a view from the layout. bind looks up the
 * same seven views as ViewMediaImageBinding and throws, naming the first missing id, if any of
 * them is absent.
 */
package ch.srg.srgplayer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.srg.srgplayer.common.R;
import ch.srg.srgplayer.common.view.media.MediaCapabilitiesView;

public final class ViewMediaImageLegacyBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view was passed to bind; on the inflate path that
   * is the parent ViewGroup.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView itemMediaImage;

  @NonNull
  public final View mediaBlockingOverlay;

  @NonNull
  public final TextView mediaBlockingReasonDescription;

  @NonNull
  public final MediaCapabilitiesView mediaCapabilities;

  @NonNull
  public final TextView mediaDuration;

  @NonNull
  public final AppCompatImageView mediaImage;

  @NonNull
  public final ProgressBar mediaProgress;

  private ViewMediaImageLegacyBinding(@NonNull View rootView,
      @NonNull CardView itemMediaImage, @NonNull View mediaBlockingOverlay,
      @NonNull TextView mediaBlockingReasonDescription,
      @NonNull MediaCapabilitiesView mediaCapabilities, @NonNull TextView mediaDuration,
      @NonNull AppCompatImageView mediaImage, @NonNull ProgressBar mediaProgress) {
    this.rootView = rootView;
    this.itemMediaImage = itemMediaImage;
    this.mediaBlockingOverlay = mediaBlockingOverlay;
    this.mediaBlockingReasonDescription = mediaBlockingReasonDescription;
    this.mediaCapabilities = mediaCapabilities;
    this.mediaDuration = mediaDuration;
    this.mediaImage = mediaImage;
    this.mediaProgress = mediaProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMediaImageLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this check fails fast with a clear message before
    // any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the inflated views to parent.
    inflater.inflate(R.layout.view_media_image_legacy, parent);
    // Binding against parent means the lookups search everything under parent, including any views
    // it already held.
    return bind(parent);
  }

  @NonNull
  public static ViewMediaImageLegacyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.item_media_image;
      CardView itemMediaImage = ViewBindings.findChildViewById(rootView, id);
      if (itemMediaImage == null) {
        break missingId;
      }

      id = R.id.media_blocking_overlay;
      View mediaBlockingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (mediaBlockingOverlay == null) {
        break missingId;
      }

      id = R.id.media_blocking_reason_description;
      TextView mediaBlockingReasonDescription = ViewBindings.findChildViewById(rootView, id);
      if (mediaBlockingReasonDescription == null) {
        break missingId;
      }

      id = R.id.media_capabilities;
      MediaCapabilitiesView mediaCapabilities = ViewBindings.findChildViewById(rootView, id);
      if (mediaCapabilities == null) {
        break missingId;
      }

      id = R.id.media_duration;
      TextView mediaDuration = ViewBindings.findChildViewById(rootView, id);
      if (mediaDuration == null) {
        break missingId;
      }

      id = R.id.media_image;
      AppCompatImageView mediaImage = ViewBindings.findChildViewById(rootView, id);
      if (mediaImage == null) {
        break missingId;
      }

      id = R.id.media_progress;
      ProgressBar mediaProgress = ViewBindings.findChildViewById(rootView, id);
      if (mediaProgress == null) {
        break missingId;
      }

      // No cast is needed because the root stays a plain View.
      return new ViewMediaImageLegacyBinding(rootView, itemMediaImage, mediaBlockingOverlay,
          mediaBlockingReasonDescription, mediaCapabilities, mediaDuration, mediaImage,
          mediaProgress);
    }
    // Reached only through a break, when id is the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
