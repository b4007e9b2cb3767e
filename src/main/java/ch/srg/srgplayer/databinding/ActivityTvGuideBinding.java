/*
 * Gives typed access to the activity_tv_guide layout. inflate inflates the layout, optionally
 * attaches it to a parent, then calls bind. bind finds the fragment container child by ID and
 * stores it with the root. If that child is absent, bind throws a NullPointerException naming the
 * resource instead of returning a partial binding.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.srg.srgplayer.R;

public final class ActivityTvGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerTvGuide;

  private ActivityTvGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainerTvGuide) {
    this.rootView = rootView;
    this.fragmentContainerTvGuide = fragmentContainerTvGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand, so bind receives the layout's own root
    // rather than the parent. Passing attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_tv_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvGuideBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a missing view breaks out with id still holding the ID that failed, which the
    // message below turns into its resource name.
    missingId: {
      id = R.id.fragment_container_tv_guide;
      FragmentContainerView fragmentContainerTvGuide = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerTvGuide == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new ActivityTvGuideBinding((ConstraintLayout) rootView, fragmentContainerTvGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
