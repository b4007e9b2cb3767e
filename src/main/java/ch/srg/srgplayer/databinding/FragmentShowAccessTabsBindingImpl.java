/*
 * Maps the show access tabs layout into four slots: the root CoordinatorLayout, the app bar, the
 * TabLayout and the fragment container. It keeps one variable, a ChannelData radio channel.
 * setRadioChannel stores the channel, sets bit 0x1, notifies property 43 and requests a rebind.
 * executeBindings clears the flags and reads the channel but sets no view from it.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Show access with one tab per way in (A-Z, by date) over the tab's page.
 */
public class FragmentShowAccessTabsBindingImpl extends FragmentShowAccessTabsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // appbar (slot 1) and the fragment container (slot 3) are found by id. The root and the
        // tabs come from their binding tags, which the constructor then clears.
        sViewsWithIds.put(ch.srg.srgplayer.R.id.appbar, 1);
        sViewsWithIds.put(ch.srg.srgplayer.R.id.fragment_container, 3);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentShowAccessTabsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentShowAccessTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as coordinator, and slot 2 as tabs.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            );
        this.coordinator.setTag(null);
        this.tabs.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; any nonzero flag makes hasPendingBindings return
                // true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 43 is the radio channel property id; any other id returns false.
        if (43 == variableId) {
            setRadioChannel((ch.srg.srgplayer.common.data.channel.ChannelData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRadioChannel(@Nullable ch.srg.srgplayer.common.data.channel.ChannelData RadioChannel) {
        this.mRadioChannel = RadioChannel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observer slots, no field change reaches this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.srg.srgplayer.common.data.channel.ChannelData radioChannel = mRadioChannel;
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): radioChannel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
