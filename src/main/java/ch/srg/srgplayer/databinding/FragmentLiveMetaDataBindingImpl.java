/*
 * Binds a LiveMetaDataViewModel and a ChannelData to a program header: the title, time table,
 * open-show and favorite buttons, and the colour and description of the current-program view. It
 * also forwards the view model to an included program-and-song list layout. Setters and LiveData
 * change callbacks only set bits in a dirty mask shared under the object's lock. executeBindings
 * snapshots that mask, re-reads only the LiveData whose bits are set, re-registers observers on
 * them and pushes the derived values to the views. The included layout is invalidated, checked for
 * pending work, given the lifecycle owner and executed together with this binding.
 */
package ch.srg.srgplayer.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import ch.srg.dataProvider.integrationlayer.data.remote.Channel;
import ch.srg.dataProvider.integrationlayer.data.remote.Program;
import ch.srg.dataProvider.integrationlayer.data.remote.Show;
import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.data.channel.ChannelData;
import ch.srg.srgplayer.common.data.entity.FavoriteEntity;
import ch.srg.srgplayer.common.view.binding.LiveBindingAdapterKt;
import ch.srg.srgplayer.common.view.binding.ProgramBindingAdapterKt;
import ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataViewModel;

@SuppressWarnings("unchecked")
public class FragmentLiveMetaDataBindingImpl extends FragmentLiveMetaDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included program-and-song list layout is nested under the root view (index 0) and
        // stored at slot 6 of the 9-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0
            , new String[] {"layout_program_and_song_list"}
            , new int[] {6}
            , new int[] {R.layout.layout_program_and_song_list});
        sViewsWithIds = new android.util.SparseIntArray();
        // The regional card and the audio spinner have ids but no bound expressions, so they are
        // only mapped, to slots 7 and 8.
        sViewsWithIds.put(R.id.radio_regional_view, 7);
        sViewsWithIds.put(R.id.audio_radio_selection, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLiveMetaDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills nine slots. Slot 0 is the root, slots 1 to 5 are the views that get
        // bound values, slot 6 is the include and slots 7 and 8 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentLiveMetaDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observable local fields, ids 0 to 6, that onFieldChange dispatches on.
        super(bindingComponent, root, 7
            , (android.widget.Spinner) bindings[8]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (ch.srg.srgplayer.databinding.LayoutProgramAndSongListBinding) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            );
        this.buttonOpenShow.setTag(null);
        this.buttonToggleFavorite.setTag(null);
        this.currentProgramTimeTable.setTag(null);
        this.currentProgramTitle.setTag(null);
        this.currentProgramView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The included binding is linked to this one as its container, before the first
        // invalidateAll reaches it.
        setContainedBinding(this.programAndSongListLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x200, the full-invalidation bit, is set. Every mask tested in
                // executeBindings contains 0x200, so the next pass recomputes and rewrites all
                // views.
                mDirtyFlags = 0x200L;
        }
        // The included layout is invalidated as well, so that executeBindingsOn at the end of the
        // next pass finds work in it.
        programAndSongListLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending work for this binding.
        if (programAndSongListLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 and 26 are the variable ids of channelData and liveViewModel. Any other id is rejected
        // with false.
        if (4 == variableId) {
            setChannelData((ChannelData) variable);
        }
        else if (26 == variableId) {
            setLiveViewModel((LiveMetaDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChannelData(@Nullable ChannelData channelData) {
        this.mChannelData = channelData;
        synchronized(this) {
            // 0x80 is the channelData bit. In executeBindings it drives the icon and text tint
            // (mask 0x280) and the background colour (mask 0x3c0).
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setLiveViewModel(@Nullable ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataViewModel liveViewModel) {
        this.mLiveViewModel = liveViewModel;
        synchronized(this) {
            // 0x100 marks the view model as replaced. It is part of every LiveData mask, so each
            // LiveData the model exposes is fetched and registered again.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, since it binds LiveData from the same view
        // model.
        programAndSongListLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 3 to 6 are the LiveData slots registered in executeBindings, and 2 is the
        // included layout. Each handler sets bit 1<<n for id n, for example id 5 sets 0x20 for the
        // favorite entry.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveViewModelChannel((androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Channel>) object, fieldId);
            case 1 :
                return onChangeLiveViewModelCurrentProgramTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeProgramAndSongListLayout((ch.srg.srgplayer.databinding.LayoutProgramAndSongListBinding) object, fieldId);
            case 3 :
                return onChangeLiveViewModelCurrentProgram((androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Program>) object, fieldId);
            case 4 :
                return onChangeLiveViewModelCurrentProgramShow((androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Show>) object, fieldId);
            case 5 :
                return onChangeLiveViewModelCurrentProgramShowFavoriteEntry((androidx.lifecycle.LiveData<ch.srg.srgplayer.common.data.entity.FavoriteEntity>) object, fieldId);
            case 6 :
                return onChangeLiveViewModelAtLiveEdge((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveViewModelChannel(androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Channel> LiveViewModelChannel, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the bit and returns true to request a
        // rebind; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveViewModelCurrentProgramTitle(androidx.lifecycle.LiveData<java.lang.String> LiveViewModelCurrentProgramTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgramAndSongListLayout(ch.srg.srgplayer.databinding.LayoutProgramAndSongListBinding ProgramAndSongListLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveViewModelCurrentProgram(androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Program> LiveViewModelCurrentProgram, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveViewModelCurrentProgramShow(androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Show> LiveViewModelCurrentProgramShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveViewModelCurrentProgramShowFavoriteEntry(androidx.lifecycle.LiveData<ch.srg.srgplayer.common.data.entity.FavoriteEntity> LiveViewModelCurrentProgramShowFavoriteEntry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveViewModelAtLiveEdge(androidx.lifecycle.LiveData<java.lang.Boolean> LiveViewModelAtLiveEdge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is snapshotted and cleared under the lock, so a LiveData change arriving
            // during this pass sets new bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.srg.srgplayer.common.data.channel.ChannelData channelData = mChannelData;
        ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataViewModel liveViewModel = mLiveViewModel;
        int channelDataTitleColor = 0;
        LiveData<Channel> liveViewModelChannel = null;
        Channel liveViewModelChannelValue = null;
        LiveData<Program> liveViewModelCurrentProgram = null;
        Program liveViewModelCurrentProgramValue = null;
        LiveData<String> liveViewModelCurrentProgramTitle = null;
        String liveViewModelCurrentProgramTitleValue = null;
        LiveData<Show> liveViewModelCurrentProgramShow = null;
        Show liveViewModelCurrentProgramShowValue = null;
        LiveData<FavoriteEntity> liveViewModelCurrentProgramShowFavoriteEntry = null;
        FavoriteEntity liveViewModelCurrentProgramShowFavoriteEntryValue = null;
        LiveData<Boolean> liveViewModelAtLiveEdge = null;
        Boolean liveViewModelAtLiveEdgeValue = null;
        int currentProgramViewVisibility = 0;
        int currentProgramTimeTableVisibility = 0;
        int showButtonsVisibility = 0;
        String favoriteContentDescription = null;
        Drawable favoriteDrawable = null;

        // The colour is re-read only for channelData (0x80) or full invalidation (0x200). With a
        // null channelData it stays 0, and that 0 is then applied as tint and text colour.
        if ((dirtyFlags & 0x3c0L) != 0) {
            if ((dirtyFlags & 0x280L) != 0) {
                if (channelData != null) {
                    // read channelData.titleColor
                    channelDataTitleColor = channelData.getTitleColor();
                }
            }
        }

        // 0x3fb is every bit except 0x4, the included layout. Any view-model or channel change
        // enters here, and the inner masks pick which values to recompute.
        if ((dirtyFlags & 0x3fbL) != 0) {

            // Channel and current program are fetched together because the content description at
            // the end needs both values. Each is then re-registered, with null when the view model
            // is null, so the observer follows the LiveData the model currently exposes.
            if ((dirtyFlags & 0x309L) != 0) {
                if (liveViewModel != null) {
                    liveViewModelChannel = liveViewModel.getChannel();
                    liveViewModelCurrentProgram = liveViewModel.getCurrentProgram();
                }
                updateLiveDataRegistration(0, liveViewModelChannel);
                updateLiveDataRegistration(3, liveViewModelCurrentProgram);

                if (liveViewModelChannel != null) {
                    liveViewModelChannelValue = liveViewModelChannel.getValue();
                }
                if (liveViewModelCurrentProgram != null) {
                    liveViewModelCurrentProgramValue = liveViewModelCurrentProgram.getValue();
                }

                // A present channel value shows the current-program view; a missing one makes it
                // INVISIBLE, which keeps its layout space.
                if ((dirtyFlags & 0x301L) != 0) {
                    boolean liveViewModelChannelNotNull = liveViewModelChannelValue != null;
                    if (liveViewModelChannelNotNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                    currentProgramViewVisibility = liveViewModelChannelNotNull ? View.VISIBLE : View.INVISIBLE;
                }
                // The time table uses GONE instead: with no current program it takes no space at
                // all.
                if ((dirtyFlags & 0x308L) != 0) {
                    boolean liveViewModelCurrentProgramNotNull = liveViewModelCurrentProgramValue != null;
                    if (liveViewModelCurrentProgramNotNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                    currentProgramTimeTableVisibility = liveViewModelCurrentProgramNotNull ? View.VISIBLE : View.GONE;
                }
            }
            // The title LiveData is fetched and re-registered only for its own bit 0x2, a new view
            // model or full invalidation.
            if ((dirtyFlags & 0x302L) != 0) {
                if (liveViewModel != null) {
                    liveViewModelCurrentProgramTitle = liveViewModel.getCurrentProgramTitle();
                }
                updateLiveDataRegistration(1, liveViewModelCurrentProgramTitle);

                if (liveViewModelCurrentProgramTitle != null) {
                    liveViewModelCurrentProgramTitleValue = liveViewModelCurrentProgramTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if (liveViewModel != null) {
                    liveViewModelCurrentProgramShow = liveViewModel.getCurrentProgramShow();
                }
                updateLiveDataRegistration(4, liveViewModelCurrentProgramShow);

                if (liveViewModelCurrentProgramShow != null) {
                    liveViewModelCurrentProgramShowValue = liveViewModelCurrentProgramShow.getValue();
                }
                // The open-show and favorite buttons share one visibility: VISIBLE when the
                // current show has a value, otherwise INVISIBLE.
                boolean liveViewModelCurrentProgramShowNotNull = liveViewModelCurrentProgramShowValue != null;
                if (liveViewModelCurrentProgramShowNotNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                showButtonsVisibility = liveViewModelCurrentProgramShowNotNull ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (liveViewModel != null) {
                    liveViewModelCurrentProgramShowFavoriteEntry = liveViewModel.getCurrentProgramShowFavoriteEntry();
                }
                updateLiveDataRegistration(5, liveViewModelCurrentProgramShowFavoriteEntry);

                if (liveViewModelCurrentProgramShowFavoriteEntry != null) {
                    liveViewModelCurrentProgramShowFavoriteEntryValue = liveViewModelCurrentProgramShowFavoriteEntry.getValue();
                }
                // A null favourite entry means the show is not a favourite. For example, null
                // selects the add-to-favorite description and the ic_menu_favorite_off icon, while
                // a non-null entry selects remove and the on icon.
                boolean favoriteEntryNull = liveViewModelCurrentProgramShowFavoriteEntryValue == null;
                boolean favoriteEntryNotNull = liveViewModelCurrentProgramShowFavoriteEntryValue != null;
                if (favoriteEntryNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
                if (favoriteEntryNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }

                favoriteContentDescription = buttonToggleFavorite.getResources().getString(favoriteEntryNull
                        ? R.string.ACCESSIBILITY_ADD_TO_FAVORITE
                        : R.string.ACCESSIBILITY_REMOVE_FROM_FAVORITE);
                Context favoriteContext = buttonToggleFavorite.getContext();
                favoriteDrawable = AppCompatResources.getDrawable(favoriteContext, favoriteEntryNotNull
                        ? R.drawable.ic_menu_favorite_on
                        : R.drawable.ic_menu_favorite_off);
            }
            // This block is also entered on a channelData change (0x80) alone, because the
            // background adapter below needs the current atLiveEdge value together with
            // channelData.
            if ((dirtyFlags & 0x3c0L) != 0) {
                if (liveViewModel != null) {
                    liveViewModelAtLiveEdge = liveViewModel.getAtLiveEdge();
                }
                updateLiveDataRegistration(6, liveViewModelAtLiveEdge);

                if (liveViewModelAtLiveEdge != null) {
                    liveViewModelAtLiveEdgeValue = liveViewModelAtLiveEdge.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x280L) != 0) {
            // Image tint lists need API 21, so below it the icons stay untinted while the text
            // colours are still applied.
            if (getBuildSdkInt() >= 21) {
                this.buttonOpenShow.setImageTintList(Converters.convertColorToColorStateList(channelDataTitleColor));
                this.buttonToggleFavorite.setImageTintList(Converters.convertColorToColorStateList(channelDataTitleColor));
            }
            this.currentProgramTimeTable.setTextColor(channelDataTitleColor);
            this.currentProgramTitle.setTextColor(channelDataTitleColor);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.buttonOpenShow.setVisibility(showButtonsVisibility);
            this.buttonToggleFavorite.setVisibility(showButtonsVisibility);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.buttonToggleFavorite.setContentDescription(favoriteContentDescription);
            }
            ImageViewBindingAdapter.setImageDrawable(this.buttonToggleFavorite, favoriteDrawable);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.currentProgramTimeTable.setVisibility(currentProgramTimeTableVisibility);
            // The time table's visibility and text are both refreshed on a current-program change
            // (0x8), a new view model or full invalidation.
            ProgramBindingAdapterKt.setProgramTime(this.currentProgramTimeTable, liveViewModelCurrentProgramValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.currentProgramTitle, liveViewModelCurrentProgramTitleValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.currentProgramView.setVisibility(currentProgramViewVisibility);
        }
        if ((dirtyFlags & 0x3c0L) != 0) {
            // The background depends on channelData and atLiveEdge together, hence the combined
            // mask 0x3c0 (0x40, 0x80, 0x100 and 0x200).
            LiveBindingAdapterKt.setLiveChannelBackgroundColor(this.currentProgramView, channelData, liveViewModelAtLiveEdgeValue);
        }
        if ((dirtyFlags & 0x309L) != 0) {
            // The description combines program and channel, so a change to either LiveData (0x8 or
            // 0x1) rewrites it.
            ProgramBindingAdapterKt.setProgramContentDescription(this.currentProgramView, liveViewModelCurrentProgramValue, liveViewModelChannelValue);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // The view model is handed to the included layout only when the model itself is
            // replaced or on full invalidation.
            this.programAndSongListLayout.setLiveViewModel(liveViewModel);
        }

        // The included layout's pending bindings run after this binding's own, so both are up to
        // date when the pass returns.
        executeBindingsOn(programAndSongListLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveViewModel.channel
        flag 1 (0x2L): liveViewModel.currentProgramTitle
        flag 2 (0x4L): programAndSongListLayout
        flag 3 (0x8L): liveViewModel.currentProgram
        flag 4 (0x10L): liveViewModel.currentProgramShow
        flag 5 (0x20L): liveViewModel.currentProgramShowFavoriteEntry
        flag 6 (0x40L): liveViewModel.atLiveEdge
        flag 7 (0x80L): channelData
        flag 8 (0x100L): liveViewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
