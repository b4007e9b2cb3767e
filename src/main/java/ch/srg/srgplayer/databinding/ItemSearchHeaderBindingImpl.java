/*
 * Binds a search results header: its one TextView shows the header title LiveData of a
 * SearchResultViewModel. Setting the view model, or a change in the title LiveData, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then re-registers the observer on the view
 * model's current LiveData and copies its value into the text view. Bit 0x1 is the title LiveData,
 * 0x2 the view model and 0x4 a full rebind.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSearchHeaderBindingImpl extends ItemSearchHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSearchHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root ConstraintLayout at 0 and the header TextView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSearchHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, the header title LiveData handled by case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.headerMedia.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies within mask 0x7, so the next pass rebinds the text.
                mDirtyFlags = 0x4L;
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
        // Id 45 is the only variable this binding accepts; any other id returns false.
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
            // Bit 0x2 makes the next executeBindings fetch the title LiveData from the new view
            // model and move the slot 0 observer onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchResultViewModelHeaderTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchResultViewModelHeaderTitle(androidx.lifecycle.LiveData<java.lang.String> SearchResultViewModelHeaderTitle, int fieldId) {
        // A field id of 0 signals a new LiveData value; bit 0x1 then reruns the text update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving during binding triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.srg.srgplayer.view.search.result.SearchResultViewModel SearchResultViewModel = mSearchResultViewModel;
        androidx.lifecycle.LiveData<java.lang.String> searchResultViewModelHeaderTitle = null;
        java.lang.String searchResultViewModelHeaderTitleGetValue = null;

        // Mask 0x7 covers every bit, so any pending change refreshes the header.
        if ((dirtyFlags & 0x7L) != 0) {

                if (SearchResultViewModel != null) {
                    // read SearchResultViewModel.headerTitle
                    searchResultViewModelHeaderTitle = SearchResultViewModel.getHeaderTitle();
                }
                // Registers slot 0 on the current LiveData, or drops the observer when the view
                // model or its LiveData is null.
                updateLiveDataRegistration(0, searchResultViewModelHeaderTitle);


                if (searchResultViewModelHeaderTitle != null) {
                    // read SearchResultViewModel.headerTitle.getValue()
                    searchResultViewModelHeaderTitleGetValue = searchResultViewModelHeaderTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no view model, no LiveData or no value, null is passed as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerMedia, searchResultViewModelHeaderTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
