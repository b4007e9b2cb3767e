/*
 * Holds a FrameLayout root and its icon child from R.layout.tab_onboarding. inflate builds the
 * view tree, optionally adds it to a parent, and hands it to bind. bind looks up the icon by ID
 * and throws with the ID's resource name if the icon is absent.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.srg.srgplayer.R;

public final class TabOnboardingBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView icon;

    private TabOnboardingBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView icon) {
        this.rootView = rootView;
        this.icon = icon;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabOnboardingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and adding the view manually lets bind receive the inflated root
        // rather than the parent. A true attachToParent with a null parent throws a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.tab_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabOnboardingBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block into the error path below, and success
        // returns from inside it.
        missingId: {
            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // The cast requires the root to be a FrameLayout; any other view type throws a
            // ClassCastException.
            return new TabOnboardingBinding((FrameLayout) rootView, icon);
        }
        // getResourceName yields the full package:type/entry name of the missing ID, which the
        // exception message includes.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
