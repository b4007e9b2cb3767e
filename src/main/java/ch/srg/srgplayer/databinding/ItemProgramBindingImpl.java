/*
 * Binds one program row in a live program list. It pushes a Program's title, image and times into
 * the row's views and, through a LiveMetaDataViewModel, reacts to the player's end time, position,
 * playing state, seekability and current program. The setters and the LiveData change callbacks
 * only set bits in mDirtyFlags and request a rebind; executeBindings later takes a snapshot of
 * those bits and reruns only the view updates whose inputs changed. Program, handler and view
 * model use bits 0x20, 0x40 and 0x80, the five observed LiveData slots use 0x1 to 0x10, and 0x100
 * forces a full rebind. Higher bits are set locally inside executeBindings to record which way a
 * null check went.
 */
package ch.srg.srgplayer.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ch.srg.dataProvider.integrationlayer.data.ImageUrl;
import ch.srg.dataProvider.integrationlayer.data.remote.Program;
import ch.srg.dataProvider.integrationlayer.request.image.ImageSize;
import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.view.binding.ImageBindingAdapterKt;
import ch.srg.srgplayer.common.view.binding.ProgramBindingAdapterKt;
import ch.srg.srgplayer.view.binding.MobileBindingAdapterKt;
import ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataViewModel;
import ch.srg.srgplayer.view.player.metadata.live.ProgramListAdapter;

import java.util.Date;

