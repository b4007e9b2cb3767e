/*
 * Binds a layout whose root is a CardView holding a required HeaderView with the id
 * login_container. inflate always inflates without attaching, adds the view to the parent only
 * when asked, then calls bind. bind finds the child by id and throws if it is absent.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.view.HeaderView;

public final class ItemProfileLoginBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final HeaderView loginContainer;

  private ItemProfileLoginBinding(@NonNull CardView rootView,
      @NonNull HeaderView loginContainer) {
    this.rootView = rootView;
    this.loginContainer = loginContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a container to build its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileLoginBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block keeps the success path inside it. Breaking out lands on the failure path
    // with id still holding the id that was looked up.
    missingId: {
      id = R.id.login_container;
      HeaderView loginContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginContainer == null) {
        break missingId;
      }

      // The root is cast to CardView, so a root of another type fails here with
      // ClassCastException.
      return new ItemProfileLoginBinding((CardView) rootView, loginContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
