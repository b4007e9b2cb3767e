/*
 * Holds typed references to the four child views of the item_load_state layout and to its
 * ConstraintLayout root, found by looking each child up by id. The inflate methods create the
 * layout and delegate to bind, which either returns an instance with every view present or throws
 * naming the first id it could not find.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.srg.srgplayer.R;

/**
 * Provides access to the individual views of item_load_state.xml through its binding
 */
public final class ItemLoadStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar contentLoadingProgress;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final Group errorView;

  @NonNull
  public final Button retryButton;

  private ItemLoadStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar contentLoadingProgress, @NonNull TextView errorMessage,
      @NonNull Group errorView, @NonNull Button retryButton) {
    this.rootView = rootView;
    this.contentLoadingProgress = contentLoadingProgress;
    this.errorMessage = errorMessage;
    this.errorView = errorView;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false and added by hand, so inflate returns the new root rather
    // than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_load_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadStateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching; a null result breaks out of the labelled
    // block with id still naming the view that was missing.
    missingId: {
      id = R.id.content_loading_progress;
      ProgressBar contentLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingProgress == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.error_view;
      Group errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ItemLoadStateBinding((ConstraintLayout) rootView, contentLoadingProgress,
          errorMessage, errorView, retryButton);
    }
    // Only reached through a break: if error_view is absent, the message carries its resource name
    // and retry_button is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
