/*
 * Declares the bindable values and the one public view, a section title TextView, for the
 * pac_show_element layout. The pac section, show and action handler sit in protected fields that
 * concrete subclasses set and the getters return. The static inflate and bind helpers fall back to
 * DataBindingUtil's default component and return the binding typed as this class.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.dataProvider.integrationlayer.data.remote.Show;
import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.data.pac.PacSection;
import ch.srg.srgplayer.common.view.pac.PacSectionHandler;

public abstract class PacShowElementBinding extends ViewDataBinding {
    @NonNull
    public final TextView pacSectionTitle;
    /**
     * Section this element belongs to; it is read back through getPacSection.
     */
    @Bindable
    protected PacSection mPacSection;
    /**
     * Show this element presents; it is read back through getShow.
     */
    @Bindable
    protected Show mShow;
    /**
     * Handler for this element's actions; it is read back through getActionHandler.
     */
    @Bindable
    protected PacSectionHandler mActionHandler;

    protected PacShowElementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView pacSectionTitle) {
        // Takes the title view found by the subclass's view mapping; _localFieldCount is passed on
        // to the base class unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.pacSectionTitle = pacSectionTitle;
    }

    /**
     * The abstract setters leave dirty-bit marking and rebind scheduling to the concrete binding.
     */
    public abstract void setPacSection(@Nullable PacSection pacSection);

    @Nullable
    public PacSection getPacSection() {
        return mPacSection;
    }

    public abstract void setShow(@Nullable Show show);

    @Nullable
    public Show getShow() {
        return mShow;
    }

    public abstract void setActionHandler(@Nullable PacSectionHandler actionHandler);

    @Nullable
    public PacSectionHandler getActionHandler() {
        return mActionHandler;
    }

    @NonNull
    public static PacShowElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PacShowElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.pac_show_element, root, attachToRoot, component);
    }

    @NonNull
    public static PacShowElementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PacShowElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view comes back detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.pac_show_element, null, false, component);
    }

    public static PacShowElementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PacShowElementBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from pac_show_element.
        return (PacShowElementBinding)bind(component, view, R.layout.pac_show_element);
    }
}
