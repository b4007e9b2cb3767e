/*
 * Sizes a gap cell of the TV guide grid so that its width matches the time span of a ProgramGap.
 * setGaps stores the gap, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings clears the bits and, when either is set, turns the gap's duration into a pixel
 * width on the root view.
 */
package ch.srg.srgplayer.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.common.BR;
import ch.srg.srgplayer.common.view.binding.ProgramBindingAdapterKt;
import ch.srg.srgplayer.common.view.tvguide.grid.GridTvGuideUtils;
import ch.srg.srgplayer.common.viewData.ProgramGap;

import java.util.Date;

public class ItemTvGuideGridGapsBindingImpl extends ItemTvGuideGridGapsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final View mboundView0;

    private long mDirtyFlags = -1L;

    public ItemTvGuideGridGapsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is bound: the root at index 0, which is the view whose width is set.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemTvGuideGridGapsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false; a value that is not a ProgramGap under this id throws
        // ClassCastException in the cast.
        if (BR.gaps == variableId) {
            setGaps((ProgramGap) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGaps(@Nullable ProgramGap Gaps) {
        this.mGaps = Gaps;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.gaps);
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
            // Snapshot and reset happen together under the lock, so a setGaps call during binding
            // keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProgramGap gaps = mGaps;
        float itemProgramLayoutWidth = 0.0f;
        Date gapsEndTime = null;
        Date gapsStartTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null gap leaves both times null, so the duration below becomes 0.
                if (gaps != null) {
                    // read gaps.endTime
                    gapsEndTime = gaps.getEndTime();
                    // read gaps.startTime
                    gapsStartTime = gaps.getStartTime();
                }


                        // read (gaps.end_time != null ? gaps.end_time.time : 0L) - (gaps.start_time != null ? gaps.start_time.time : 0L)
                        long itemProgramLayoutWidthGapsEndTimeTimeGapsStartTimeTime = (gapsEndTime != null ? gapsEndTime.getTime() : 0L) - (gapsStartTime != null ? gapsStartTime.getTime() : 0L);
                // The duration is end minus start in milliseconds, with a missing time counted as
                // 0. A gap from 10:00 to 10:30 gives 1,800,000 ms before conversion. A missing
                // start alone makes the value the end's full epoch milliseconds.
                itemProgramLayoutWidth = GridTvGuideUtils.INSTANCE.convertTimeToPixel(itemProgramLayoutWidthGapsEndTimeTimeGapsStartTimeTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Uses the same 0x3 mask as the computation, so the width applied here is always the
            // one just computed.
            ProgramBindingAdapterKt.setProgramItemLayoutWidth(this.mboundView0, itemProgramLayoutWidth);
        }
    }
}
