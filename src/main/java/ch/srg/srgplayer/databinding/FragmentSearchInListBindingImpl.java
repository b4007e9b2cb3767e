/*
 * Binds a SelectableViewModel to a five-view layout. The model's title LiveData drives the title
 * text, and its search-enabled LiveData shows or hides the search view. Setting the model, or
 * either LiveData changing, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the lock, then refreshes only the views whose mask they
 * hit. The two LiveData values are watched through observer slots 0 and 1, which onFieldChange
 * maps back to their bits.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * A selection dialog: its title, an optional search field, the list and the confirm button.
 */
public class FragmentSearchInListBindingImpl extends FragmentSearchInListBinding  {

    /**
     * No included layouts, so mapBindings resolves views only by id and by binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title view is found by its id and stored in slot 1 of the bindings array. The other
        // bound views are found through their binding tags.
        sViewsWithIds.put(ch.srg.srgplayer.R.id.title, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentSearchInListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root LinearLayout, 1 the title, 2 the search view, 3 the list and 4
        // the positive button, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSearchInListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves two observer slots, one for each LiveData registered in executeBindings.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.SearchView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags used to locate views during mapping are cleared once the views are held in fields.
        this.mboundView0.setTag(null);
        this.showSearchView.setTag(null);
        this.items.setTag(null);
        this.buttonPositive.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit that both refresh masks contain, so the next pass recomputes
                // every view even when no model is set.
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
        boolean variableSet = true;
        // 48 is the property id of the selectable view model. Any other id leaves the binding
        // untouched and returns false.
        if (48 == variableId) {
            setSelectableViewModel((ch.srg.srgplayer.common.viewmodel.base.SelectableViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectableViewModel(@Nullable ch.srg.srgplayer.common.viewmodel.base.SelectableViewModel SelectableViewModel) {
        this.mSelectableViewModel = SelectableViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectableViewModelTitle(fieldId);
            case 1 :
                return onChangeSelectableViewModelSearchEnabled(fieldId);
        }
        return false;
    }
    private boolean onChangeSelectableViewModelTitle(int fieldId) {
        // Only fieldId 0 marks the title dirty. Any other id returns false and schedules no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectableViewModelSearchEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and reset inside the lock. A change that arrives during the pass
            // therefore sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        ch.srg.srgplayer.common.viewmodel.base.SelectableViewModel selectableViewModel = mSelectableViewModel;
        androidx.lifecycle.LiveData<java.lang.String> selectableViewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> selectableViewModelSearchEnabled = null;

        // 0xb is bits 0, 1 and 3: a new model, a title emission or a full invalidate. Example: the
        // title LiveData emits and sets 0x2; 0x2 & 0xb is nonzero while 0x2 & 0xd is zero, so only
        // the title text is refreshed.
        if ((dirtyFlags & 0xbL) != 0) {
            selectableViewModelTitle = selectableViewModel != null ? selectableViewModel.getTitle() : null;
            // Moves observer slot 0 onto the current title LiveData, or drops it when the model or
            // its LiveData is null.
            updateLiveDataRegistration(0, selectableViewModelTitle);
        }

        if ((dirtyFlags & 0xdL) != 0) {
            selectableViewModelSearchEnabled = selectableViewModel != null ? selectableViewModel.getSearchEnabled() : null;
            updateLiveDataRegistration(1, selectableViewModelSearchEnabled);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, selectableViewModelTitle != null ? selectableViewModelTitle.getValue() : null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // safeUnbox turns a null LiveData or a null value into false, so the search view stays
            // GONE until the value is true.
            boolean searchEnabled = androidx.databinding.ViewDataBinding.safeUnbox(selectableViewModelSearchEnabled != null ? selectableViewModelSearchEnabled.getValue() : null);
            this.showSearchView.setVisibility(searchEnabled ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    /**
     * The all-ones start value is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectableViewModel
        flag 1 (0x2L): selectableViewModelTitle
        flag 2 (0x4L): selectableViewModelSearchEnabled
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
