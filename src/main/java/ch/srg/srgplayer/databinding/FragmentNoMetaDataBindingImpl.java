/*
 * Fills the no-metadata binding. mapBindings finds the root frame layout and the progress bar by
 * their tags alone, and the progress bar goes to the parent's final field. Two dirty bits under
 * this object's lock track work: bit 0 is set by setMetaDataViewModel, and bit 1 by invalidateAll.
 * Setting the model, directly or through setVariable, marks its bit, notifies property listeners
 * and schedules a pass.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shown in the player while the media's metadata is not known: a progress indicator.
 */
public class FragmentNoMetaDataBindingImpl extends FragmentNoMetaDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With neither table, the two views are found by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentNoMetaDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentNoMetaDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both mapping tags are cleared before setRootTag stores this binding on the root.
        this.progress.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the invalidate-all flag; right after construction the flags read 0x2.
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
        // 30 is the same id setMetaDataViewModel announces; other ids return false, and a value of
        // another type throws on the cast.
        if (30 == variableId) {
            setMetaDataViewModel((ch.srg.srgplayer.view.player.metadata.nodata.NoMetaDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMetaDataViewModel(@Nullable ch.srg.srgplayer.view.player.metadata.nodata.NoMetaDataViewModel MetaDataViewModel) {
        this.mMetaDataViewModel = MetaDataViewModel;
        synchronized(this) {
            // Example: from 0x2 after construction this gives 0x3, and the next pass resets it to
            // 0.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change before the rebind is requested; requestRebind queues the
        // pass rather than running it.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing both bits under the lock lets a change during the pass schedule
        // another.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.srg.srgplayer.view.player.metadata.nodata.NoMetaDataViewModel metaDataViewModel = mMetaDataViewModel;
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): metaDataViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
