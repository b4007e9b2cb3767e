/*
 * Ties a play button to a TV guide view model and an action handler. Setting the handler marks 0x1
 * and setting the view model marks 0x2. A change in the view model's isProgramPlayable LiveData
 * marks 0x4 through onFieldChange, and invalidateAll marks 0x8. executeBindings uses these bits to
 * re-observe the LiveData, show or hide the button, and attach the click listener. A click then
 * reaches _internalCallbackOnClick, which reads the handler and view model at that moment, so
 * replacing the handler needs no view update.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The actions under a programme's details: play, shown while the programme can be played.
 */
public class ProgramDetailActionsBindingImpl extends ProgramDetailActionsBinding implements ch.srg.srgplayer.generated.callback.OnClickListener.Listener {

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
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ProgramDetailActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots: 0 is the root LinearLayout and 1 the play button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ProgramDetailActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves local field 0, which updateLiveDataRegistration later fills with
        // the playable LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.buttonPlay.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 1);
        // mCallback1 must already be assigned here, because the first binding pass that this
        // schedules installs it on the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes both the 0xe and 0x8 tests in executeBindings, so a full refresh
                // re-observes, re-applies visibility and resets the listener.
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
        // 39 and 61 match the ids the two setters send to notifyPropertyChanged. Any other id
        // returns false.
        if (39 == variableId) {
            setProgramHandler((ch.srg.srgplayer.common.view.tvguide.ProgramDetailActionHandler) variable);
        }
        else if (61 == variableId) {
            setTvGuideViewModel((ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgramHandler(@Nullable ch.srg.srgplayer.common.view.tvguide.ProgramDetailActionHandler ProgramHandler) {
        this.mProgramHandler = ProgramHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setTvGuideViewModel(@Nullable ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel TvGuideViewModel) {
        this.mTvGuideViewModel = TvGuideViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isProgramPlayable LiveData registered in executeBindings. No other
        // slot exists, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTvGuideViewModelIsProgramPlayable(fieldId);
        }
        return false;
    }
    private boolean onChangeTvGuideViewModelIsProgramPlayable(int fieldId) {
        // Field id 0 signals a change to the whole value. Marking 0x4 and returning true makes the
        // base class schedule a rebind.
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
            mDirtyFlags = 0;
        }
        ch.srg.srgplayer.common.view.tvguide.ProgramDetailActionHandler programHandler = mProgramHandler;
        ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel tvGuideViewModel = mTvGuideViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> tvGuideViewModelIsProgramPlayable = null;

        // 0xe is 0x2 + 0x4 + 0x8. A view model change, a LiveData change or a full refresh
        // re-reads the holder. A handler change alone (0x1 & 0xe = 0) skips it.
        if ((dirtyFlags & 0xeL) != 0) {
            tvGuideViewModelIsProgramPlayable = tvGuideViewModel != null ? tvGuideViewModel.isProgramPlayable() : null;
            // Switches observation to the current holder, or clears it when the view model is
            // null, so updates from an old view model stop marking 0x4.
            updateLiveDataRegistration(0, tvGuideViewModelIsProgramPlayable);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // safeUnbox turns a null Boolean into false. So a missing view model, a null holder or
            // a null or false value all give GONE; only true gives VISIBLE.
            boolean playable = androidx.databinding.ViewDataBinding.safeUnbox(tvGuideViewModelIsProgramPlayable != null ? tvGuideViewModelIsProgramPlayable.getValue() : null);
            this.buttonPlay.setVisibility(playable ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The callback object never changes, so it is set only on a full refresh.
            this.buttonPlay.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 is the id given to mCallback1 in the constructor.
            case 1: {
                ch.srg.srgplayer.common.view.tvguide.ProgramDetailActionHandler programHandler = mProgramHandler;
                ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel tvGuideViewModel = mTvGuideViewModel;
                // If the handler, the view model or its selected-media holder is null, the click
                // does nothing. The holder's value itself may be null and is passed on as is.
                if (programHandler != null && tvGuideViewModel != null && tvGuideViewModel.getSelectedMedia() != null) {
                    programHandler.onPlayMedia(tvGuideViewModel.getSelectedMedia().getValue());
                }
                break;
            }
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x8. Any nonzero
     * value makes hasPendingBindings true.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): programHandler
        flag 1 (0x2L): tvGuideViewModel
        flag 2 (0x4L): tvGuideViewModelIsProgramPlayable
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
