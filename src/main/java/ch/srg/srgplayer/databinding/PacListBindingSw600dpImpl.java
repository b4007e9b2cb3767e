/*
 * Puts the PacSection title into the section TextView, applies the overview flag to it, and sends
 * title clicks to an ItemListHandler<PacSection>. Each setter records a bit in mDirtyFlags and
 * asks for a rebind. executeBindings reads and clears those bits under the lock and redraws the
 * title only when a bit in 0xe is set. The click listener is attached on the first pass and
 * decides at tap time whether to call the handler. The RecyclerView is only mapped.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * A page section shown as a list: the title (with an arrow when the section has an overview)
 * over the element list. A click on the title opens the overview.
 */
public class PacListBindingSw600dpImpl extends PacListBinding implements ch.srg.srgplayer.generated.callback.OnClickListener.Listener {

    /**
     * Null tables mean no included layouts and no views looked up only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PacListBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 3 views from the root: 0 is the LinearLayout, 1 the title TextView, 2 the
        // RecyclerView. The super call receives the list first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PacListBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so onFieldChange is never triggered by variable contents.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Removes the mapping tags, then setRootTag records this binding on the root.
        this.pacSectionTitle.setTag(null);
        this.elementList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 1);
        // Starts the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit not tied to any variable, and both masks contain it, so the whole
                // layout is bound on the next pass.
                mDirtyFlags = 0x8L;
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
        // Ids 1, 21 and 37 match the ids reported by the setters. Any other id leaves everything
        // unchanged and returns false.
        boolean variableSet = true;
        if (1 == variableId) {
            setActionHandler((ch.srg.srgplayer.common.adapters.handlers.ItemListHandler<ch.srg.srgplayer.common.data.pac.PacSection>) variable);
        }
        else if (21 == variableId) {
            // The unchecked cast throws ClassCastException for a non-Boolean value.
            setHasOverview((java.lang.Boolean) variable);
        }
        else if (37 == variableId) {
            setPacSection((ch.srg.srgplayer.common.data.pac.PacSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionHandler(@Nullable ch.srg.srgplayer.common.adapters.handlers.ItemListHandler<ch.srg.srgplayer.common.data.pac.PacSection> ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            // Neither mask covers 0x1, so the view is untouched; the new handler is used by the
            // next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setHasOverview(@Nullable java.lang.Boolean HasOverview) {
        this.mHasOverview = HasOverview;
        synchronized(this) {
            // Covered by 0xe, so the flag and title are reapplied together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setPacSection(@Nullable ch.srg.srgplayer.common.data.pac.PacSection PacSection) {
        this.mPacSection = PacSection;
        synchronized(this) {
            // Covered by 0xe, so the title text comes from the new section.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist to respond to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and resetting the bits under one lock keeps a concurrent setter's bit from
            // being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.srg.srgplayer.common.adapters.handlers.ItemListHandler<ch.srg.srgplayer.common.data.pac.PacSection> actionHandler = mActionHandler;
        java.lang.Boolean hasOverview = mHasOverview;
        ch.srg.srgplayer.common.data.pac.PacSection pacSection = mPacSection;
        // For example, after setPacSection alone the flags are 0x4: 0x4 & 0xe = 0x4 refreshes the
        // title, and 0x4 & 0x8 = 0 skips the listener. The pass after invalidateAll (0x8) enters
        // both blocks.
        if ((dirtyFlags & 0xeL) != 0) {
            // A null section yields a null title for both calls below.
            java.lang.String pacSectionTitle = pacSection != null ? pacSection.getTitle() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pacSectionTitle, pacSectionTitle);
            // Gets the title and the flag as they are, null included.
            ch.srg.srgplayer.common.view.binding.PacBindingAdapterKt.setPacHasOverview(this.pacSectionTitle, pacSectionTitle, hasOverview);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached once, because the callback reads the variables when the title is tapped.
            this.pacSectionTitle.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                ch.srg.srgplayer.common.adapters.handlers.ItemListHandler<ch.srg.srgplayer.common.data.pac.PacSection> actionHandler = mActionHandler;
                ch.srg.srgplayer.common.data.pac.PacSection pacSection = mPacSection;
                java.lang.Boolean hasOverview = mHasOverview;
                // A null flag unboxes to false, so clicks are ignored unless the handler and
                // section are set and the flag is true.
                if (actionHandler != null && pacSection != null && androidx.databinding.ViewDataBinding.safeUnbox(hasOverview)) {
                    actionHandler.itemClicked(pacSection);
                }
                break;
            }
        }
    }
    /**
     * All bits start set, and invalidateAll in the constructor reduces this to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionHandler
        flag 1 (0x2L): hasOverview
        flag 2 (0x4L): pacSection
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
