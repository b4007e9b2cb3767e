/*
 * Binds one program cell of the TV guide grid: its width from the program's duration, the time and
 * title text, a play icon and a progress bar driven by the view model's current clock, and a click
 * that forwards the item to a handler. Setters store a variable, set a dirty bit and request a
 * rebind. The clock is a LiveData registered as observed field 0, and each of its changes sets bit
 * 0x1 through onFieldChange. executeBindings recomputes the clock-dependent parts for mask 0x1b
 * (clock, view model, item, full refresh) and the layout and text for 0x18 (item, full refresh).
 * It attaches the click listener only on a full refresh (0x10).
 */
package ch.srg.srgplayer.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import ch.srg.srgplayer.common.BR;
import ch.srg.srgplayer.common.R;
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler;
import ch.srg.srgplayer.common.generated.callback.OnClickListener;
import ch.srg.srgplayer.common.model.PlayProgram;
import ch.srg.srgplayer.common.view.binding.ProgramBindingAdapterKt;
import ch.srg.srgplayer.common.view.binding.TextViewBindingAdapterKt;
import ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel;
import ch.srg.srgplayer.common.view.tvguide.grid.GridTvGuideUtils;
import ch.srg.srgplayer.common.viewData.ProgramGridItem;

import java.util.Date;

