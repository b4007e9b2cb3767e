/*
 * Binds one time-line cell of the TV guide grid: its width comes from the ProgramTimeLine's span
 * and its label from the timeline's date. setTimeline stores the value, sets bit 0x1 and requests
 * a rebind, while invalidateAll sets bit 0x2. executeBindings clears the bits and, if either is
 * set, reads the three dates, converts the span to pixels and updates both the root width and the
 * label.
 */
package ch.srg.srgplayer.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.common.BR;
import ch.srg.srgplayer.common.view.binding.ProgramBindingAdapterKt;
import ch.srg.srgplayer.common.view.tvguide.grid.GridTvGuideUtils;
import ch.srg.srgplayer.common.viewData.ProgramTimeLine;

import java.util.Date;

public class ItemTvGuideGridTimeBindingImpl extends ItemTvGuideGridTimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemTvGuideGridTimeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are bound: the root at index 0 and the time label at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTvGuideGridTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields are declared, hence onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.timeLabel.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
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
        // Any other id returns false; a value that is not a ProgramTimeLine under this id fails in
        // the cast.
        if (BR.timeline == variableId) {
            setTimeline((ProgramTimeLine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTimeline(@Nullable ProgramTimeLine Timeline) {
        this.mTimeline = Timeline;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.timeline);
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
            // Reading and zeroing the flags under one lock keeps a setTimeline call made during
            // binding for the next pass.
            mDirtyFlags = 0;
        }
        ProgramTimeLine timeline = mTimeline;
        float itemProgramLayoutWidth = 0.0f;
        Date timelineEndTime = null;
        Date timelineStartTime = null;
        Date timelineDate = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null timeline leaves all three dates null, which gives a zero span and a null
                // date for the label adapter.
                if (timeline != null) {
                    // read timeline.endTime
                    timelineEndTime = timeline.getEndTime();
                    // read timeline.startTime
                    timelineStartTime = timeline.getStartTime();
                    // read timeline.date
                    timelineDate = timeline.getDate();
                }


                        // read (timeline.end_time != null ? timeline.end_time.time : 0L) - (timeline.start_time != null ? timeline.start_time.time : 0L)
                        long itemProgramLayoutWidthTimelineEndTimeTimeTimelineStartTimeTime = (timelineEndTime != null ? timelineEndTime.getTime() : 0L) - (timelineStartTime != null ? timelineStartTime.getTime() : 0L);
                // For example, a timeline from 14:00 to 15:00 gives 3,600,000 ms for the
                // conversion. A missing start alone counts as 0, so the span equals the end's
                // epoch milliseconds.
                itemProgramLayoutWidth = GridTvGuideUtils.INSTANCE.convertTimeToPixel(itemProgramLayoutWidthTimelineEndTimeTimeTimelineStartTimeTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ProgramBindingAdapterKt.setProgramItemLayoutWidth(this.mboundView0, itemProgramLayoutWidth);
            // The label uses timelineDate, which is read separately from the start and end times
            // that set the width.
            ProgramBindingAdapterKt.setProgramTimelineTime(this.timeLabel, timelineDate);
        }
    }
}
