/*
 * Binds a program detail layout to a TvGuideViewModel and a ProgramDetailActionHandler. Setters
 * and LiveData change callbacks set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and refreshes only the views whose bits were set. Each
 * LiveData read during binding is registered under a local field index from 0 to 9, and
 * onFieldChange maps a change on that index back to its own bit. Two included layouts, program
 * actions and show metadata, get the view model, the handler and derived values; they are
 * invalidated, given the lifecycle owner and executed together with this binding. A play button
 * click goes through mCallback43 to _internalCallbackOnClick, which asks the handler to play the
 * selected media.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;

/**
 * Also acts as the click listener target, so the single OnClickListener created in the constructor
 * can call back into _internalCallbackOnClick with its source id.
 */
public class FragmentProgramDescriptionBindingImpl extends FragmentProgramDescriptionBinding implements ch.srg.srgplayer.generated.callback.OnClickListener.Listener {

    /**
     * Describes the two layouts included inside the view at binding index 1, so mapBindings can
     * inflate-map them as nested bindings at indices 16 and 17.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding indices for views that have an id but no bound expression; here the
     * grabber and the crew member list end up at indices 18 and 19.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 20 slots cover indices 0 to 19: tagged views, the two includes at 16 and 17, and the
        // two id-only views at 18 and 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // Index 1 is the LinearLayout held in mboundView1, which contains both includes.
        sIncludes.setIncludes(1, 
            new String[] {"program_detail_actions", "show_metadata"},
            new int[] {16, 17},
            new int[] {R.layout.program_detail_actions,
                R.layout.show_metadata});
        // Both id entries use indices above the includes, so every index from 0 to 19 is filled by
        // exactly one view or included binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_sheet_grabber, 18);
        sViewsWithIds.put(R.id.program_crew_member_list, 19);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The LinearLayout at index 1 that hosts the two included layouts; it is kept only so its tag
     * can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Created once in the constructor with source id 1 and attached to the play button in
     * executeBindings, only when the button is enabled.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback43;

    /**
     * Entry point used with an inflated root: mapBindings walks the view tree once and returns an
     * Object array of 20 views or bindings, which the private constructor unpacks.
     */
    public FragmentProgramDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array index of each element is fixed by sIncludes, sViewsWithIds and the layout
        // tags, so the casts in the private constructor depend on this exact numbering.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the mapped array, hands the typed views to the superclass and then prepares tags,
     * included bindings and the click callback before the first invalidateAll.
     */
    private FragmentProgramDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 10 matches the local field ids 0 to 9 handled by onFieldChange; each following
        // cast must match the view type found at that array index.
        super(bindingComponent, root, 10
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (ch.srg.srgplayer.common.view.media.MediaCapabilitiesView) bindings[15]
            , (ch.srg.srgplayer.databinding.ProgramDetailActionsBinding) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (ch.srg.srgplayer.common.view.media.MediaImageViewLegacy) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (ch.srg.srgplayer.databinding.ShowMetadataBinding) bindings[17]
            , (android.widget.TextView) bindings[14]
            );
        // Index 0 is the root scroll view; it is stored only so its tag can be reset.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Each bound view gets a null tag once it has been located, so the tag no longer holds any
        // mapping marker.
        this.mediaBadge.setTag(null);
        this.playerMediaInformations.setTag(null);
        // Included bindings are linked to this binding as their container instead of having their
        // tag cleared; the same is done for showMetadata below.
        setContainedBinding(this.programActions);
        this.programDescription.setTag(null);
        this.programDurationAndAttributes.setTag(null);
        this.programImage.setTag(null);
        this.programImagePlayButton.setTag(null);
        this.programImageShadowOverlay.setTag(null);
        this.programLead.setTag(null);
        this.programSeasonAndEpisode.setTag(null);
        this.programSubtitle.setTag(null);
        this.programTime.setTag(null);
        this.programTitle.setTag(null);
        this.programYouthProtectionColor.setTag(null);
        setContainedBinding(this.showMetadata);
        this.srgImageCopyright.setTag(null);
        // Associates the root view with this binding object so it can be found from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback43 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 1);
        // Runs last, after the callback exists, so that the first executeBindings pass sees bit
        // 0x1000 and binds every view, including the play button click listener.
        invalidateAll();
    }

    /**
     * Marks everything dirty with bit 0x1000 only, discarding any other pending bits; every mask
     * tested in executeBindings includes 0x1000, so the next pass recomputes all values. The
     * included bindings are invalidated too because they keep their own dirty state.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones value set by the field initializer; bits above 0x1000 are
                // never stored here, only in the local copy used during a pass.
                mDirtyFlags = 0x1000L;
        }
        programActions.invalidateAll();
        showMetadata.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or if either included binding still
     * has pending bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (programActions.hasPendingBindings()) {
            return true;
        }
        if (showMetadata.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter: id 61 goes to setTvGuideViewModel, id 39 goes to
     * setProgramHandler, and any other id is ignored and reported with false. A value of the wrong
     * type for a known id fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (61 == variableId) {
            setTvGuideViewModel((ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel) variable);
        }
        else if (39 == variableId) {
            setProgramHandler((ch.srg.srgplayer.common.view.tvguide.ProgramDetailActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets bit 0x400, which is part of every LiveData mask. The next
     * pass therefore re-reads and re-registers all ten LiveData fields from the new model; a null
     * model turns each registration into null and leaves all read values at their defaults.
     */
    @Override
    public void setTvGuideViewModel(@Nullable ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel TvGuideViewModel) {
        this.mTvGuideViewModel = TvGuideViewModel;
        synchronized(this) {
            // The lock guards mDirtyFlags against executeBindings taking and clearing it at the
            // same time.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    /**
     * Stores the handler and sets bit 0x800. Only the 0x1800 mask uses it, so a new handler just
     * gets pushed to the two included bindings; the click callback reads mProgramHandler at click
     * time and needs no rebind.
     */
    @Override
    public void setProgramHandler(@Nullable ch.srg.srgplayer.common.view.tvguide.ProgramDetailActionHandler ProgramHandler) {
        this.mProgramHandler = ProgramHandler;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        programActions.setLifecycleOwner(lifecycleOwner);
        showMetadata.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The localFieldId is the index that executeBindings passed to updateLiveDataRegistration, so
     * each case casts to the type registered at that index. Unknown ids return false, which asks
     * for no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTvGuideViewModelIsProgramPlayable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTvGuideViewModelFavoriteEntry((androidx.lifecycle.LiveData<ch.srg.srgplayer.common.data.entity.FavoriteEntity>) object, fieldId);
            case 2 :
                return onChangeShowMetadata((ch.srg.srgplayer.databinding.ShowMetadataBinding) object, fieldId);
            case 3 :
                return onChangeTvGuideViewModelMediaDisplayableUserInformation((androidx.lifecycle.LiveData<ch.srg.srgplayer.common.data.history.MediaDisplayableUserInformation>) object, fieldId);
            case 4 :
                return onChangeTvGuideViewModelSelectedProgram((androidx.lifecycle.MutableLiveData<ch.srg.srgplayer.common.model.PlayProgram>) object, fieldId);
            case 5 :
                return onChangeTvGuideViewModelSelectedShow((androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Show>) object, fieldId);
            case 6 :
                return onChangeProgramActions((ch.srg.srgplayer.databinding.ProgramDetailActionsBinding) object, fieldId);
            case 7 :
                return onChangeTvGuideViewModelNowClock((androidx.lifecycle.LiveData<java.util.Date>) object, fieldId);
            case 8 :
                return onChangeTvGuideViewModelMediaDisplayableUserInformationLastPlaybackPosition((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 9 :
                return onChangeTvGuideViewModelSelectedMedia((androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Media>) object, fieldId);
        }
        return false;
    }
    /**
     * Index 0, the playable LiveData: a change sets bit 0x1, which drives the masks 0x1401, 0x1799
     * and 0x1601, meaning play button, shadow overlay and the media read. Only fieldId 0, a
     * whole-value change, counts; returning true lets the base class schedule a rebind.
     */
    private boolean onChangeTvGuideViewModelIsProgramPlayable(androidx.lifecycle.LiveData<java.lang.Boolean> TvGuideViewModelIsProgramPlayable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Index 1: sets bit 0x2, which only the 0x1402 mask reads, so a new favorite entry refreshes
     * showMetadata alone.
     */
    private boolean onChangeTvGuideViewModelFavoriteEntry(androidx.lifecycle.LiveData<ch.srg.srgplayer.common.data.entity.FavoriteEntity> TvGuideViewModelFavoriteEntry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Index 2 covers a change reported for the included showMetadata binding, recorded as bit 0x4.
     */
    private boolean onChangeShowMetadata(ch.srg.srgplayer.databinding.ShowMetadataBinding ShowMetadata, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Index 3: bit 0x8 belongs to the 0x1798 mask, so a new user information value re-reads its
     * nested playback position LiveData and redraws the program image.
     */
    private boolean onChangeTvGuideViewModelMediaDisplayableUserInformation(androidx.lifecycle.LiveData<ch.srg.srgplayer.common.data.history.MediaDisplayableUserInformation> TvGuideViewModelMediaDisplayableUserInformation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Index 4: bit 0x10 is in masks 0x1798, 0x1410 and 0x1610, so a new program refreshes the
     * image, all text and indicator views, and the badge.
     */
    private boolean onChangeTvGuideViewModelSelectedProgram(androidx.lifecycle.MutableLiveData<ch.srg.srgplayer.common.model.PlayProgram> TvGuideViewModelSelectedProgram, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Index 5: bit 0x20 only feeds the 0x1420 mask, which passes the show to showMetadata.
     */
    private boolean onChangeTvGuideViewModelSelectedShow(androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Show> TvGuideViewModelSelectedShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Index 6 covers a change reported for the included programActions binding, recorded as bit
     * 0x40.
     */
    private boolean onChangeProgramActions(ch.srg.srgplayer.databinding.ProgramDetailActionsBinding ProgramActions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Index 7: bit 0x80 is only in the 0x1798 mask, so each clock tick redraws the program image
     * and nothing else.
     */
    private boolean onChangeTvGuideViewModelNowClock(androidx.lifecycle.LiveData<java.util.Date> TvGuideViewModelNowClock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Index 8 is the nested LiveData taken from the user information value; bit 0x100 lets a
     * position update alone redraw the image without a new user information object.
     */
    private boolean onChangeTvGuideViewModelMediaDisplayableUserInformationLastPlaybackPosition(androidx.lifecycle.MutableLiveData<java.lang.Long> TvGuideViewModelMediaDisplayableUserInformationLastPlaybackPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvGuideViewModelSelectedMedia(androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Media> TvGuideViewModelSelectedMedia, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Single pass that turns the dirty bits into view updates. Values are read only inside the
     * blocks whose mask matches; a skipped block leaves its locals at null, false or 0, and their
     * views are then not touched. Bits from 0x2000 upward are set only on the local copy to record
     * which branch of a condition was taken.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once into locals so the whole pass uses one consistent model and
        // handler, even if a setter runs meanwhile.
        ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel tvGuideViewModel = mTvGuideViewModel;
        ch.srg.srgplayer.common.view.tvguide.ProgramDetailActionHandler programHandler = mProgramHandler;
        androidx.lifecycle.LiveData<java.lang.Boolean> TvGuideViewModelIsProgramPlayable = null;
        java.lang.Boolean tvGuideViewModelIsProgramPlayableGetValue = null;
        boolean tvGuideViewModelIsProgramPlayableGetValueIsProgramPlayButtonEnabled = false;
        boolean tvGuideViewModelIsProgramPlayableSafeUnbox = false;
        int programImageShadowOverlayVisibility = 0;
        androidx.lifecycle.LiveData<ch.srg.srgplayer.common.data.entity.FavoriteEntity> TvGuideViewModelFavoriteEntry = null;
        ch.srg.srgplayer.common.data.entity.FavoriteEntity tvGuideViewModelFavoriteEntryGetValue = null;
        androidx.lifecycle.LiveData<ch.srg.srgplayer.common.data.history.MediaDisplayableUserInformation> TvGuideViewModelMediaDisplayableUserInformation = null;
        ch.srg.srgplayer.common.data.history.MediaDisplayableUserInformation tvGuideViewModelMediaDisplayableUserInformationGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Long> TvGuideViewModelMediaDisplayableUserInformationLastPlaybackPosition = null;
        java.lang.Long tvGuideViewModelMediaDisplayableUserInformationLastPlaybackPositionGetValue = null;
        androidx.lifecycle.MutableLiveData<ch.srg.srgplayer.common.model.PlayProgram> TvGuideViewModelSelectedProgram = null;
        ch.srg.srgplayer.common.model.PlayProgram tvGuideViewModelSelectedProgramGetValue = null;
        androidx.lifecycle.LiveData<java.util.Date> TvGuideViewModelNowClock = null;
        java.util.Date tvGuideViewModelNowClockGetValue = null;
        java.lang.String tvGuideViewModelSelectedProgramGetValueSubtitle = null;
        java.lang.String tvGuideViewModelSelectedProgramGetValueTitle = null;
        java.lang.String tvGuideViewModelSelectedProgramGetValueLead = null;
        java.lang.String tvGuideViewModelSelectedProgramGetValueDescription = null;
        ch.srg.dataProvider.integrationlayer.data.remote.YouthProtectionColor tvGuideViewModelSelectedProgramGetValueYouthProtectionColor = null;
        boolean tvGuideViewModelSelectedProgramGetValueHasAudioDescription = false;
        boolean tvGuideViewModelSelectedProgramGetValueHasSignLanguage = false;
        boolean tvGuideViewModelSelectedProgramGetValueHasAlternateAudio = false;
        boolean tvGuideViewModelSelectedProgramIsDolbyDigital = false;
        boolean tvGuideViewModelSelectedProgramGetValueHasSubtitle = false;
        boolean tvGuideViewModelSelectedProgramGetValueSubtitleIsEmpty = false;
        boolean tvGuideViewModelSelectedProgramGetValueLeadIsEmpty = false;
        boolean tvGuideViewModelSelectedProgramGetValueDescriptionIsEmpty = false;
        int programSubtitleVisibility = 0;
        int programLeadVisibility = 0;
        int programDescriptionVisibility = 0;
        androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Show> TvGuideViewModelSelectedShow = null;
        ch.srg.dataProvider.integrationlayer.data.remote.Show tvGuideViewModelSelectedShowGetValue = null;
        androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Media> TvGuideViewModelSelectedMedia = null;
        ch.srg.dataProvider.integrationlayer.data.remote.Media tvGuideViewModelSelectedMediaGetValue = null;
        java.lang.String tvGuideViewModelSelectedMediaGetValueImageCopyright = null;
        java.lang.String srgImageCopyrightText = null;
        boolean tvGuideViewModelSelectedMediaGetValueImageCopyrightIsEmpty = false;
        int srgImageCopyrightVisibility = 0;
        boolean tvGuideViewModelSelectedMediaGetValueNotNull = false;
        boolean programImagePlayButtonIsVisible = false;
        int programImagePlayButtonVisibility = 0;

        // 0x17bb is the union of every LiveData bit plus 0x400 and 0x1000; the child binding bits
        // 0x4 and 0x40 and the handler bit 0x800 alone skip all LiveData reads.
        if ((dirtyFlags & 0x17bbL) != 0) {


            // Runs when the playable LiveData, the model or everything changed.
            if ((dirtyFlags & 0x1401L) != 0) {

                    // A null model leaves the LiveData null; registering null at index 0 then
                    // drops any earlier observer, so an old model stops triggering rebinds.
                    if (tvGuideViewModel != null) {
                        // read tvGuideViewModel.isProgramPlayable()
                        TvGuideViewModelIsProgramPlayable = tvGuideViewModel.isProgramPlayable();
                    }
                    // Registration comes before getValue so later changes to this LiveData reach
                    // onFieldChange case 0.
                    updateLiveDataRegistration(0, TvGuideViewModelIsProgramPlayable);


                    if (TvGuideViewModelIsProgramPlayable != null) {
                        // read tvGuideViewModel.isProgramPlayable().getValue()
                        tvGuideViewModelIsProgramPlayableGetValue = TvGuideViewModelIsProgramPlayable.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so an unset playable value hides
                    // the overlay. Both locals hold the same result: one feeds visibility, the
                    // other focus and clickability.
                    tvGuideViewModelIsProgramPlayableSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(tvGuideViewModelIsProgramPlayableGetValue);
                    tvGuideViewModelIsProgramPlayableGetValueIsProgramPlayButtonEnabled = androidx.databinding.ViewDataBinding.safeUnbox(tvGuideViewModelIsProgramPlayableGetValue);
                // Records the branch taken in the local flags only.
                if((dirtyFlags & 0x1401L) != 0) {
                    if(tvGuideViewModelIsProgramPlayableSafeUnbox) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read safeUnbox(tvGuideViewModel.isProgramPlayable().getValue()) ? View.VISIBLE : View.GONE
                    programImageShadowOverlayVisibility = ((tvGuideViewModelIsProgramPlayableSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs when the favorite LiveData, the model or everything changed; a null value is
            // passed on to showMetadata as is.
            if ((dirtyFlags & 0x1402L) != 0) {

                    if (tvGuideViewModel != null) {
                        // read tvGuideViewModel.getFavoriteEntry()
                        TvGuideViewModelFavoriteEntry = tvGuideViewModel.getFavoriteEntry();
                    }
                    updateLiveDataRegistration(1, TvGuideViewModelFavoriteEntry);


                    if (TvGuideViewModelFavoriteEntry != null) {
                        // read tvGuideViewModel.getFavoriteEntry().getValue()
                        tvGuideViewModelFavoriteEntryGetValue = TvGuideViewModelFavoriteEntry.getValue();
                    }
            }
            // 0x1798 joins user information, program, clock, playback position and media bits with
            // the model and full bits: every input of the program image. The media bit is included
            // so the image call gets fresh program and clock values when only the media changed.
            if ((dirtyFlags & 0x1798L) != 0) {

                    if (tvGuideViewModel != null) {
                        // read tvGuideViewModel.getMediaDisplayableUserInformation()
                        TvGuideViewModelMediaDisplayableUserInformation = tvGuideViewModel.getMediaDisplayableUserInformation();
                        // read tvGuideViewModel.getSelectedProgram()
                        TvGuideViewModelSelectedProgram = tvGuideViewModel.getSelectedProgram();
                        // read tvGuideViewModel.getNowClock()
                        TvGuideViewModelNowClock = tvGuideViewModel.getNowClock();
                    }
                    // Indices 3, 4 and 7 are registered in one step because all three come from
                    // the model together.
                    updateLiveDataRegistration(3, TvGuideViewModelMediaDisplayableUserInformation);
                    updateLiveDataRegistration(4, TvGuideViewModelSelectedProgram);
                    updateLiveDataRegistration(7, TvGuideViewModelNowClock);


                    if (TvGuideViewModelMediaDisplayableUserInformation != null) {
                        // read tvGuideViewModel.getMediaDisplayableUserInformation().getValue()
                        tvGuideViewModelMediaDisplayableUserInformationGetValue = TvGuideViewModelMediaDisplayableUserInformation.getValue();
                    }
                    if (TvGuideViewModelSelectedProgram != null) {
                        // read tvGuideViewModel.getSelectedProgram().getValue()
                        tvGuideViewModelSelectedProgramGetValue = TvGuideViewModelSelectedProgram.getValue();
                    }
                    if (TvGuideViewModelNowClock != null) {
                        // read tvGuideViewModel.getNowClock().getValue()
                        tvGuideViewModelNowClockGetValue = TvGuideViewModelNowClock.getValue();
                    }


                    // The playback position is a LiveData inside the current user information
                    // value; re-registering index 8 on each pass moves the observer to the new
                    // inner LiveData when the outer value changes.
                    if (tvGuideViewModelMediaDisplayableUserInformationGetValue != null) {
                        // read tvGuideViewModel.getMediaDisplayableUserInformation().getValue().getLastPlaybackPosition()
                        TvGuideViewModelMediaDisplayableUserInformationLastPlaybackPosition = tvGuideViewModelMediaDisplayableUserInformationGetValue.getLastPlaybackPosition();
                    }
                    // With no user information value the LiveData stays null, the registration is
                    // dropped, and the image gets a null position.
                    updateLiveDataRegistration(8, TvGuideViewModelMediaDisplayableUserInformationLastPlaybackPosition);


                    if (TvGuideViewModelMediaDisplayableUserInformationLastPlaybackPosition != null) {
                        // read tvGuideViewModel.getMediaDisplayableUserInformation().getValue().getLastPlaybackPosition().getValue()
                        tvGuideViewModelMediaDisplayableUserInformationLastPlaybackPositionGetValue = TvGuideViewModelMediaDisplayableUserInformationLastPlaybackPosition.getValue();
                    }
                // Text, indicator and visibility values depend only on the program, so they are
                // skipped when the only change was the clock, the media or user data.
                if ((dirtyFlags & 0x1410L) != 0) {

                        // With no selected program every string stays null and every indicator
                        // false, so the text views below show nothing and the indicators go off.
                        if (tvGuideViewModelSelectedProgramGetValue != null) {
                            // read tvGuideViewModel.getSelectedProgram().getValue().getSubtitle()
                            tvGuideViewModelSelectedProgramGetValueSubtitle = tvGuideViewModelSelectedProgramGetValue.getSubtitle();
                            // read tvGuideViewModel.getSelectedProgram().getValue().getHasAudioDescription()
                            tvGuideViewModelSelectedProgramGetValueHasAudioDescription = tvGuideViewModelSelectedProgramGetValue.getHasAudioDescription();
                            // read tvGuideViewModel.getSelectedProgram().getValue().getTitle()
                            tvGuideViewModelSelectedProgramGetValueTitle = tvGuideViewModelSelectedProgramGetValue.getTitle();
                            // read tvGuideViewModel.getSelectedProgram().getValue().getYouthProtectionColor()
                            tvGuideViewModelSelectedProgramGetValueYouthProtectionColor = tvGuideViewModelSelectedProgramGetValue.getYouthProtectionColor();
                            // read tvGuideViewModel.getSelectedProgram().getValue().getHasSignLanguage()
                            tvGuideViewModelSelectedProgramGetValueHasSignLanguage = tvGuideViewModelSelectedProgramGetValue.getHasSignLanguage();
                            // read tvGuideViewModel.getSelectedProgram().getValue().getHasAlternateAudio()
                            tvGuideViewModelSelectedProgramGetValueHasAlternateAudio = tvGuideViewModelSelectedProgramGetValue.getHasAlternateAudio();
                            // read tvGuideViewModel.getSelectedProgram().getValue().isDolbyDigital()
                            tvGuideViewModelSelectedProgramIsDolbyDigital = tvGuideViewModelSelectedProgramGetValue.isDolbyDigital();
                            // read tvGuideViewModel.getSelectedProgram().getValue().getLead()
                            tvGuideViewModelSelectedProgramGetValueLead = tvGuideViewModelSelectedProgramGetValue.getLead();
                            // read tvGuideViewModel.getSelectedProgram().getValue().getHasSubtitle()
                            tvGuideViewModelSelectedProgramGetValueHasSubtitle = tvGuideViewModelSelectedProgramGetValue.getHasSubtitle();
                            // read tvGuideViewModel.getSelectedProgram().getValue().getDescription()
                            tvGuideViewModelSelectedProgramGetValueDescription = tvGuideViewModelSelectedProgramGetValue.getDescription();
                        }


                        // read TextUtils.isEmpty(tvGuideViewModel.getSelectedProgram().getValue().getSubtitle())
                        tvGuideViewModelSelectedProgramGetValueSubtitleIsEmpty = android.text.TextUtils.isEmpty(tvGuideViewModelSelectedProgramGetValueSubtitle);
                        // read TextUtils.isEmpty(tvGuideViewModel.getSelectedProgram().getValue().getLead())
                        tvGuideViewModelSelectedProgramGetValueLeadIsEmpty = android.text.TextUtils.isEmpty(tvGuideViewModelSelectedProgramGetValueLead);
                        // read TextUtils.isEmpty(tvGuideViewModel.getSelectedProgram().getValue().getDescription())
                        tvGuideViewModelSelectedProgramGetValueDescriptionIsEmpty = android.text.TextUtils.isEmpty(tvGuideViewModelSelectedProgramGetValueDescription);
                    // Records in local bits whether the subtitle was empty.
                    if((dirtyFlags & 0x1410L) != 0) {
                        if(tvGuideViewModelSelectedProgramGetValueSubtitleIsEmpty) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    // Same for the lead text.
                    if((dirtyFlags & 0x1410L) != 0) {
                        if(tvGuideViewModelSelectedProgramGetValueLeadIsEmpty) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                    // Same for the description.
                    if((dirtyFlags & 0x1410L) != 0) {
                        if(tvGuideViewModelSelectedProgramGetValueDescriptionIsEmpty) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }


                        // empty texts hide their views
                        programSubtitleVisibility = ((tvGuideViewModelSelectedProgramGetValueSubtitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // Example: a lead of null or "" makes TextUtils.isEmpty true, so the lead
                        // view gets GONE; any other text gives VISIBLE.
                        programLeadVisibility = ((tvGuideViewModelSelectedProgramGetValueLeadIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        programDescriptionVisibility = ((tvGuideViewModelSelectedProgramGetValueDescriptionIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
            // Runs when the show LiveData, the model or everything changed.
            if ((dirtyFlags & 0x1420L) != 0) {

                    if (tvGuideViewModel != null) {
                        // read tvGuideViewModel.getSelectedShow()
                        TvGuideViewModelSelectedShow = tvGuideViewModel.getSelectedShow();
                    }
                    updateLiveDataRegistration(5, TvGuideViewModelSelectedShow);


                    if (TvGuideViewModelSelectedShow != null) {
                        // read tvGuideViewModel.getSelectedShow().getValue()
                        tvGuideViewModelSelectedShowGetValue = TvGuideViewModelSelectedShow.getValue();
                    }
            }
            // 0x1799 is the image mask plus the playable bit, because the play button visibility
            // needs the media value whenever playability changes.
            if ((dirtyFlags & 0x1799L) != 0) {

                    if (tvGuideViewModel != null) {
                        // read tvGuideViewModel.getSelectedMedia()
                        TvGuideViewModelSelectedMedia = tvGuideViewModel.getSelectedMedia();
                    }
                    // Index 9 must be registered here so media changes come back through
                    // onFieldChange case 9.
                    updateLiveDataRegistration(9, TvGuideViewModelSelectedMedia);


                    if (TvGuideViewModelSelectedMedia != null) {
                        // read tvGuideViewModel.getSelectedMedia().getValue()
                        tvGuideViewModelSelectedMediaGetValue = TvGuideViewModelSelectedMedia.getValue();
                    }
                if((dirtyFlags & 0x1600L) != 0) {

                        if (tvGuideViewModelSelectedMediaGetValue != null) {
                            // read tvGuideViewModel.getSelectedMedia().getValue().getImageCopyright()
                            tvGuideViewModelSelectedMediaGetValueImageCopyright = tvGuideViewModelSelectedMediaGetValue.getImageCopyright();
                        }


                        // read srgImageCopyright.Resources.getString(R.string.IMAGE_CREDIT, tvGuideViewModel.getSelectedMedia().getValue().getImageCopyright())
                        srgImageCopyrightText = srgImageCopyright.getResources().getString(R.string.IMAGE_CREDIT, tvGuideViewModelSelectedMediaGetValueImageCopyright);
                        // read TextUtils.isEmpty(tvGuideViewModel.getSelectedMedia().getValue().getImageCopyright())
                        tvGuideViewModelSelectedMediaGetValueImageCopyrightIsEmpty = android.text.TextUtils.isEmpty(tvGuideViewModelSelectedMediaGetValueImageCopyright);
                    if((dirtyFlags & 0x1600L) != 0) {
                        if(tvGuideViewModelSelectedMediaGetValueImageCopyrightIsEmpty) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }


                        srgImageCopyrightVisibility = ((tvGuideViewModelSelectedMediaGetValueImageCopyrightIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // Decides whether a media exists; this gates the play button and the second
                // playability read below.
                if((dirtyFlags & 0x1601L) != 0) {

                        // read (tvGuideViewModel.getSelectedMedia().getValue()) != (null)
                        tvGuideViewModelSelectedMediaGetValueNotNull = (tvGuideViewModelSelectedMediaGetValue) != (null);
                    // Setting 0x40000 here is what enables the playability block after this outer
                    // block.
                    if((dirtyFlags & 0x1601L) != 0) {
                        if(tvGuideViewModelSelectedMediaGetValueNotNull) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                }
            }
        }
        // playability is only read when a media is selected
        if ((dirtyFlags & 0x40000L) != 0) {

                // Needed when only the media changed: then the 0x1401 block was skipped and the
                // playable value would still be false. Example: dirty bit 0x200 alone with a
                // non-null media sets 0x40000, and this block reads the live value.
                if (tvGuideViewModel != null) {
                    // read tvGuideViewModel.isProgramPlayable()
                    TvGuideViewModelIsProgramPlayable = tvGuideViewModel.isProgramPlayable();
                }
                // Registering index 0 again keeps the observer in place even when the 0x1401 block
                // did not run in this pass.
                updateLiveDataRegistration(0, TvGuideViewModelIsProgramPlayable);


                if (TvGuideViewModelIsProgramPlayable != null) {
                    // read tvGuideViewModel.isProgramPlayable().getValue()
                    tvGuideViewModelIsProgramPlayableGetValue = TvGuideViewModelIsProgramPlayable.getValue();
                }


                // Only the visibility local is refreshed here; the click enablement local keeps
                // what the 0x1401 block computed.
                tvGuideViewModelIsProgramPlayableSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(tvGuideViewModelIsProgramPlayableGetValue);
            // Records the branch in local bits, as in the first playability block.
            if((dirtyFlags & 0x1401L) != 0) {
                if(tvGuideViewModelIsProgramPlayableSafeUnbox) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        // Play button visibility needs both a media and playability, so it is recomputed when
        // either changes.
        if ((dirtyFlags & 0x1601L) != 0) {

                // read (tvGuideViewModel.getSelectedMedia().getValue()) != (null) ? safeUnbox(tvGuideViewModel.isProgramPlayable().getValue()) : false
                programImagePlayButtonIsVisible = ((tvGuideViewModelSelectedMediaGetValueNotNull) ? (tvGuideViewModelIsProgramPlayableSafeUnbox) : (false));
            // Records in local bits whether the play button is visible.
            if((dirtyFlags & 0x1601L) != 0) {
                if(programImagePlayButtonIsVisible) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // Example: media present and playable TRUE gives VISIBLE; media present and
                // playable null gives false from safeUnbox and GONE; no media gives GONE whatever
                // playability says.
                programImagePlayButtonVisibility = ((programImagePlayButtonIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The badge adapter takes both program and media, so it runs on either change.
        if ((dirtyFlags & 0x1610L) != 0) {

            ch.srg.srgplayer.common.view.binding.ProgramBindingAdapterKt.setProgramBadge(this.mediaBadge, tvGuideViewModelSelectedProgramGetValue, tvGuideViewModelSelectedMediaGetValue);
        }
        // Every view here is filled only from the program value, so all are refreshed together on
        // a program change.
        if ((dirtyFlags & 0x1410L) != 0) {

            this.playerMediaInformations.setIndicatorAd(tvGuideViewModelSelectedProgramGetValueHasAudioDescription);
            this.playerMediaInformations.setIndicatorBicanal(tvGuideViewModelSelectedProgramGetValueHasAlternateAudio);
            this.playerMediaInformations.setIndicatorDolbyDigital(tvGuideViewModelSelectedProgramIsDolbyDigital);
            this.playerMediaInformations.setIndicatorSignLanguage(tvGuideViewModelSelectedProgramGetValueHasSignLanguage);
            this.playerMediaInformations.setIndicatorSt(tvGuideViewModelSelectedProgramGetValueHasSubtitle);
            // Text and visibility are set as a pair, so an empty description is hidden rather than
            // left as an empty line.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.programDescription, tvGuideViewModelSelectedProgramGetValueDescription);
            this.programDescription.setVisibility(programDescriptionVisibility);
            // Duration, season and episode, and time are each built by adapter functions directly
            // from the whole program object.
            ch.srg.srgplayer.common.view.binding.ProgramBindingAdapterKt.setProgramDurationAndAttributes(this.programDurationAndAttributes, tvGuideViewModelSelectedProgramGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.programLead, tvGuideViewModelSelectedProgramGetValueLead);
            this.programLead.setVisibility(programLeadVisibility);
            ch.srg.srgplayer.common.view.binding.ProgramBindingAdapterKt.setProgramSeasonAndEpisode(this.programSeasonAndEpisode, tvGuideViewModelSelectedProgramGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.programSubtitle, tvGuideViewModelSelectedProgramGetValueSubtitle);
            this.programSubtitle.setVisibility(programSubtitleVisibility);
            ch.srg.srgplayer.common.view.binding.ProgramBindingAdapterKt.setProgramDetailsTime(this.programTime, tvGuideViewModelSelectedProgramGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.programTitle, tvGuideViewModelSelectedProgramGetValueTitle);
            // The youth protection label gets the color value, which is null when no program is
            // selected.
            ch.srg.srgplayer.common.view.binding.CustomBindingAdapterKt.setYouthProtectionLabel(this.programYouthProtectionColor, tvGuideViewModelSelectedProgramGetValueYouthProtectionColor);
        }
        // A handler change goes to both included bindings: programActions uses it as its program
        // handler and showMetadata as its favorite action handler.
        if ((dirtyFlags & 0x1800L) != 0) {

            this.programActions.setProgramHandler(programHandler);
            this.showMetadata.setFavoriteActionHandler(programHandler);
        }
        // Only a new model or a full refresh passes the model on; programActions then observes the
        // model itself.
        if ((dirtyFlags & 0x1400L) != 0) {

            this.programActions.setTvGuideViewModel(tvGuideViewModel);
        }
        // The image adapter gets program, media, clock and playback position together, so any of
        // these changes redraws it.
        if ((dirtyFlags & 0x1798L) != 0) {

            ch.srg.srgplayer.common.view.binding.ProgramBindingAdapterKt.setProgramDescriptionImage(this.programImage, tvGuideViewModelSelectedProgramGetValue, tvGuideViewModelSelectedMediaGetValue, tvGuideViewModelNowClockGetValue, tvGuideViewModelMediaDisplayableUserInformationLastPlaybackPositionGetValue);
        }
        // Uses the playability computed in the 0x1401 block; shadow overlay, focusability and
        // clickability all follow the raw playable value, not the media check.
        if ((dirtyFlags & 0x1401L) != 0) {

            this.programImagePlayButton.setFocusable(tvGuideViewModelIsProgramPlayableGetValueIsProgramPlayButtonEnabled);
            // The adapter installs mCallback43 and sets the button clickable only when playable is
            // true.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.programImagePlayButton, mCallback43, tvGuideViewModelIsProgramPlayableGetValueIsProgramPlayButtonEnabled);
            this.programImageShadowOverlay.setVisibility(programImageShadowOverlayVisibility);
        }
        // Visibility is applied separately because it also depends on the media, under the wider
        // 0x1601 mask.
        if ((dirtyFlags & 0x1601L) != 0) {

            this.programImagePlayButton.setVisibility(programImagePlayButtonVisibility);
        }
        // The favorite entry value is forwarded to showMetadata, where it is handled.
        if ((dirtyFlags & 0x1402L) != 0) {

            this.showMetadata.setFavoriteEntry(tvGuideViewModelFavoriteEntryGetValue);
        }
        // A null show is passed on unchanged when the LiveData or its value is missing.
        if ((dirtyFlags & 0x1420L) != 0) {

            this.showMetadata.setShow(tvGuideViewModelSelectedShowGetValue);
        }
        // Text and visibility are written together from the values computed under the same mask.
        if ((dirtyFlags & 0x1600L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.srgImageCopyright, srgImageCopyrightText);
            this.srgImageCopyright.setVisibility(srgImageCopyrightVisibility);
        }
        // The included bindings run their own pending work last, after they have received this
        // pass's new values.
        executeBindingsOn(programActions);
        executeBindingsOn(showMetadata);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // tvGuideViewModel
        ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel tvGuideViewModel = mTvGuideViewModel;
        // programHandler
        ch.srg.srgplayer.common.view.tvguide.ProgramDetailActionHandler programHandler = mProgramHandler;
        // tvGuideViewModel.selectedMedia.getValue()
        ch.srg.dataProvider.integrationlayer.data.remote.Media tvGuideViewModelSelectedMediaGetValue = null;
        // tvGuideViewModel != null
        boolean tvGuideViewModelJavaLangObjectNull = false;
        // tvGuideViewModel.selectedMedia
        androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Media> tvGuideViewModelSelectedMedia = null;
        // tvGuideViewModel.selectedMedia != null
        boolean tvGuideViewModelSelectedMediaJavaLangObjectNull = false;



        // The model and handler were copied into locals above so one click sees one consistent
        // pair; sourceId is not checked because only one callback exists.
        tvGuideViewModelJavaLangObjectNull = (tvGuideViewModel) != (null);
        // Without either a handler or a model the click does nothing.
        if (programHandler != null && tvGuideViewModelJavaLangObjectNull) {


            // The media is read at click time, not taken from the last binding pass, so the
            // current selection is used.
            tvGuideViewModelSelectedMedia = tvGuideViewModel.getSelectedMedia();
            tvGuideViewModelSelectedMediaJavaLangObjectNull = (tvGuideViewModelSelectedMedia) != (null);
            // Only the LiveData is checked; its value is passed on as it is, even if none is set
            // yet.
            if (tvGuideViewModelSelectedMediaJavaLangObjectNull) {
                tvGuideViewModelSelectedMediaGetValue = tvGuideViewModelSelectedMedia.getValue();
                // Playback is delegated entirely to the handler, this binding only supplies the
                // selected media.
                programHandler.onPlayMedia(tvGuideViewModelSelectedMediaGetValue);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
