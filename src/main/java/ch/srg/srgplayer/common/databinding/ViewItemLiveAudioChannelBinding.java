/*
 * Holds the logo image and title text of a live audio channel item, found by id under a root view.
 * inflate adds the layout into the given parent and binds against that parent, so the parent
 * itself becomes the root. bind fails at once with a NullPointerException naming the missing id
 * when either child view is absent.
 */
package ch.srg.srgplayer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.srg.srgplayer.common.R;

public final class ViewItemLiveAudioChannelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView itemLiveChannelLogo;

  @NonNull
  public final TextView itemLiveChannelTitle;

  private ViewItemLiveAudioChannelBinding(@NonNull View rootView,
      @NonNull ImageView itemLiveChannelLogo, @NonNull TextView itemLiveChannelTitle) {
    this.rootView = rootView;
    this.itemLiveChannelLogo = itemLiveChannelLogo;
    this.itemLiveChannelTitle = itemLiveChannelTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemLiveAudioChannelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent despite the annotation, because the layout is attached to it and the
    // parent then serves as the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_item_live_audio_channel, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewItemLiveAudioChannelBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the missing view's id, which the code after the block turns
    // into a resource name for the error message.
    missingId: {
      id = R.id.item_live_channel_logo;
      ImageView itemLiveChannelLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveChannelLogo == null) {
        break missingId;
      }

      id = R.id.item_live_channel_title;
      TextView itemLiveChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveChannelTitle == null) {
        break missingId;
      }

      return new ViewItemLiveAudioChannelBinding(rootView, itemLiveChannelLogo,
          itemLiveChannelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
