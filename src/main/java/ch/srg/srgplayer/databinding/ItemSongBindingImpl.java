/*
 * Binds one song row. It shows the song's title, artist and formatted date, and it passes the
 * playing state, plus whether the row's song equals the view model's current song, to the wave
 * animation. It picks the title colour and the clickable background by checking whether the song's
 * date falls after the player's start time. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose inputs changed, while clicks on the row come back through
 * two listener objects that forward the current song to the click handler.
 */
package ch.srg.srgplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import ch.srg.dataProvider.integrationlayer.data.remote.Artist;
import ch.srg.dataProvider.integrationlayer.data.remote.Song;
import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.view.binding.CustomBindingAdapterKt;
import ch.srg.srgplayer.generated.callback.OnClickListener;
import ch.srg.srgplayer.generated.callback.OnLongClickListener;
import ch.srg.srgplayer.view.binding.MobileBindingAdapterKt;
import ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataViewModel;
import ch.srg.srgplayer.view.player.metadata.live.SongLogAdapter;

import java.util.Date;

/**
 * Implements both listener interfaces so that the two row listeners built in the constructor can
 * call back into _internalCallbackOnClick and _internalCallbackOnLongClick.
 */
public class ItemSongBindingImpl extends ItemSongBinding implements OnLongClickListener.Listener, OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;

    public ItemSongBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped from the layout: index 0 is the root ConstraintLayout and the
        // other four are handed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSongBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves three slots for observed LiveData: slot 0 is the start time, 1 the
        // current song and 2 the playing state, matching the updateLiveDataRegistration calls and
        // the onFieldChange cases.
        super(bindingComponent, root, 3
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.animatedWave.setTag(null);
        this.artist.setTag(null);
        this.date.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.songTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new OnLongClickListener(this, 2);
        // Source ids 1 and 2 come back as sourceId in the callbacks, which ignore it because each
        // kind of listener has a single source.
        mCallback36 = new OnClickListener(this, 1);
        // Marks everything dirty so that the first executeBindings fills every view and attaches
        // the row listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed because 0x40 is part of every input
                // mask tested in executeBindings (0x6f, 0x48, 0x69, 0x6e), so this one bit forces
                // a full pass; it is also the only bit that attaches the click listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unmatched ids return false so the caller knows this binding has no such variable; the
        // three ids are the ones the setters pass to notifyPropertyChanged.
        boolean variableSet = true;
        if (53 == variableId) {
            setSong((ch.srg.dataProvider.integrationlayer.data.remote.Song) variable);
        }
        else if (6 == variableId) {
            setClickHandler((ch.srg.srgplayer.view.player.metadata.live.SongLogAdapter.SongClickHandler) variable);
        }
        else if (26 == variableId) {
            setLiveViewModel((ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSong(@Nullable ch.srg.dataProvider.integrationlayer.data.remote.Song Song) {
        this.mSong = Song;
        synchronized(this) {
            // Bit 0x8 feeds the text, the title colour, the background and the wave-animation
            // updates on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable ch.srg.srgplayer.view.player.metadata.live.SongLogAdapter.SongClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x10 appears in no mask of executeBindings: the handler is read only when a
            // click arrives, so replacing it redraws nothing.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setLiveViewModel(@Nullable ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataViewModel LiveViewModel) {
        this.mLiveViewModel = LiveViewModel;
        synchronized(this) {
            // Bit 0x20 makes the next pass re-read all three LiveData of the new view model and
            // register them in their slots.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number tells which LiveData fired; unknown slots return false, so no rebind is
        // scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveViewModelStartPlayerTime((androidx.lifecycle.LiveData<java.util.Date>) object, fieldId);
            case 1 :
                return onChangeLiveViewModelCurrentSong((androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Song>) object, fieldId);
            case 2 :
                return onChangeLiveViewModelIsPlaying((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveViewModelStartPlayerTime(androidx.lifecycle.LiveData<java.util.Date> LiveViewModelStartPlayerTime, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the slot's bit; returning true asks
        // for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveViewModelCurrentSong(androidx.lifecycle.LiveData<ch.srg.dataProvider.integrationlayer.data.remote.Song> LiveViewModelCurrentSong, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveViewModelIsPlaying(androidx.lifecycle.LiveData<java.lang.Boolean> LiveViewModelIsPlaying, int fieldId) {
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
        // Taking and clearing the flags under the lock means a change that arrives during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Song song = mSong;
        SongLogAdapter.SongClickHandler clickHandler = mClickHandler;
        LiveMetaDataViewModel liveViewModel = mLiveViewModel;
        java.lang.String artistName = null;
        Date songDate = null;
        Artist songArtist = null;
        java.lang.String songTitleText = null;
        long songDateTime = 0;
        boolean songNotNull = false;
        LiveData<Date> liveViewModelStartPlayerTime = null;
        Date startPlayerTime = null;
        boolean startPlayerTimeNotNull = false;
        LiveData<Song> liveViewModelCurrentSong = null;
        LiveData<java.lang.Boolean> liveViewModelIsPlaying = null;
        Song currentSong = null;
        java.lang.Boolean isPlaying = null;
        boolean isCurrentSong = false;
        boolean isPlayingValue = false;
        boolean songAfterStart = false;
        boolean playedSinceStart = false;
        int songTitleColor = 0;

        // Mask meanings: 0x48 is the song or a full pass, 0x69 adds the start time and the view
        // model, 0x6e adds the current song and the playing state, and 0x6f is their union.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x48L) != 0) {
                if (song != null) {
                    // read song.artist
                    songArtist = song.getArtist();
                    // read song.date
                    songDate = song.getDate();
                    // read song.title
                    songTitleText = song.getTitle();
                }

                // read song.artist.name
                artistName = songArtist != null ? songArtist.getName() : null;
                // read safeUnbox(song.date.time)
                songDateTime = ViewDataBinding.safeUnbox(songDate != null ? songDate.getTime() : 0L);
            }
            // Branch bits 0x1000 and 0x800 record whether a song exists; only 0x1000 lets the
            // start-time block below run, so an empty row never reads or observes the start time.
            if ((dirtyFlags & 0x69L) != 0) {
                songNotNull = song != null;
                if (songNotNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // With a null view model, both LiveData stay null and are registered as null, so isPlaying
        // unboxes to false and isCurrentSong stays false.
        if ((dirtyFlags & 0x6eL) != 0) {
                if (liveViewModel != null) {
                    // read liveViewModel.currentSong
                    liveViewModelCurrentSong = liveViewModel.getCurrentSong();
                    // read liveViewModel.isPlaying
                    liveViewModelIsPlaying = liveViewModel.getIsPlaying();
                }
                updateLiveDataRegistration(1, liveViewModelCurrentSong);
                updateLiveDataRegistration(2, liveViewModelIsPlaying);

                if (liveViewModelCurrentSong != null) {
                    // read liveViewModel.currentSong.getValue()
                    currentSong = liveViewModelCurrentSong.getValue();
                }
                if (liveViewModelIsPlaying != null) {
                    // read liveViewModel.isPlaying.getValue()
                    isPlaying = liveViewModelIsPlaying.getValue();
                }

                // A null row song keeps isCurrentSong false; otherwise song.equals decides whether
                // this row is the one playing now.
                if (song != null) {
                    // read song.equals(liveViewModel.currentSong.getValue())
                    isCurrentSong = song.equals(currentSong);
                }

            // read safeUnbox(liveViewModel.isPlaying.getValue())
            isPlayingValue = ViewDataBinding.safeUnbox(isPlaying);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
                if (liveViewModel != null) {
                    // read liveViewModel.startPlayerTime
                    liveViewModelStartPlayerTime = liveViewModel.getStartPlayerTime();
                }
                updateLiveDataRegistration(0, liveViewModelStartPlayerTime);

                if (liveViewModelStartPlayerTime != null) {
                    // read liveViewModel.startPlayerTime.getValue()
                    startPlayerTime = liveViewModelStartPlayerTime.getValue();
                }

            // read (liveViewModel.startPlayerTime.getValue()) != (null)
            startPlayerTimeNotNull = startPlayerTime != null;
        }
        // Reduces startPlayerTimeNotNull to song != null && start time != null, then picks branch
        // bit 0x400 or 0x200.
        if ((dirtyFlags & 0x69L) != 0) {
            // read (song != null) && (liveViewModel.startPlayerTime.getValue() != null)
            if (!songNotNull) {
                startPlayerTimeNotNull = false;
            }
            if (startPlayerTimeNotNull) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        else {
            // The value is unused on this path because the colour and background blocks below test
            // the same 0x69 mask.
            startPlayerTimeNotNull = false;
        }
        if ((dirtyFlags & 0x400L) != 0) {
                // The song date is read again here because the top block reads it only when 0x48
                // is set, while this path can run on a start-time change alone.
                if (song != null) {
                    // read song.date
                    songDate = song.getDate();
                }
                if (liveViewModel != null) {
                    // read liveViewModel.startPlayerTime
                    liveViewModelStartPlayerTime = liveViewModel.getStartPlayerTime();
                }
                updateLiveDataRegistration(0, liveViewModelStartPlayerTime);

                if (liveViewModelStartPlayerTime != null) {
                    // read liveViewModel.startPlayerTime.getValue()
                    startPlayerTime = liveViewModelStartPlayerTime.getValue();
                }

            // read (song.date).after(liveViewModel.startPlayerTime.getValue())
            if (songDate != null) {
                // Date.after is strict: with a start of 1000 ms, a song at 1500 ms gives true, but
                // a song at exactly 1000 ms gives false.
                songAfterStart = songDate.after(startPlayerTime);
            }
        }
        if ((dirtyFlags & 0x69L) != 0) {
            // the song counts as played since the player started only if both dates are known
            if (startPlayerTimeNotNull) {
                playedSinceStart = songAfterStart;
            }
            if (playedSinceStart) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            // True selects the white colour and false the grey one; the same flag drives the
            // clickable background at the end of the pass.
            songTitleColor = getColorFromResource(this.songTitle, playedSinceStart ? R.color.srg_white : R.color.srg_grey_D2);
        }
        if ((dirtyFlags & 0x6eL) != 0) {
            // Runs on any song, view model, current-song or playing change so the wave view always
            // gets both flags together.
            MobileBindingAdapterKt.setLottieIsPlaying(this.animatedWave, isPlayingValue, isCurrentSong);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.artist, artistName);
            // A missing date passes 0 to the date formatter.
            CustomBindingAdapterKt.formatDateTime(this.date, songDateTime);
            TextViewBindingAdapter.setText(this.songTitle, songTitleText);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Attached only on a full pass, since the callbacks read the song and handler at click
            // time and never need re-attaching.
            this.mboundView0.setOnClickListener(mCallback36);
            this.mboundView0.setOnLongClickListener(mCallback37);
        }
        if ((dirtyFlags & 0x69L) != 0) {
            MobileBindingAdapterKt.setupClickableBackground(this.mboundView0, playedSinceStart);
            this.songTitle.setTextColor(songTitleColor);
        }
    }
    // Listener Stub Implementations
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize instance variables to guarantee ordering
        Song song = mSong;
        SongLogAdapter.SongClickHandler clickHandler = mClickHandler;
        // Without a handler the long click returns false, meaning it was not handled; the song
        // passed on may be null.
        if (clickHandler != null) {
            return clickHandler.onSongLongClick(song);
        }
        return false;
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize instance variables to guarantee ordering
        Song song = mSong;
        SongLogAdapter.SongClickHandler clickHandler = mClickHandler;
        // Without a handler the click does nothing; the song passed on may be null if none was
        // set.
        if(clickHandler != null) {
            clickHandler.onSongClick(song);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
