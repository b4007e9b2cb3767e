/*
 * Wraps the cast_mini_controller_fragment layout, whose root has no child views looked up here.
 * inflate inflates the layout, optionally attaches it, and calls bind. bind only rejects a null
 * root before storing it.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.srg.srgplayer.R;

public final class CastMiniControllerFragmentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CastMiniControllerFragmentBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CastMiniControllerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CastMiniControllerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. When attachToParent is true it is added by hand, so that case
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.cast_mini_controller_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CastMiniControllerFragmentBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only thing that rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CastMiniControllerFragmentBinding(rootView);
  }
}
