/*
 * Binds the search result show list layout: the root LinearLayout is held in mboundView0, the
 * header and list go to ItemSearchResultShowListBinding, and the header text is filled from the
 * SHOWS_LABEL string. mDirtyFlags carries two bits: 0x1 is set when a view model is stored and 0x2
 * by invalidateAll. executeBindings reads and clears both under the instance lock and updates the
 * header only for 0x2.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The row of shows found by a search, under its header.
 */
public class ItemSearchResultShowListBindingImpl extends ItemSearchResultShowListBinding  {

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
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemSearchResultShowListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the root LinearLayout, 1 the header and 2 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchResultShowListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.header.setTag(null);
        this.listItem.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here, and that is the bit executeBindings checks, so a full
                // invalidation rewrites the header.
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
        // Id 45 is the one this binding answers to for the search result view model; any other id
        // returns false and changes nothing.
        if (45 == variableId) {
            setSearchResultViewModel((ch.srg.srgplayer.view.search.result.SearchResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchResultViewModel(@Nullable ch.srg.srgplayer.view.search.result.SearchResultViewModel SearchResultViewModel) {
        this.mSearchResultViewModel = SearchResultViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for id 45 are told the view model changed before the rebind is
        // requested.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.srg.srgplayer.view.search.result.SearchResultViewModel searchResultViewModel = mSearchResultViewModel;
        // Example: after construction the flags are 0x2, so the first pass sets the header; a
        // later setSearchResultViewModel leaves only 0x1, which fails this test and writes
        // nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            this.header.setText(this.header.getResources().getString(ch.srg.srgplayer.R.string.SHOWS_LABEL));
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchResultViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