public class ItemTvGuideGridProgramBindingImpl extends ItemTvGuideGridProgramBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The foreground view is given index 5 so that mapBindings places it in the array even
        // though no expression binds it; indexes 1 to 4 hold the bound card, title, time and
        // progress views.
        sViewsWithIds.put(R.id.foreground_view, 5);
    }
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Routes card clicks to _internalCallbackOnClick with source id 1.
     */
    private final OnClickListener mCallback2;

    private long mDirtyFlags = -1L;

    public ItemTvGuideGridProgramBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTvGuideGridProgramBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed field: the now clock, which executeBindings registers at
        // slot 0.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[5]
            , (ProgressBar) bindings[4]
            , (CardView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mediaProgress.setTag(null);
        this.programCardView.setTag(null);
        this.tvProgramTime.setTag(null);
        this.tvProgramTitle.setTag(null);
        mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the first bind can attach it to the card.
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (BR.tvGuideViewModel == variableId) {
            setTvGuideViewModel((TvGuideViewModel) variable);
        }
        else if (BR.itemHandler == variableId) {
            setItemHandler((ItemListHandler<ProgramGridItem>) variable);
        }
        else if (BR.programItem == variableId) {
            setProgramItem((ProgramGridItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTvGuideViewModel(@Nullable TvGuideViewModel TvGuideViewModel) {
        this.mTvGuideViewModel = TvGuideViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tvGuideViewModel);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which no mask in executeBindings includes, so a new handler redraws nothing;
     * the click callback reads the current handler directly.
     */
    public void setItemHandler(@Nullable ItemListHandler<ProgramGridItem> ItemHandler) {
        this.mItemHandler = ItemHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemHandler);
        super.requestRebind();
    }
    public void setProgramItem(@Nullable ProgramGridItem ProgramItem) {
        this.mProgramItem = ProgramItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.programItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the now clock LiveData; returning true tells the base class that the binding
        // must be rebound.
        switch (localFieldId) {
        case 0 :
            return onChangeNowClock((LiveData<Date>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNowClock(LiveData<Date> NowClock, int fieldId) {
        // Only the whole-value notification BR._all counts as a change; any other field id is
        // ignored.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TvGuideViewModel tvGuideViewModel = mTvGuideViewModel;
        ItemListHandler<ProgramGridItem> itemHandler = mItemHandler;
        ProgramGridItem programItem = mProgramItem;

        float itemProgramLayoutWidth = 0.0f;
        Date programEndTime = null;
        int programPlayableIconAndNowClock = 0;
        int visibilityViewHideProgressNowClockBooleanTrueViewGONEViewVISIBLE = 0;
        Date programStartTime = null;
        int viewHideProgressNowClockInt = 0;
        boolean programShowProgressNowClock = false;
        ProgramGridItem programGridItem = null;
        PlayProgram viewProgram = null;
        Date nowClockValue = null;
        java.lang.String viewProgramTitle = null;
        LiveData<Date> tvGuideViewModelGetNowClock = null;

        if ((dirtyFlags & 0x1bL) != 0) {

                // A null view model yields a null clock. Registering that at slot 0 on every pass
                // through this block replaces any earlier clock observer, so the binding follows
                // only the current view model's clock.
                if (tvGuideViewModel != null) {
                    // read tvGuideViewModel.getNowClock()
                    tvGuideViewModelGetNowClock = tvGuideViewModel.getNowClock();
                }
                updateLiveDataRegistration(0, tvGuideViewModelGetNowClock);

                if (tvGuideViewModelGetNowClock != null) {
                    // read nowClock.value
                    nowClockValue = tvGuideViewModelGetNowClock.getValue();
                }

                // With a null item, the icon stays 0, the progress stays 0 and showProgress stays
                // false. nowClockValue may be null and is passed to the item as it is.
                if (programItem != null) {
                    // read programItem.getPlayableIcon(nowClock.value)
                    programPlayableIconAndNowClock = programItem.getPlayableIcon(nowClockValue);
                    // read programItem.showProgress(nowClock.value)
                    programShowProgressNowClock = programItem.showProgress(nowClockValue);
                    // read programItem.getProgressPercentage(nowClock.value)
                    viewHideProgressNowClockInt = programItem.getProgressPercentage(nowClockValue);
                }
                if((dirtyFlags & 0x1bL) != 0) {
                    if(programShowProgressNowClock) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read programItem.showProgress(nowClock.value) ? View.VISIBLE : View.GONE
                visibilityViewHideProgressNowClockBooleanTrueViewGONEViewVISIBLE = ((programShowProgressNowClock) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // programGridItem is only an alias of programItem for the reads below.
                programGridItem = programItem;

                if (programGridItem != null) {
                    // read programItem.endTime
                    programEndTime = programGridItem.getEndTime();
                }
                if (programGridItem != null) {
                    // read programItem.startTime
                    programStartTime = programGridItem.getStartTime();
                }



                        // read (programItem.end_time != null ? programItem.end_time.time : 0L) - (programItem.start_time != null ? programItem.start_time.time : 0L)
                        long itemProgramLayoutWidthProgramEndTimeTimeProgramStartTimeTime = (programEndTime != null ? programEndTime.getTime() : 0L) - (programStartTime != null ? programStartTime.getTime() : 0L);
                // The width comes from end minus start in milliseconds, with missing times counted
                // as 0. For example, a program from 20:00 to 21:15 gives 4,500,000 ms for the
                // conversion.
                itemProgramLayoutWidth = GridTvGuideUtils.INSTANCE.convertTimeToPixel(itemProgramLayoutWidthProgramEndTimeTimeProgramStartTimeTime);



                if (programGridItem != null) {
                    // read programItem.program
                    viewProgram = programGridItem.getProgram();
                }


                // The title stays null when either the item or its program is null, which clears
                // the title text.
                if (viewProgram != null) {
                    // read programItem.program.title
                    viewProgramTitle = viewProgram.getTitle();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // This block depends only on the item and the full refresh, so clock ticks do not
            // re-run the width or text updates.
            ProgramBindingAdapterKt.setProgramItemLayoutWidth(this.mboundView0, itemProgramLayoutWidth);
            ProgramBindingAdapterKt.setPlayProgramTime(this.tvProgramTime, viewProgram);
            TextViewBindingAdapter.setText(this.tvProgramTitle, viewProgramTitle);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // The progress bar shows the item's percentage for the current clock and is set to
            // GONE when showProgress is false. For example, a null item gives progress 0 and GONE.
            this.mediaProgress.setProgress(viewHideProgressNowClockInt);
            this.mediaProgress.setVisibility(visibilityViewHideProgressNowClockBooleanTrueViewGONEViewVISIBLE);
            // The drawable id comes from getPlayableIcon for the current clock, and it is 0 when
            // the item is null.
            TextViewBindingAdapterKt.setDrawableLeft(this.tvProgramTitle, programPlayableIconAndNowClock);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is attached only on a full refresh. It needs no update when the item
            // changes because the callback reads mProgramItem at click time.
            this.programCardView.setOnClickListener(mCallback2);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads the fields at click time so that the latest item and handler are used, even if no
        // rebind has run since they were set.
        ProgramGridItem programItem = mProgramItem;
        ItemListHandler<ProgramGridItem> itemHandler = mItemHandler;
        // itemHandler != null
        boolean itemHandlerJavaLangObjectNull = false;



        itemHandlerJavaLangObjectNull = (itemHandler) != (null);
        // A click with no handler does nothing; a null item is passed to the handler as it is.
        if (itemHandlerJavaLangObjectNull) {



            itemHandler.itemClicked(programItem);
        }
    }
}
