/*
 * Binds the player overlay layout to a PlayerOverlayViewModel by observing five LiveData values on
 * it. Those values drive the youth protection label, the mini player progress, the title and
 * content description, and the playback toggle's pause and state display. State is shared through
 * mDirtyFlags: bits 0x1 to 0x10 are set from onFieldChange when the matching LiveData changes,
 * 0x20 when the view model is replaced, and 0x40 by invalidateAll. executeBindings snapshots the
 * flags, then rereads and re-observes only the LiveData whose mask matches, and pushes each value
 * to its view through a binding adapter. Clicking the toggle calls togglePlayback on the current
 * model.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;

public class FragmentPlayerOverlayBindingImpl extends FragmentPlayerOverlayBinding implements ch.srg.srgplayer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 13 hold views found by id. Slots 0 to 5 are not in this map and are the views
        // the constructor takes as root, container, label, progress, toggle and title.
        sViewsWithIds.put(R.id.videoView, 6);
        sViewsWithIds.put(R.id.youthProtectionOverlay, 7);
        sViewsWithIds.put(R.id.toolbar_container, 8);
        sViewsWithIds.put(R.id.player_toolbar, 9);
        sViewsWithIds.put(R.id.mini_player_content, 10);
        sViewsWithIds.put(R.id.mini_player_close_button, 11);
        sViewsWithIds.put(R.id.barrierToggleButton, 12);
        sViewsWithIds.put(R.id.nav_host_meta_data_container, 13);
    }
    /**
     * This text view, held in slot 2, receives the youth protection label and has no public field.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    /**
     * This listener is created once and attached to the toggle only when flag 0x40 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public FragmentPlayerOverlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 14 slots, indices 0 to 13, matching every index the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPlayerOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 reserves observer slots 0 to 4, the same ids used in
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.widget.ImageButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[13]
            , (ch.srg.srgplayer.views.PlaybackToggleButton) bindings[4]
            , (ch.srg.srgplayer.views.TouchableMotionLayout) bindings[0]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (android.view.View) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[7]
            );
        // Views with bindings are reset to a null tag once mapping has located them.
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.miniPlayerProgress.setTag(null);
        this.miniPlayerTitle.setTag(null);
        this.playbackToggleButton.setTag(null);
        this.playerOverlay.setTag(null);
        this.videoViewContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 1);
        // Sets 0x40 and requests a rebind, so the first pass attaches the listener and fills in
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 falls inside every section mask (0x61, 0x62, 0x64, 0x68, 0x70), so a full
                // invalidate rereads all five LiveData values and also attaches the click
                // listener.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36 is the variable id for overlayViewModel; for any other id this returns false.
        if (36 == variableId) {
            setOverlayViewModel((ch.srg.srgplayer.view.player.PlayerOverlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOverlayViewModel(@Nullable ch.srg.srgplayer.view.player.PlayerOverlayViewModel OverlayViewModel) {
        this.mOverlayViewModel = OverlayViewModel;
        synchronized(this) {
            // 0x20 lies in every section mask but is not 0x40, so a new model re-observes and
            // reapplies all five values without reattaching the listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration, so each case
        // maps to exactly one LiveData and one dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeOverlayViewModelYouthProtectionColor((androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.YouthProtectionColor>) object, fieldId);
            case 1 :
                return onChangeOverlayViewModelMiniPlayerTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeOverlayViewModelCanPause((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeOverlayViewModelProgressInfo((androidx.lifecycle.LiveData<ch.srg.srgplayer.view.player.PlayerOverlayViewModel.ProgressInfo>) object, fieldId);
            case 4 :
                return onChangeOverlayViewModelPlayerState((androidx.lifecycle.LiveData<ch.srg.srgplayer.view.player.PlayerOverlayViewModel.PlayerState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOverlayViewModelYouthProtectionColor(androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.YouthProtectionColor> OverlayViewModelYouthProtectionColor, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Any other id leaves the flags unchanged and
        // returns false, which means no rebind for this change. The four handlers below follow the
        // same pattern with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOverlayViewModelMiniPlayerTitle(androidx.lifecycle.LiveData<java.lang.String> OverlayViewModelMiniPlayerTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOverlayViewModelCanPause(androidx.lifecycle.LiveData<java.lang.Boolean> OverlayViewModelCanPause, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOverlayViewModelProgressInfo(androidx.lifecycle.LiveData<ch.srg.srgplayer.view.player.PlayerOverlayViewModel.ProgressInfo> OverlayViewModelProgressInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOverlayViewModelPlayerState(androidx.lifecycle.LiveData<ch.srg.srgplayer.view.player.PlayerOverlayViewModel.PlayerState> OverlayViewModelPlayerState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a LiveData change that arrives mid-pass
        // sets its bit again and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults (null or false) when the model or a LiveData is null,
        // and those defaults are what get passed to the adapters.
        java.lang.String overlayViewModelGetValueGetValue3 = null;
        ch.srg.dataProvider.integrationlayer.data.remote.YouthProtectionColor overlayViewModelGetValueGetValue1 = null;
        ch.srg.srgplayer.view.player.PlayerOverlayViewModel overlayViewModel = mOverlayViewModel;
        androidx.lifecycle.LiveData<ch.srg.srgplayer.view.player.PlayerOverlayViewModel.ProgressInfo> overlayViewModelProgressInfo = null;
        androidx.lifecycle.LiveData<java.lang.String> overlayViewModelMiniPlayerTitle = null;
        androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.YouthProtectionColor> overlayViewModelYouthProtectionColor = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> overlayViewModelCanPause = null;
        ch.srg.srgplayer.view.player.PlayerOverlayViewModel.ProgressInfo overlayViewModelGetValueGetValue2 = null;
        androidx.lifecycle.LiveData<ch.srg.srgplayer.view.player.PlayerOverlayViewModel.PlayerState> overlayViewModelPlayerState = null;
        boolean overlayViewModelGetValueGetValue = false;
        ch.srg.srgplayer.view.player.PlayerOverlayViewModel.PlayerState overlayViewModelGetValueGetValue4 = null;

        // 0x7f covers all seven flags, so this block runs whenever any flag is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 combines the youth protection bit with the model and invalidate bits. For
            // example, a youthProtectionColor change sets only 0x1, so only this section and the
            // label adapter run, since 0x1 & 0x62 is 0.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (overlayViewModel != null) {
                        // read overlayViewModel.youthProtectionColor
                        overlayViewModelYouthProtectionColor = overlayViewModel.getYouthProtectionColor();
                    }
                    // Registration happens even when the LiveData is null, so the observer in slot
                    // 0 always tracks the current model's LiveData and not one from a previous
                    // model.
                    updateLiveDataRegistration(0, overlayViewModelYouthProtectionColor);


                    if (overlayViewModelYouthProtectionColor != null) {
                        // read overlayViewModel.youthProtectionColor.getValue()
                        overlayViewModelGetValueGetValue1 = overlayViewModelYouthProtectionColor.getValue();
                    }
            }
            // 0x62 means a title change, a new model or a full invalidate.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (overlayViewModel != null) {
                        // read overlayViewModel.miniPlayerTitle
                        overlayViewModelMiniPlayerTitle = overlayViewModel.getMiniPlayerTitle();
                    }
                    updateLiveDataRegistration(1, overlayViewModelMiniPlayerTitle);


                    if (overlayViewModelMiniPlayerTitle != null) {
                        // read overlayViewModel.miniPlayerTitle.getValue()
                        overlayViewModelGetValueGetValue3 = overlayViewModelMiniPlayerTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (overlayViewModel != null) {
                        // read overlayViewModel.canPause
                        overlayViewModelCanPause = overlayViewModel.getCanPause();
                    }
                    updateLiveDataRegistration(2, overlayViewModelCanPause);


                    // safeUnbox turns a null Boolean into false, so an unset canPause shows as not
                    // pausable.
                    if (overlayViewModelCanPause != null) {
                        // read overlayViewModel.canPause.getValue()
                        overlayViewModelGetValueGetValue = ViewDataBinding.safeUnbox(overlayViewModelCanPause.getValue());
                    }
            }
            // 0x68 means a progressInfo change, a new model or a full invalidate.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (overlayViewModel != null) {
                        // read overlayViewModel.progressInfo
                        overlayViewModelProgressInfo = overlayViewModel.getProgressInfo();
                    }
                    updateLiveDataRegistration(3, overlayViewModelProgressInfo);


                    if (overlayViewModelProgressInfo != null) {
                        // read overlayViewModel.progressInfo.getValue()
                        overlayViewModelGetValueGetValue2 = overlayViewModelProgressInfo.getValue();
                    }
            }
            // 0x70 means a playerState change, a new model or a full invalidate.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (overlayViewModel != null) {
                        // read overlayViewModel.playerState
                        overlayViewModelPlayerState = overlayViewModel.getPlayerState();
                    }
                    updateLiveDataRegistration(4, overlayViewModelPlayerState);


                    if (overlayViewModelPlayerState != null) {
                        // read overlayViewModel.playerState.getValue()
                        overlayViewModelGetValueGetValue4 = overlayViewModelPlayerState.getValue();
                    }
            }
        }
        // Each adapter below runs under the same mask used to read its value, so a view is never
        // updated with a value that was not reread in this pass.
        if ((dirtyFlags & 0x61L) != 0) {

            ch.srg.srgplayer.common.view.binding.CustomBindingAdapterKt.setYouthProtectionLabel(this.mboundView2, overlayViewModelGetValueGetValue1);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            ch.srg.srgplayer.view.binding.MobileBindingAdapterKt.setProgressInfo(this.miniPlayerProgress, overlayViewModelGetValueGetValue2);
        }
        // The same title string serves as both the mini player text and the video container's
        // content description.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.miniPlayerTitle, overlayViewModelGetValueGetValue3);
            if (getBuildSdkInt() >= 4) {
                this.videoViewContainer.setContentDescription(overlayViewModelGetValueGetValue3);
            }
        }
        // Only a full invalidate sets 0x40, so the listener is attached once and not on every data
        // change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.playbackToggleButton.setOnClickListener(mCallback15);
        }
        // The toggle gets two separate adapters, pause ability and playback state, and each
        // updates only when its own LiveData or the model changes.
        if ((dirtyFlags & 0x64L) != 0) {

            ch.srg.srgplayer.view.binding.MobileBindingAdapterKt.setCanPause(this.playbackToggleButton, overlayViewModelGetValueGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            ch.srg.srgplayer.view.binding.MobileBindingAdapterKt.setPlaybackState(this.playbackToggleButton, overlayViewModelGetValueGetValue4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // overlayViewModel != null
        boolean overlayViewModelJavaLangObjectNull = false;
        // overlayViewModel
        ch.srg.srgplayer.view.player.PlayerOverlayViewModel overlayViewModel = mOverlayViewModel;



        // The model is read at click time, so a click while no model is set is ignored.
        overlayViewModelJavaLangObjectNull = (overlayViewModel) != (null);
        if (overlayViewModelJavaLangObjectNull) {


            overlayViewModel.togglePlayback();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // flag mapping
    // flag 0 (0x1L): overlayViewModel.youthProtectionColor
    // flag 1 (0x2L): overlayViewModel.miniPlayerTitle
    // flag 2 (0x4L): overlayViewModel.canPause
    // flag 3 (0x8L): overlayViewModel.progressInfo
    // flag 4 (0x10L): overlayViewModel.playerState
    // flag 5 (0x20L): overlayViewModel
    // flag 6 (0x40L): null
    // flag mapping end
}
