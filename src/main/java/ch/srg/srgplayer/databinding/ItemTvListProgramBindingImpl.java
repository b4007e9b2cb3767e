/*
 * Binds one TV guide program row, a card whose progress bar, time text, title text and title icon
 * follow a program view data object, and whose clicks report the program to an item handler. Each
 * setter stores its variable, sets a bit in mDirtyFlags and schedules a rebind. The view model's
 * nowClock LiveData is observed, so each new clock value sets a bit of its own. executeBindings
 * takes and clears the flags under the lock and updates only the views whose inputs are marked.
 * Bits: 0x1 clock value, 0x2 program item, 0x4 view model, 0x8 item handler, 0x10 full
 * invalidation.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;

public class ItemTvListProgramBindingImpl extends ItemTvListProgramBinding  implements ch.srg.srgplayer.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have no binding expression are found by id instead of by tag; foreground_view
        // lands in slot 4 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.foreground_view, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public ItemTvListProgramBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a five-slot array: slots 0 to 3 come from
        // tagged views and slot 4 from foreground_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTvListProgramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single LiveData slot 0 used
        // for nowClock; each cast follows the slot order set by mapBindings.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.mediaProgress.setTag(null);
        this.tvProgramTime.setTag(null);
        this.tvProgramTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback33 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 1);
        // Runs last, so every field is assigned before the first bind is queued.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than OR-ing them, because 0x10 alone is in every mask of
     * executeBindings; the next pass therefore rewrites every view and attaches the click
     * listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including bits left by invalidateAll, until executeBindings
     * clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each id matches the one its setter passes to notifyPropertyChanged; any other id stores
     * nothing and returns false, and an object of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (40 == variableId) {
            setProgramItem((ch.srg.srgplayer.common.viewData.ProgramViewData) variable);
        }
        else if (61 == variableId) {
            setTvGuideViewModel((ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel) variable);
        }
        else if (24 == variableId) {
            setItemHandler((ch.srg.srgplayer.common.adapters.handlers.ItemListHandler<ch.srg.srgplayer.common.model.PlayProgram>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item before setting 0x2, so a pass triggered by that bit reads the new value;
     * requestRebind schedules the pass rather than running it here.
     */
    @Override
    public void setProgramItem(@Nullable ch.srg.srgplayer.common.viewData.ProgramViewData ProgramItem) {
        this.mProgramItem = ProgramItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    /**
     * Bit 0x4 makes the next pass read nowClock from the new view model and move the LiveData
     * observer to it.
     */
    @Override
    public void setTvGuideViewModel(@Nullable ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel TvGuideViewModel) {
        this.mTvGuideViewModel = TvGuideViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in none of the masks used by executeBindings, so a new handler changes no view;
     * the click callback reads mItemHandler when the click happens.
     */
    @Override
    public void setItemHandler(@Nullable ch.srg.srgplayer.common.adapters.handlers.ItemListHandler<ch.srg.srgplayer.common.model.PlayProgram> ItemHandler) {
        this.mItemHandler = ItemHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Slot 0 is the nowClock LiveData registered in executeBindings; any other slot reports no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTvGuideViewModelNowClock((androidx.lifecycle.LiveData<java.util.Date>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvGuideViewModelNowClock(androidx.lifecycle.LiveData<java.util.Date> TvGuideViewModelNowClock, int fieldId) {
        // Only fieldId 0 counts as a change; returning true lets the base binding schedule a
        // rebind.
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
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.srg.srgplayer.common.viewData.ProgramViewData programItem = mProgramItem;
        ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel tvGuideViewModel = mTvGuideViewModel;
        ch.srg.srgplayer.common.adapters.handlers.ItemListHandler<ch.srg.srgplayer.common.model.PlayProgram> itemHandler = mItemHandler;

        // 0x17 covers clock, program item, view model and invalidation; when only the handler bit
        // 0x8 is set, every read below is skipped.
        long dirtyFlagTvGuideViewModelNowClock = (dirtyFlags & 0x17L);
        java.lang.String programItemProgramTitle = null;
        int programItemPlayableIcon = 0;
        int programItemShowProgressMediaProgen = 0;
        ch.srg.srgplayer.common.model.PlayProgram programItemProgram = null;
        int programItemShowProgressViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.util.Date> tvGuideViewModelNowClock = null;
        java.util.Date tvGuideViewModelNowClockGetValue = null;
        boolean programItemShowProgress = false;

        if (dirtyFlagTvGuideViewModelNowClock != 0) {

            // Title and time depend only on the program item, so 0x12 (item or full invalidation)
            // gates them and a clock tick skips them.
            if ((dirtyFlags & 0x12L) != 0) {

                    // read programItem.program
                    programItemProgram = (programItem != null) ? programItem.getProgram() : null;


                // read programItem.program.title
                programItemProgramTitle = (programItemProgram != null) ? programItemProgram.getTitle() : null;
            }

            // Example: a clock tick sets only 0x1; 0x1 & 0x17 is nonzero, so icon, progress and
            // visibility are recomputed for the new date, while 0x1 & 0x12 is 0 and the title and
            // time are left alone.
            if ((dirtyFlags & 0x17L) != 0) {

                    // read tvGuideViewModel.nowClock
                    tvGuideViewModelNowClock = (tvGuideViewModel != null) ? tvGuideViewModel.getNowClock() : null;
                    // Observes the current nowClock in slot 0 and replaces any earlier
                    // registration; a null view model passes null, which drops the observer.
                    updateLiveDataRegistration(0, tvGuideViewModelNowClock);


                    // read tvGuideViewModel.nowClock.getValue()
                    tvGuideViewModelNowClockGetValue = (tvGuideViewModelNowClock != null) ? tvGuideViewModelNowClock.getValue() : null;


                    // read programItem.getPlayableIcon(tvGuideViewModelNowClockGetValue)
                    programItemPlayableIcon = (programItem != null) ? programItem.getPlayableIcon(tvGuideViewModelNowClockGetValue) : 0;
                    // read programItem.showProgress(tvGuideViewModelNowClockGetValue)
                    programItemShowProgress = (programItem != null) ? programItem.showProgress(tvGuideViewModelNowClockGetValue) : false;
                    // read programItem.getProgressPercentage(tvGuideViewModelNowClockGetValue)
                    programItemShowProgressMediaProgen = (programItem != null) ? programItem.getProgressPercentage(tvGuideViewModelNowClockGetValue) : 0;
                if((dirtyFlags & 0x17L) != 0) {
                    if(programItemShowProgress) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read programItem.showProgress(tvGuideViewModelNowClockGetValue) ? View.VISIBLE : View.GONE
                    programItemShowProgressViewVISIBLEViewGONE = ((programItemShowProgress) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Only invalidateAll sets 0x10, so the single listener instance is attached on a full
        // invalidation and not on ordinary updates.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback33);
        }
        // With a null program item these write progress 0, visibility GONE and icon 0.
        if ((dirtyFlags & 0x17L) != 0) {

            this.mediaProgress.setProgress(programItemShowProgressMediaProgen);
            this.mediaProgress.setVisibility(programItemShowProgressViewVISIBLEViewGONE);
            ch.srg.srgplayer.common.view.binding.TextViewBindingAdapterKt.setDrawableLeft(this.tvProgramTitle, programItemPlayableIcon);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // A null program is passed through to setPlayProgramTime unchanged.
            ch.srg.srgplayer.common.view.binding.ProgramBindingAdapterKt.setPlayProgramTime(this.tvProgramTime, programItemProgram);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgramTitle, programItemProgramTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the fields at click time, so the latest item and handler are used even when no
        // rebind has happened since they were set.
        ch.srg.srgplayer.common.viewData.ProgramViewData programItem = mProgramItem;
        ch.srg.srgplayer.common.adapters.handlers.ItemListHandler<ch.srg.srgplayer.common.model.PlayProgram> itemHandler = mItemHandler;
        // programItem != null
        boolean programItemJavaLangObjectNull = false;
        // itemHandler != null
        boolean itemHandlerJavaLangObjectNull = false;



        itemHandlerJavaLangObjectNull = (itemHandler) != (null);
        programItemJavaLangObjectNull = (programItem) != (null);
        // Nothing happens unless both item and handler are set; the handler gets the PlayProgram
        // held by the item, not the view data object.
        if ((programItemJavaLangObjectNull) && (itemHandlerJavaLangObjectNull)) {


            itemHandler.itemClicked(programItem.getProgram());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
