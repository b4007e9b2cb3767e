/*
 * Binds the TV guide grid screen to a GridTvGuideViewModel. Setting the model, or a change to its
 * isEmpty or isLoading LiveData, sets a bit in mDirtyFlags and requests a rebind; executeBindings
 * later reads the pending bits and updates view visibility. isEmpty chooses between the three
 * lists with the list shadow and the empty view, and isLoading shows or hides the progress bar.
 * Every read or write of mDirtyFlags is taken under the object's lock.
 */
package ch.srg.srgplayer.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.srg.srgplayer.common.BR;
import ch.srg.srgplayer.common.R;

public class FragmentGridTvGuideBindingImpl extends FragmentGridTvGuideBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only now_indicator is found by id, into slot 7 of the eight-slot bindings array; the
        // other slots come from the layout's binding tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.now_indicator, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentGridTvGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentGridTvGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots, matching localFieldId 0 for isEmpty and
        // 1 for isLoading in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (ch.srg.srgplayer.common.view.EmptyListView) bindings[2]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Tags used for lookup are cleared with null afterwards; the three RecyclerViews get fixed
        // string tags instead.
        this.channelList.setTag("channel_list");
        this.channelListShadow.setTag(null);
        this.emptyView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.programsGrid.setTag("epg_list");
        this.progress.setTag(null);
        this.timelineList.setTag("timeline_list");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit meanings: 0x1 isEmpty changed, 0x2 isLoading changed, 0x4 view model
                // replaced, 0x8 full refresh; assigning rather than OR-ing drops earlier bits,
                // which 0x8 covers anyway.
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
        // Any id other than BR.gridViewModel returns false, telling the caller that no field here
        // took the value.
        boolean variableSet = true;
        if (BR.gridViewModel == variableId) {
            setGridViewModel((ch.srg.srgplayer.common.view.tvguide.grid.GridTvGuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGridViewModel(@Nullable ch.srg.srgplayer.common.view.tvguide.grid.GridTvGuideViewModel GridViewModel) {
        this.mGridViewModel = GridViewModel;
        synchronized(this) {
            // Bit 0x4 falls in both masks used by executeBindings, so a new model re-reads isEmpty
            // and isLoading and re-registers both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.gridViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGridViewModelIsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeGridViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGridViewModelIsEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> GridViewModelIsEmpty, int fieldId) {
        // Only a whole-value change (BR._all) marks the binding dirty; true asks for a rebind, and
        // false lets the event pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGridViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> GridViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change during this pass sets fresh bits
        // for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.srg.srgplayer.common.view.tvguide.grid.GridTvGuideViewModel gridViewModel = mGridViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> gridViewModelIsEmpty = null;
        boolean gridViewModelIsEmptyGetValue = false;
        int gridViewModelIsEmptyViewGONEViewVISIBLE = 0;
        int gridViewModelIsEmptyViewVISIBLEViewGONE = 0;
        int progressVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> gridViewModelIsLoading = null;
        boolean gridViewModelIsLoadingGetValue = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is 0x1 | 0x4 | 0x8. Example: an isLoading change alone sets 0x2, so 0x2 &
            // 0xd is 0 and the empty-state views are left alone, while 0x2 & 0xe is 2 and only the
            // progress bar updates.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (gridViewModel != null) {
                        // read gridViewModel.isEmpty
                        gridViewModelIsEmpty = gridViewModel.isEmpty();
                    }
                    // Moves the observer to the current isEmpty LiveData, or drops it when the
                    // model or that LiveData is null.
                    updateLiveDataRegistration(0, gridViewModelIsEmpty);


                    // A null model, LiveData or value all give false through safeUnbox, which
                    // shows the lists and hides the empty view.
                    if (gridViewModelIsEmpty != null) {
                        // read gridViewModel.isEmpty.getValue()
                        gridViewModelIsEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(gridViewModelIsEmpty.getValue());
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(gridViewModelIsEmptyGetValue) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read gridViewModel.isEmpty.getValue() ? View.GONE : View.VISIBLE
                    gridViewModelIsEmptyViewGONEViewVISIBLE = ((gridViewModelIsEmptyGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read gridViewModel.isEmpty.getValue() ? View.VISIBLE : View.GONE
                    gridViewModelIsEmptyViewVISIBLEViewGONE = ((gridViewModelIsEmptyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0xe is 0x2 | 0x4 | 0x8, the isLoading counterpart of 0xd.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (gridViewModel != null) {
                        // read gridViewModel.isLoading
                        gridViewModelIsLoading = gridViewModel.isLoading();
                    }
                    updateLiveDataRegistration(1, gridViewModelIsLoading);


                    // Here too any null along the way means not loading, so the progress bar is
                    // hidden.
                    if (gridViewModelIsLoading != null) {
                        // read gridViewModel.isLoading.getValue()
                        gridViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(gridViewModelIsLoading.getValue());
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(gridViewModelIsLoadingGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read gridViewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
                    progressVisibility = ((gridViewModelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.progress.setVisibility(progressVisibility);
        }
        // Four list-related views share one value and the empty view gets the opposite, so exactly
        // one of list content or empty state is visible.
        if ((dirtyFlags & 0xdL) != 0) {
            this.channelList.setVisibility(gridViewModelIsEmptyViewGONEViewVISIBLE);
            this.channelListShadow.setVisibility(gridViewModelIsEmptyViewGONEViewVISIBLE);
            this.emptyView.setVisibility(gridViewModelIsEmptyViewVISIBLEViewGONE);
            this.programsGrid.setVisibility(gridViewModelIsEmptyViewGONEViewVISIBLE);
            this.timelineList.setVisibility(gridViewModelIsEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
