/*
 * Gives typed access to the icon and name views of the view_radio_home_channel layout, whose root
 * is a LinearLayout. inflate creates the tree and passes its root to bind. bind looks up the icon
 * first and the name second and builds the holder only when both exist; a missing view makes it
 * throw with that view's resource name.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.srg.srgplayer.R;

public final class ViewRadioHomeChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView radioToHomeIcon;

  @NonNull
  public final TextView radioToHomeName;

  private ViewRadioHomeChannelBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView radioToHomeIcon, @NonNull TextView radioToHomeName) {
    this.rootView = rootView;
    this.radioToHomeIcon = radioToHomeIcon;
    this.radioToHomeName = radioToHomeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRadioHomeChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRadioHomeChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent, if given, only shapes layout params, and
    // addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_radio_home_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRadioHomeChannelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.radio_to_home_icon;
      AppCompatImageView radioToHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (radioToHomeIcon == null) {
        break missingId;
      }

      id = R.id.radio_to_home_name;
      TextView radioToHomeName = ViewBindings.findChildViewById(rootView, id);
      if (radioToHomeName == null) {
        break missingId;
      }

      // The cast to LinearLayout means bind accepts only roots of that type and throws
      // ClassCastException otherwise.
      return new ViewRadioHomeChannelBinding((LinearLayout) rootView, radioToHomeIcon,
          radioToHomeName);
    }
    // id still holds the lookup that failed, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
