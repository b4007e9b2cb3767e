/*
 * Binds the program and song list layout to a LiveMetaDataViewModel. Whether a song list exists
 * drives the bottom sheet's visibility and the program list's bottom padding, and whether a
 * program list exists drives the program list title's visibility. Setting the view model, a change
 * in either LiveData, or invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then updates only the views whose inputs changed. Bits 0x1 and 0x2 mark the two
 * LiveData, 0x4 the view model and 0x8 a full rebind.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;

public class LayoutProgramAndSongListBindingSw600dpImpl extends LayoutProgramAndSongListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have no binding tag, so they are found by id and put into slots 4 to 6 of
        // the bindings array; slots 0 to 3 come from tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_program_list, 4);
        sViewsWithIds.put(R.id.song_list_title_button, 5);
        sViewsWithIds.put(R.id.rv_song_list, 6);
    }

    public LayoutProgramAndSongListBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutProgramAndSongListBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: the two LiveData at local ids 0 and 1. The two
        // null arguments leave those base-class view fields empty for this layout.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , null
            , (android.widget.LinearLayout) bindings[3]
            , null
            , (com.google.android.material.button.MaterialButton) bindings[5]
            );
        // Once mapBindings has located these views, their binding tags are cleared.
        this.coordinator.setTag(null);
        this.programListNestedScrollView.setTag(null);
        this.programListTitle.setTag(null);
        this.songListBottomSheet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and falls inside both masks 0xd and 0xe, so both view
                // groups are recomputed.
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
        // 26 is the id of the liveViewModel variable; any other id returns false, so the caller
        // knows the variable is not handled here.
        if (26 == variableId) {
            setLiveViewModel((ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveViewModel(@Nullable ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataViewModel LiveViewModel) {
        this.mLiveViewModel = LiveViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new view model refreshes the song-list views and the
            // program-list views alike.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for hasSongList, 1 for
        // hasProgramList.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveViewModelHasSongList((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLiveViewModelHasProgramList((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveViewModelHasSongList(androidx.lifecycle.LiveData<java.lang.Boolean> LiveViewModelHasSongList, int fieldId) {
        // Only fieldId 0 marks the song-list bit 0x1; returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveViewModelHasProgramList(androidx.lifecycle.LiveData<java.lang.Boolean> LiveViewModelHasProgramList, int fieldId) {
        // Same rule for hasProgramList, whose bit is 0x2.
        if (fieldId == 0) {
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
        // Flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataViewModel liveViewModel = mLiveViewModel;

        long dirtyFlagsLiveViewModel = (dirtyFlags & 0xfL);
        int liveViewModelProgramListProgramListTitleGONEProgramListTitleVISIBLE = 0;
        boolean liveViewModelHasSongListGetValue = false;
        int liveViewModelHasSongListSongListBottomSheetVISIBLESongListBottomSheetGONE = 0;
        float liveViewModelHasSongListProgramListNestedScrollViewAndroidDimenBottomSheetHeightProgramListNestedScrollViewAndroidDimenNoSpacing = 0f;
        boolean liveViewModelHasProgramListGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> liveViewModelHasSongList = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> liveViewModelHasProgramList = null;

        if ((dirtyFlagsLiveViewModel) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8: the song-list LiveData, the view model, or a full rebind.
            // For example, a hasProgramList change alone sets only 0x2 and skips this block.
            if ((dirtyFlags & 0xdL) != 0) {


                    // read liveViewModel.hasSongList
                    liveViewModelHasSongList = (liveViewModel != null) ? liveViewModel.getHasSongList() : null;
                    // Points observer slot 0 at the current LiveData, which may be a different one
                    // after a new view model was set; with a null view model the LiveData is null
                    // as well.
                    updateLiveDataRegistration(0, liveViewModelHasSongList);


                    // read liveViewModel.hasSongList.getValue()
                    liveViewModelHasSongListGetValue = ViewDataBinding.safeUnbox((liveViewModelHasSongList != null) ? liveViewModelHasSongList.getValue() : null);
                if((dirtyFlags & 0xdL) != 0) {
                    if(liveViewModelHasSongListGetValue) {
                            // Bits 0x10 to 0x200 only record which branch was taken; no later
                            // check reads them.
                            dirtyFlags |= 0x220L;
                    }
                    else {
                            dirtyFlags |= 0x110L;
                    }
                }


                    // read liveViewModel.hasSongList.getValue() ? View.VISIBLE : View.GONE
                    liveViewModelHasSongListSongListBottomSheetVISIBLESongListBottomSheetGONE = ((liveViewModelHasSongListGetValue) ? (View.VISIBLE) : (View.GONE));
                // read liveViewModel.hasSongList.getValue() ? @dimen/bottom_sheet_height : @dimen/no_spacing
                liveViewModelHasSongListProgramListNestedScrollViewAndroidDimenBottomSheetHeightProgramListNestedScrollViewAndroidDimenNoSpacing = ((liveViewModelHasSongListGetValue) ? (programListNestedScrollView.getResources().getDimension(R.dimen.bottom_sheet_height)) : (programListNestedScrollView.getResources().getDimension(R.dimen.no_spacing)));
            }
            // 0xe is 0x2 | 0x4 | 0x8: the program-list LiveData, the view model, or a full rebind.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read liveViewModel.hasProgramList
                    liveViewModelHasProgramList = (liveViewModel != null) ? liveViewModel.getHasProgramList() : null;
                    updateLiveDataRegistration(1, liveViewModelHasProgramList);


                    // read liveViewModel.hasProgramList.getValue()
                    liveViewModelHasProgramListGetValue = ViewDataBinding.safeUnbox((liveViewModelHasProgramList != null) ? liveViewModelHasProgramList.getValue() : null);
                if((dirtyFlags & 0xeL) != 0) {
                    if(liveViewModelHasProgramListGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read liveViewModel.hasProgramList.getValue() ? View.VISIBLE : View.GONE
                    liveViewModelProgramListProgramListTitleGONEProgramListTitleVISIBLE = ((liveViewModelHasProgramListGetValue) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Padding and sheet visibility change together: bottom_sheet_height with a visible
            // sheet, no_spacing with a gone one.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.programListNestedScrollView, (float) liveViewModelHasSongListProgramListNestedScrollViewAndroidDimenBottomSheetHeightProgramListNestedScrollViewAndroidDimenNoSpacing);
            this.songListBottomSheet.setVisibility(liveViewModelHasSongListSongListBottomSheetVISIBLESongListBottomSheetGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A true hasProgramList shows the title; false or null sets it to GONE.
            this.programListTitle.setVisibility(liveViewModelProgramListProgramListTitleGONEProgramListTitleVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
