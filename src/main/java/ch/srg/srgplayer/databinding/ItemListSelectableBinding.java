/*
 * Wraps an inflated item_list_selectable layout whose root view is itself the CheckBox, so
 * getRoot() and checkbox refer to the same view. Both inflate overloads end in bind, which only
 * casts the root.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.srg.srgplayer.R;

public final class ItemListSelectableBinding implements ViewBinding {
    @NonNull
    private final CheckBox rootView;

    @NonNull
    public final CheckBox checkbox;

    private ItemListSelectableBinding(@NonNull CheckBox rootView, @NonNull CheckBox checkbox) {
        this.rootView = rootView;
        this.checkbox = checkbox;
    }

    @Override
    @NonNull
    public CheckBox getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListSelectableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListSelectableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; addView does it afterwards, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_list_selectable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListSelectableBinding bind(@NonNull View rootView) {
        // The explicit check gives a NullPointerException naming rootView. A root of another type
        // fails at the cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        CheckBox checkbox = (CheckBox) rootView;

        return new ItemListSelectableBinding((CheckBox) rootView, checkbox);
    }
}
