/*
 * Declares the public views and bindable values for the pac_show_access_home layout: two
 * MaterialButtons, their ConstraintLayout container and a section title. Concrete subclasses
 * implement the setters, which write the protected fields that the getters return. The static
 * inflate and bind helpers fall back to DataBindingUtil's default component when none is given,
 * and return the binding typed as this class.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.data.pac.PacSection;
import ch.srg.srgplayer.common.view.pac.PacSectionHandler;

import com.google.android.material.button.MaterialButton;

public abstract class PacShowAccessHomeBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton buttonAz;
    @NonNull
    public final MaterialButton buttonByDate;
    @NonNull
    public final ConstraintLayout moduleRadioSearchButtons;
    @NonNull
    public final TextView pacSectionTitle;
    /**
     * Read by the concrete binding to choose the second button's text, icon and click action; null
     * counts as false there.
     */
    @Bindable
    protected Boolean mTvGuideEnabled;
    /**
     * Receives both buttons' clicks; it is read at click time, and a null handler makes the click
     * do nothing.
     */
    @Bindable
    protected PacSectionHandler mActionHandler;
    /**
     * Passed to the handler for the A-to-Z and by-date actions; it drives no view.
     */
    @Bindable
    protected PacSection mSection;
    /**
     * Shown in pacSectionTitle.
     */
    @Bindable
    protected String mTitle;

    protected PacShowAccessHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton buttonAz, MaterialButton buttonByDate, ConstraintLayout moduleRadioSearchButtons
        , TextView pacSectionTitle) {
        // _localFieldCount is the number of observable fields the subclass tracks;
        // PacShowAccessHomeBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonAz = buttonAz;
        this.buttonByDate = buttonByDate;
        this.moduleRadioSearchButtons = moduleRadioSearchButtons;
        this.pacSectionTitle = pacSectionTitle;
    }

    /**
     * PacShowAccessHomeBindingImpl implements each setter by storing the value, marking its own
     * dirty bit and requesting a rebind.
     */
    public abstract void setTvGuideEnabled(@Nullable Boolean tvGuideEnabled);

    @Nullable
    public Boolean getTvGuideEnabled() {
        return mTvGuideEnabled;
    }

    public abstract void setActionHandler(@Nullable PacSectionHandler actionHandler);

    @Nullable
    public PacSectionHandler getActionHandler() {
        return mActionHandler;
    }

    public abstract void setSection(@Nullable PacSection section);

    @Nullable
    public PacSection getSection() {
        return mSection;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static PacShowAccessHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component that DataBindingUtil holds for the whole process.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PacShowAccessHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root and returns its binding; with attachToRoot
        // false, root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.pac_show_access_home, root, attachToRoot, component);
    }

    @NonNull
    public static PacShowAccessHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PacShowAccessHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view comes back detached and without parent layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.pac_show_access_home, null, false, component);
    }

    public static PacShowAccessHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PacShowAccessHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast assumes it came from
        // pac_show_access_home.
        return (PacShowAccessHomeBinding)bind(component, view, R.layout.pac_show_access_home);
    }
}
