/*
 * Binds the section-overview layout, a FrameLayout root with one required progress bar, without
 * any bound values. inflate builds the view tree and hands it to bind, which looks up the progress
 * bar by id and wraps both views in an immutable holder. When the progress bar is absent, bind
 * throws a NullPointerException naming the missing id.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.srg.srgplayer.R;

public final class FragmentSectionOverviewBinding implements ViewBinding {
    @NonNull private final FrameLayout rootView;

    @NonNull public final ProgressBar contentLoadingProgress;

    private FragmentSectionOverviewBinding(@NonNull FrameLayout rootView,
            @NonNull ProgressBar contentLoadingProgress) {
        this.rootView = rootView;
        this.contentLoadingProgress = contentLoadingProgress;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSectionOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SuppressWarnings("ConstantConditions")
    @NonNull
    public static FragmentSectionOverviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so the parent's layout params still apply, then adds the view
        // itself; attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_section_overview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressWarnings("ConstantConditions")
    @NonNull
    public static FragmentSectionOverviewBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets a failed lookup jump to the error path while id still holds the
        // id that was not found.
        missingId: {
            id = R.id.content_loading_progress;
            ProgressBar contentLoadingProgress = ViewBindings.findChildViewById(rootView, id);
            if (contentLoadingProgress == null) {
                break missingId;
            }

            // The root must be a FrameLayout or this cast throws ClassCastException.
            return new FragmentSectionOverviewBinding((FrameLayout) rootView,
                    contentLoadingProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
