/*
 * Binds the TV program list screen and drives the visibility of its progress bar and empty view
 * from two LiveData<Boolean> values of a ProgramGuidePageViewModel. setProgramListViewModel
 * replaces the view model and sets bit 0x4. Changes posted by the observed LiveData arrive through
 * onFieldChange and set bit 0x1 for loading or 0x2 for empty. executeBindings takes a snapshot of
 * the bits, moves the observers to the current LiveData objects and updates only the views whose
 * inputs changed. The 0x8 bit from invalidateAll forces both paths.
 */
package ch.srg.srgplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.view.tvguide.list.ProgramGuidePageViewModel;

public class FragmentTvProgramListBindingImpl extends FragmentTvProgramListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the recycler view is found by id. Slots 0 to 2 (root layout, progress, emptyView)
        // are found by their tags, which the constructor then clears.
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTvProgramListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTvProgramListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares two observed fields: local field 0 is isLoading and local field 1 is isEmpty,
        // matching the indexes given to updateLiveDataRegistration and switched on in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (ch.srg.srgplayer.common.view.EmptyListView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (ch.srg.srgplayer.views.RecyclerViewWithContextualMenu) bindings[3]
            );
        this.emptyView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starts from 0x8 alone, which is inside both the 0xd and 0xe masks, so the first
                // pass updates both views.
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
        // Only variable id 41 is accepted, the id setProgramListViewModel also sends to
        // notifyPropertyChanged.
        if (41 == variableId) {
            setProgramListViewModel((ch.srg.srgplayer.view.tvguide.list.ProgramGuidePageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgramListViewModel(@Nullable ProgramGuidePageViewModel ProgramListViewModel) {
        this.mProgramListViewModel = ProgramListViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new view model, including null, refreshes both views
            // and moves both LiveData registrations to its objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a LiveData change by its local field id. Returning true marks the binding dirty
        // for a rebind; an unknown id returns false and is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeProgramListViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeProgramListViewModelIsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgramListViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ProgramListViewModelIsLoading, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 counts as a change of this LiveData; any other id leaves the flags
            // alone.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeProgramListViewModelIsEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ProgramListViewModelIsEmpty, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        int viewModelIsEmptyViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsEmptyGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEmpty = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        ch.srg.srgplayer.view.tvguide.list.ProgramGuidePageViewModel programListViewModel = mProgramListViewModel;
        boolean viewModelIsEmptyViewBooleanTrue = false;
        boolean viewModelIsLoadingViewBooleanTrue = false;

        // 0xf is the union of the four input bits. 0xd covers isLoading, view model or full
        // invalidation; 0xe covers isEmpty, view model or full invalidation.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (programListViewModel != null) {
                    // read programListViewModel.isLoading()
                    viewModelIsLoading = programListViewModel.isLoading();
                }
                // Moves observer 0 to the current isLoading LiveData, or drops it when the view
                // model or its LiveData is null, so later emissions keep reaching onFieldChange.
                updateLiveDataRegistration(0, viewModelIsLoading);

                // A null view model, null LiveData or null value each leave the Boolean null, and
                // safeUnbox turns that into false, so the progress bar ends up GONE.
                if (viewModelIsLoading != null) {
                    // read programListViewModel.isLoading().getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }

                // read programListViewModel.isLoading().getValue()
                viewModelIsLoadingViewBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsLoadingViewBooleanTrue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read programListViewModel.isLoading().getValue() ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingViewBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (programListViewModel != null) {
                    // read programListViewModel.isEmpty()
                    viewModelIsEmpty = programListViewModel.isEmpty();
                }
                // Same as for isLoading, but uses observer slot 1 for the isEmpty LiveData.
                updateLiveDataRegistration(1, viewModelIsEmpty);

                if (viewModelIsEmpty != null) {
                    // read programListViewModel.isEmpty().getValue()
                    viewModelIsEmptyGetValue = viewModelIsEmpty.getValue();
                }

                // read programListViewModel.isEmpty().getValue()
                viewModelIsEmptyViewBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmptyGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsEmptyViewBooleanTrue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read programListViewModel.isEmpty().getValue() ? View.VISIBLE : View.GONE
                viewModelIsEmptyViewVISIBLEViewGONE = ((viewModelIsEmptyViewBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Example: isEmpty posts true, and onFieldChange(1, ..., 0) sets 0x2. Then 0x2 & 0xe is
        // nonzero, so emptyView becomes VISIBLE, while 0x2 & 0xd is zero, so progress keeps its
        // visibility.
        if ((dirtyFlags & 0xeL) != 0) {

            this.emptyView.setVisibility(viewModelIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.progress.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): programListViewModel.isLoading()
        flag 1 (0x2L): programListViewModel.isEmpty()
        flag 2 (0x4L): programListViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): programListViewModel.isLoading().getValue() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): programListViewModel.isLoading().getValue() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): programListViewModel.isEmpty().getValue() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): programListViewModel.isEmpty().getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
