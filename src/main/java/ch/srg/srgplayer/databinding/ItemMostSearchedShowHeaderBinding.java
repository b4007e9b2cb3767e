/*
 * Wraps a layout whose root is itself a single TextView, and exposes that one view both as the
 * root and as header. inflate always inflates without attaching, then adds the view to the parent
 * only when asked. bind only checks and casts.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.srg.srgplayer.R;

public final class ItemMostSearchedShowHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView header;

  private ItemMostSearchedShowHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMostSearchedShowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout parameters for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMostSearchedShowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView afterwards still lets the parent
    // supply layout parameters.
    View root = inflater.inflate(R.layout.item_most_searched_show_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMostSearchedShowHeaderBinding bind(@NonNull View rootView) {
    // The explicit check reports a null root as a NullPointerException naming rootView, rather
    // than a failure at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // header and the root are the same object, so changes made through either show in both.
    TextView header = (TextView) rootView;

    return new ItemMostSearchedShowHeaderBinding((TextView) rootView, header);
  }
}