public class ItemProgramBindingImpl extends ItemProgramBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the card view is looked up by its id, and it lands in slot 7, which the constructor
        // casts to CardView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ch.srg.srgplayer.R.id.card_view_program_item, 7);
    }

    public ItemProgramBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots match the eight views cast in the private constructor, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemProgramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData slots this binding can observe, matching the
        // localFieldId cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to locate each bound view, so the views no longer
        // carry them.
        this.animatedWave.setTag(null);
        this.foregroundView.setTag(null);
        this.mediaProgress.setTag(null);
        this.programItemImage.setTag(null);
        this.programItemImageShadow.setTag(null);
        this.tvProgramTime.setTag(null);
        this.tvProgramTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x100 alone lies inside every mask tested in
                // executeBindings, so the next pass reruns all view updates.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a change that arrived during a previous
            // executeBindings, means some view is out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 38, 20 and 26 map to the program, the handler and the view model; any other
        // id is reported as not handled by returning false.
        if (38 == variableId) {
            setProgram((ch.srg.dataProvider.integrationlayer.data.remote.Program) variable);
        }
        else if (20 == variableId) {
            setHandler((ch.srg.srgplayer.view.player.metadata.live.ProgramListAdapter.ProgramClickHandler) variable);
        }
        else if (26 == variableId) {
            setLiveViewModel((ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgram(@Nullable ch.srg.dataProvider.integrationlayer.data.remote.Program Program) {
        // Bit 0x20 sits in every update mask, so a new program refreshes all of the row's views.
        this.mProgram = Program;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable ch.srg.srgplayer.view.player.metadata.live.ProgramListAdapter.ProgramClickHandler Handler) {
        // Bit 0x40 appears only in mask 0x1f1, so a new handler rebinds just the click binding on
        // foregroundView.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setLiveViewModel(@Nullable ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataViewModel LiveViewModel) {
        // Bit 0x80 is in every mask except 0x120, so swapping the view model refreshes all
        // LiveData-driven views and re-registers the observers, but leaves the title and image
        // alone.
        this.mLiveViewModel = LiveViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 end
        // time, 1 playing, 2 position, 3 current program, 4 seekable. A true result tells the base
        // class that the change matters and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveViewModelEndPlayerTime((androidx.lifecycle.LiveData<java.util.Date>) object, fieldId);
            case 1 :
                return onChangeLiveViewModelIsPlaying((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLiveViewModelPositionTime((androidx.lifecycle.LiveData<java.util.Date>) object, fieldId);
            case 3 :
                return onChangeLiveViewModelCurrentProgram((androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Program>) object, fieldId);
            case 4 :
                return onChangeLiveViewModelIsSeekable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveViewModelEndPlayerTime(androidx.lifecycle.LiveData<java.util.Date> LiveViewModelEndPlayerTime, int fieldId) {
        // For LiveData a field id of 0 means the whole value changed; bit 0x1 then reruns the
        // click, shadow, time text and colour updates (masks 0x1f1 and 0x1a1).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveViewModelIsPlaying(androidx.lifecycle.LiveData<java.lang.Boolean> LiveViewModelIsPlaying, int fieldId) {
        // Bit 0x2 feeds only mask 0x1aa, the animated wave.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveViewModelPositionTime(androidx.lifecycle.LiveData<java.util.Date> LiveViewModelPositionTime, int fieldId) {
        // Bit 0x4 feeds only mask 0x1a4, the progress bar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveViewModelCurrentProgram(androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Program> LiveViewModelCurrentProgram, int fieldId) {
        // Bit 0x8 feeds mask 0x1aa, which re-evaluates whether this row is the current program for
        // the wave animation.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveViewModelIsSeekable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveViewModelIsSeekable, int fieldId) {
        // Bit 0x10 feeds mask 0x1f1, the click binding that receives the seekable flag.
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
        // Copies and clears the flags under the lock, so a change flagged while the views are
        // being updated stays set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.srg.dataProvider.integrationlayer.data.remote.Program Program = mProgram;
        ch.srg.srgplayer.view.player.metadata.live.ProgramListAdapter.ProgramClickHandler Handler = mHandler;
        LiveMetaDataViewModel LiveViewModel = mLiveViewModel;
        LiveData<Program> liveViewModelCurrentProgram = null;
        Program liveViewModelCurrentProgramGetValue = null;
        String programTitle = null;
        ImageUrl programImageUrl = null;
        String programImageTitle = null;
        boolean programNotNull = false;
        boolean liveViewModelIsPlayingValue = false;
        Date liveViewModelEndPlayerTimeGetValue = null;
        Boolean liveViewModelIsSeekableGetValue = null;
        boolean liveViewModelEndPlayerTimeNotNull = false;
        Date liveViewModelPositionTimeGetValue = null;
        boolean currentProgramNotNull = false;
        boolean programStartsBeforeEnd = false;
        boolean programAndCurrentProgramNotNull = false;
        int programItemImageShadowVisibility = 0;
        int tvProgramTimeTextColor = 0;
        int tvProgramTitleTextColor = 0;
        boolean programIsCurrentProgram = false;

        // 0x1ff covers every bit the setters and LiveData callbacks can set, so with no pending
        // input no value is read.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Mask 0x120 means a new program or a full rebind, and only then are title, image URL
            // and image title read. A null program leaves all three null, and they are written to
            // the views as null below.
            if ((dirtyFlags & 0x120L) != 0) {
                if (Program != null) {
                    // read Program.title, Program.imageUrl, Program.imageTitle
                    programTitle = Program.getTitle();
                    programImageUrl = Program.getImageUrl();
                    programImageTitle = Program.getImageTitle();
                }
            }
            // Mask 0x1aa means the program, view model, current program or playing state changed.
            // The branch bits 0x4000 and 0x2000 record whether a program is present, and 0x4000
            // later gates reading the current program.
            if ((dirtyFlags & 0x1aaL) != 0) {
                // read Program != null
                programNotNull = (Program) != (null);
                if (programNotNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }

                // read LiveViewModel.isPlaying
                LiveData<Boolean> liveViewModelIsPlaying = null;
                if (LiveViewModel != null) {
                    liveViewModelIsPlaying = LiveViewModel.getIsPlaying();
                }
                // Moves the observer in slot 1 onto the view model's current isPlaying LiveData,
                // or removes it when there is none, so later changes arrive in
                // onChangeLiveViewModelIsPlaying.
                updateLiveDataRegistration(1, liveViewModelIsPlaying);
                // safeUnbox turns a missing LiveData or a null value into false.
                liveViewModelIsPlayingValue = ViewDataBinding.safeUnbox(liveViewModelIsPlaying != null ? liveViewModelIsPlaying.getValue() : null);
            }
            // Mask 0x1f1 covers the inputs of the click binding; end time and seekability are read
            // here, and slots 0 and 4 are both re-registered.
            if ((dirtyFlags & 0x1f1L) != 0) {
                // read LiveViewModel.endPlayerTime and LiveViewModel.isSeekable
                LiveData<Date> liveViewModelEndPlayerTime = null;
                MutableLiveData<Boolean> liveViewModelIsSeekable = null;
                if (LiveViewModel != null) {
                    liveViewModelEndPlayerTime = LiveViewModel.getEndPlayerTime();
                    liveViewModelIsSeekable = LiveViewModel.isSeekable();
                }
                updateLiveDataRegistration(0, liveViewModelEndPlayerTime);
                updateLiveDataRegistration(4, liveViewModelIsSeekable);

                if (liveViewModelEndPlayerTime != null) {
                    liveViewModelEndPlayerTimeGetValue = liveViewModelEndPlayerTime.getValue();
                }
                if (liveViewModelIsSeekable != null) {
                    liveViewModelIsSeekableGetValue = liveViewModelIsSeekable.getValue();
                }

                // Within that, mask 0x1a1 drives the time styling. 0x40000 is set only when the
                // end time is non-null, and that bit guards the Date.before call further down.
                if ((dirtyFlags & 0x1a1L) != 0) {
                    // read LiveViewModel.endPlayerTime != null
                    liveViewModelEndPlayerTimeNotNull = (liveViewModelEndPlayerTimeGetValue) != (null);
                    if (liveViewModelEndPlayerTimeNotNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            // Mask 0x1a4 covers the progress bar's inputs; slot 2 tracks the position LiveData.
            if ((dirtyFlags & 0x1a4L) != 0) {
                // read LiveViewModel.positionTime
                LiveData<Date> liveViewModelPositionTime = null;
                if (LiveViewModel != null) {
                    liveViewModelPositionTime = LiveViewModel.getPositionTime();
                }
                updateLiveDataRegistration(2, liveViewModelPositionTime);

                if (liveViewModelPositionTime != null) {
                    liveViewModelPositionTimeGetValue = liveViewModelPositionTime.getValue();
                }
            }
        }

        // Runs only when mask 0x1aa matched and a program is present, so a row without a program
        // never observes or reads the current program.
        if ((dirtyFlags & 0x4000L) != 0) {
            // read LiveViewModel.currentProgram
            if (LiveViewModel != null) {
                liveViewModelCurrentProgram = LiveViewModel.getCurrentProgram();
            }
            updateLiveDataRegistration(3, liveViewModelCurrentProgram);

            if (liveViewModelCurrentProgram != null) {
                liveViewModelCurrentProgramGetValue = liveViewModelCurrentProgram.getValue();
            }
            currentProgramNotNull = (liveViewModelCurrentProgramGetValue) != (null);
        }

        // Because 0x40000 is set only for a non-null end time, before() never receives null here.
        // A program without a start time leaves programStartsBeforeEnd false. Example: a start
        // time of 10:00 and an end time of 10:30 give true.
        if ((dirtyFlags & 0x40000L) != 0) {
            // read Program.startTime.before(LiveViewModel.endPlayerTime)
            Date programStartTime = null;
            if (Program != null) {
                programStartTime = Program.getStartTime();
            }
            if (programStartTime != null) {
                programStartsBeforeEnd = programStartTime.before(liveViewModelEndPlayerTimeGetValue);
            }
        }

        if ((dirtyFlags & 0x1aaL) != 0) {
            // True only when both this row's program and the view model's current program exist;
            // 0x100000 then enables the media URN comparison.
            programAndCurrentProgramNotNull = programNotNull ? currentProgramNotNull : false;
            if (programAndCurrentProgramNotNull) {
                    dirtyFlags |= 0x100000L;
            } else {
                    dirtyFlags |= 0x80000L;
            }
        }

        // A null end time always yields false here, so the row gets the not-yet-started styling.
        if ((dirtyFlags & 0x1a1L) != 0) {
            if (!liveViewModelEndPlayerTimeNotNull) {
                programStartsBeforeEnd = false;
            }
            if (programStartsBeforeEnd) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x8000L;
            }

            // A program that starts before the end time hides the image shadow (View.GONE, 8) and
            // shows white time and title text. Otherwise the shadow is visible (View.VISIBLE, 0)
            // and both texts use grey D2.
            programItemImageShadowVisibility = (programStartsBeforeEnd) ? (8) : (0);
            tvProgramTimeTextColor = (programStartsBeforeEnd)?(getColorFromResource(tvProgramTime, R.color.srg_white)):(getColorFromResource(tvProgramTime, R.color.srg_grey_D2));
            tvProgramTitleTextColor = (programStartsBeforeEnd)?(getColorFromResource(tvProgramTitle, R.color.srg_white)):(getColorFromResource(tvProgramTitle, R.color.srg_grey_D2));
        }
        else {
            // Keeps the flag false when mask 0x1a1 did not match, since in that case the time
            // views are not updated.
            programStartsBeforeEnd = false;
        }

        // Compares media URNs to tell whether this row is the one currently playing;
        // TextUtils.equals counts two null URNs as equal. Slot 3 is re-registered here with the
        // same LiveData as in the 0x4000 block.
        if ((dirtyFlags & 0x100000L) != 0) {
            // read TextUtils.equals(Program.mediaUrn, LiveViewModel.currentProgram.getValue().mediaUrn)
            if (LiveViewModel != null) {
                liveViewModelCurrentProgram = LiveViewModel.getCurrentProgram();
            }
            updateLiveDataRegistration(3, liveViewModelCurrentProgram);
            String programMediaUrn = Program != null ? Program.getMediaUrn() : null;
            if (liveViewModelCurrentProgram != null) {
                liveViewModelCurrentProgramGetValue = liveViewModelCurrentProgram.getValue();
            }
            programIsCurrentProgram = TextUtils.equals(programMediaUrn, liveViewModelCurrentProgramGetValue != null ? liveViewModelCurrentProgramGetValue.getMediaUrn() : null);
        }

        // The wave counts as current only when mask 0x1aa matched and both programs exist with
        // equal URNs; otherwise it is false.
        boolean animatedWaveIsCurrent = ((dirtyFlags & 0x1aaL) != 0) ? (programAndCurrentProgramNotNull ? programIsCurrentProgram : false) : false;

        if ((dirtyFlags & 0x1aaL) != 0) {
            // Passes the playing state and the current-row flag together, so a change to either
            // one reaches the wave view.
            MobileBindingAdapterKt.setLottieIsPlaying(this.animatedWave, liveViewModelIsPlayingValue, animatedWaveIsCurrent);
        }
        if ((dirtyFlags & 0x1f1L) != 0) {
            // The click binding receives the program, end time, seekable flag and handler; the
            // seekable value is passed boxed and may be null.
            MobileBindingAdapterKt.setProgramClick(this.foregroundView, Program, liveViewModelEndPlayerTimeGetValue, liveViewModelIsSeekableGetValue, Handler);
        }
        if ((dirtyFlags & 0x1a4L) != 0) {
            // Progress is derived from the program and the player's position time, and either may
            // be null.
            ProgramBindingAdapterKt.setProgramProgress(this.mediaProgress, Program, liveViewModelPositionTimeGetValue);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // setContentDescription exists from API level 4, hence the SDK check.
            if (getBuildSdkInt() >= 4) {
                this.programItemImage.setContentDescription(programImageTitle);
            }
            // The image is requested at ImageSize.SMALL, and the URL is passed as read, including
            // null.
            ImageBindingAdapterKt.loadImage(this.programItemImage, programImageUrl, ImageSize.SMALL);
            TextViewBindingAdapter.setText(this.tvProgramTitle, programTitle);
        }
        // Shadow, colours and time text change together under mask 0x1a1, so they always agree on
        // programStartsBeforeEnd.
        if ((dirtyFlags & 0x1a1L) != 0) {
            this.programItemImageShadow.setVisibility(programItemImageShadowVisibility);
            this.tvProgramTime.setTextColor(tvProgramTimeTextColor);
            MobileBindingAdapterKt.setProgramItemTime(this.tvProgramTime, Program, programStartsBeforeEnd);
            this.tvProgramTitle.setTextColor(tvProgramTitleTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
