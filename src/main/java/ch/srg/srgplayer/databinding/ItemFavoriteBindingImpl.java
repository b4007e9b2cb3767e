/*
 * Binds one favorite show row to its card views: the title, a small image that is either the
 * podcast image or the regular show image, a subscribe toggle whose icon and accessibility text
 * follow the notification state, and a delete indicator for edit mode. Each setter stores its
 * value, sets a bit in mDirtyFlags and requests a rebind. Observables registered as local fields
 * report later changes through onFieldChange, which sets the same bits. executeBindings then takes
 * and clears the bits and touches only the views whose inputs changed. Clicks and long clicks go
 * through numbered callbacks that pass the current show to the handler.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;

/**
 * Implements both listener interfaces so the three callback objects built in the constructor can
 * route clicks back here by source id.
 */
public class ItemFavoriteBindingImpl extends ItemFavoriteBinding implements ch.srg.srgplayer.generated.callback.OnClickListener.Listener, ch.srg.srgplayer.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // Only background_view is located by id; it lands in slot 6 of the seven-slot bindings
        // array, which the constructor passes on as the FrameLayout argument.
        sViewsWithIds.put(R.id.background_view, 6);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback11;
    @NonNull
    private final android.view.View.OnClickListener mCallback9;
    @NonNull
    private final android.view.View.OnLongClickListener mCallback10;

    /**
     * Input bits: 0x1 notification flag, 0x2 notification entry, 0x4 edit-mode LiveData, 0x8 show,
     * 0x10 podcast-image flag, 0x20 handler, 0x40 full rebind. Higher bits are only added to the
     * local copy inside executeBindings, to record which side of a condition was taken. The field
     * starts as all ones until the constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;
    public ItemFavoriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFavoriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed: index 0 is the ObservableBoolean, 1 is the
        // notification-entry LiveData and 2 is the handler's edit-mode LiveData, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.buttonToggleSubscribe.setTag(null);
        this.deleteIndicator.setTag(null);
        this.foregroundView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.showItemImage.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Source ids 3, 1 and 2 are what the two _internalCallback methods switch on: 3 is the
        // subscribe toggle, 1 a click on the foreground and 2 a long click on it.
        mCallback11 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 3);
        mCallback9 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 1);
        mCallback10 = new ch.srg.srgplayer.generated.callback.OnLongClickListener(this, 2);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone stands for every input, because each input mask tested in
                // executeBindings includes that bit.
                mDirtyFlags = 0x40L;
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
        // These ids are the same numbers each setter passes to notifyPropertyChanged. An unknown
        // id returns false and changes nothing. A value of the wrong type for a known id fails at
        // the cast.
        if (49 == variableId) {
            setShow((ch.srg.dataProvider.integrationlayer.data.remote.Show) variable);
        }
        else if (9 == variableId) {
            setDisplayPodcastImage((java.lang.Boolean) variable);
        }
        else if (32 == variableId) {
            setNotificationEnabled((androidx.databinding.ObservableBoolean) variable);
        }
        else if (17 == variableId) {
            setFavoriteNotificationEntry((androidx.lifecycle.LiveData<ch.srg.srgplayer.common.data.entity.FavoriteNotificationEntity>) variable);
        }
        else if (16 == variableId) {
            setFavoriteItemHandler((ch.srg.srgplayer.view.profile.favorite.FavoriteItemHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShow(@Nullable ch.srg.dataProvider.integrationlayer.data.remote.Show Show) {
        this.mShow = Show;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setDisplayPodcastImage(@Nullable java.lang.Boolean DisplayPodcastImage) {
        this.mDisplayPodcastImage = DisplayPodcastImage;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setNotificationEnabled(@Nullable androidx.databinding.ObservableBoolean NotificationEnabled) {
        // Registering it as local field 0 means a later set() on this ObservableBoolean reaches
        // onFieldChange, which marks 0x1 again without calling this setter.
        updateRegistration(0, NotificationEnabled);
        this.mNotificationEnabled = NotificationEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setFavoriteNotificationEntry(@Nullable androidx.lifecycle.LiveData<ch.srg.srgplayer.common.data.entity.FavoriteNotificationEntity> FavoriteNotificationEntry) {
        // Observed as local field 1, so a new value in the LiveData marks 0x2 and rebinds the
        // toggle button.
        updateLiveDataRegistration(1, FavoriteNotificationEntry);
        this.mFavoriteNotificationEntry = FavoriteNotificationEntry;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setFavoriteItemHandler(@Nullable ch.srg.srgplayer.view.profile.favorite.FavoriteItemHandler FavoriteItemHandler) {
        // Only bit 0x20 is set here; the handler's edit-mode LiveData is registered later, in
        // executeBindings.
        this.mFavoriteItemHandler = FavoriteItemHandler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration or updateLiveDataRegistration.
        // Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNotificationEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeFavoriteNotificationEntry((androidx.lifecycle.LiveData<ch.srg.srgplayer.common.data.entity.FavoriteNotificationEntity>) object, fieldId);
            case 2 :
                return onChangeFavoriteItemHandlerLiveDataEditMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotificationEnabled(androidx.databinding.ObservableBoolean NotificationEnabled, int fieldId) {
        // Only field id 0, the whole-object change, marks dirty. Any other id returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFavoriteNotificationEntry(androidx.lifecycle.LiveData<ch.srg.srgplayer.common.data.entity.FavoriteNotificationEntity> FavoriteNotificationEntry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFavoriteItemHandlerLiveDataEditMode(androidx.lifecycle.LiveData<java.lang.Boolean> FavoriteItemHandlerLiveDataEditMode, int fieldId) {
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
        // Flags are copied and zeroed under the lock, so a setter running during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.srg.dataProvider.integrationlayer.data.remote.Show show = mShow;
        boolean androidxDatabindingViewDataBindingSafeUnboxDisplayPodcastImage = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> favoriteItemHandlerLiveDataEditMode = null;
        ch.srg.srgplayer.view.profile.favorite.FavoriteItemHandler favoriteItemHandler = mFavoriteItemHandler;
        androidx.databinding.ObservableBoolean notificationEnabled = mNotificationEnabled;
        java.lang.Boolean displayPodcastImage = mDisplayPodcastImage;
        androidx.lifecycle.LiveData<ch.srg.srgplayer.common.data.entity.FavoriteNotificationEntity> favoriteNotificationEntry = mFavoriteNotificationEntry;
        java.lang.String titleShowTitle = null;
        boolean hasFavoriteNotificationEntry = false;
        ch.srg.dataProvider.integrationlayer.data.ImageUrl showImageUrl = null;
        ch.srg.dataProvider.integrationlayer.data.ImageUrl showPodcastImageUrl = null;
        ch.srg.dataProvider.integrationlayer.data.ImageUrl androidxDatabindingViewDataBindingSafeUnboxDisplayPodcastImageShowImageUrlShowPodcastImageUrl = null;
        java.lang.Boolean favoriteItemHandlerLiveDataEditModeGetValue = null;
        boolean editMode = false;
        int deleteIndicatorVisibility = 0;
        boolean notificationEnabledGet = false;
        boolean notificationsDisabled = false;
        ch.srg.srgplayer.common.data.entity.FavoriteNotificationEntity favoriteNotificationEntryGetValue = null;
        java.lang.String buttonToggleSubscribeContentDescription = null;
        android.graphics.drawable.Drawable buttonToggleSubscribeDrawable = null;

        // 0x6e is a union of inputs. Inside it, only a show change or a full rebind (0x48) rereads
        // the title, and a null show leaves the title null.
        if ((dirtyFlags & 0x6eL) != 0) {
                if ((dirtyFlags & 0x48L) != 0) {
                        if (show != null) {
                            // read show.title
                            titleShowTitle = show.getTitle();
                        }
                }
        }
        // safeUnbox turns a null Boolean into false, so a missing flag picks the regular image.
        // Branch bit 0x1000 (podcast) or 0x800 (regular) decides which show URL is read at 291.
        if ((dirtyFlags & 0x58L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(displayPodcastImage)
                androidxDatabindingViewDataBindingSafeUnboxDisplayPodcastImage = androidx.databinding.ViewDataBinding.safeUnbox(displayPodcastImage);
            if((dirtyFlags & 0x58L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDisplayPodcastImage) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // A change to the flag, the entry, or a full rebind recomputes the toggle. A null
        // ObservableBoolean counts as disabled. Disabled sets 0x400 and 0x40000. Enabled sets
        // 0x200 and 0x20000, the bits that let the 0x20200 block below read the entry.
        if ((dirtyFlags & 0x43L) != 0) {

                if (notificationEnabled != null) {
                    // read notificationEnabled.get()
                    notificationEnabledGet = notificationEnabled.get();
                }
                notificationsDisabled = !notificationEnabledGet;
            if((dirtyFlags & 0x43L) != 0) {
                if(notificationsDisabled) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        // Reads the entry value for the accessibility adapter at 366, which needs it again even
        // when only the show changed.
        if ((dirtyFlags & 0x4aL) != 0) {

                if (favoriteNotificationEntry != null) {
                    // read favoriteNotificationEntry.getValue()
                    favoriteNotificationEntryGetValue = favoriteNotificationEntry.getValue();
                }
        }
        // Reached on handler, edit-mode, show or full-rebind changes. The edit-mode LiveData is
        // registered again as local field 2 each time, so after a handler swap the new handler's
        // LiveData is followed. A null handler registers null.
        if ((dirtyFlags & 0x6cL) != 0) {

                if (favoriteItemHandler != null) {
                    // read favoriteItemHandler.getLiveDataEditMode()
                    favoriteItemHandlerLiveDataEditMode = favoriteItemHandler.getLiveDataEditMode();
                }
                updateLiveDataRegistration(2, favoriteItemHandlerLiveDataEditMode);


                if (favoriteItemHandlerLiveDataEditMode != null) {
                    // read favoriteItemHandler.getLiveDataEditMode().getValue()
                    favoriteItemHandlerLiveDataEditModeGetValue = favoriteItemHandlerLiveDataEditMode.getValue();
                }
                // A null handler or a null LiveData value gives false, which hides the delete
                // indicator.
                editMode = androidx.databinding.ViewDataBinding.safeUnbox(favoriteItemHandlerLiveDataEditModeGetValue);
            if((dirtyFlags & 0x64L) != 0) {
                if(editMode) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                // the delete indicator is only shown in edit mode
                deleteIndicatorVisibility = editMode ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x1800L) != 0) {
                if ((dirtyFlags & 0x800L) != 0) {
                        if (show != null) {
                            // read show.imageUrl
                            showImageUrl = show.getImageUrl();
                        }
                }
                if ((dirtyFlags & 0x1000L) != 0) {
                        if (show != null) {
                            // read show.podcastImageUrl
                            showPodcastImageUrl = show.getPodcastImageUrl();
                        }
                }
        }
        // Entered only when notifications are enabled and the notification state needs recomputing
        // (0x200 or 0x20000 from the block at 239). A non-null entry selects
        // ACCESSIBILITY_DISABLE_NOTIFICATIONS and ic_subscription_on. A null entry selects the
        // enable text and ic_subscription_off.
        if ((dirtyFlags & 0x20200L) != 0) {

                if (favoriteNotificationEntry != null) {
                    // read favoriteNotificationEntry.getValue()
                    favoriteNotificationEntryGetValue = favoriteNotificationEntry.getValue();
                }
            // read favoriteNotificationEntry.getValue() != null
            hasFavoriteNotificationEntry = (favoriteNotificationEntryGetValue) != (null);
            if((dirtyFlags & 0x200L) != 0) {
                if(hasFavoriteNotificationEntry) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x20000L) != 0) {
                if(hasFavoriteNotificationEntry) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x200L) != 0) {
                // read hasFavoriteNotificationEntry ? R.string.ACCESSIBILITY_DISABLE_NOTIFICATIONS : R.string.ACCESSIBILITY_ENABLE_NOTIFICATIONS
                buttonToggleSubscribeContentDescription = ((hasFavoriteNotificationEntry) ? (buttonToggleSubscribe.getResources().getString(ch.srg.srgplayer.R.string.ACCESSIBILITY_DISABLE_NOTIFICATIONS)) : (buttonToggleSubscribe.getResources().getString(ch.srg.srgplayer.R.string.ACCESSIBILITY_ENABLE_NOTIFICATIONS)));
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                // read getDrawable(buttonToggleSubscribe.getContext(), hasFavoriteNotificationEntry ? R.drawable.ic_subscription_on : R.drawable.ic_subscription_off)
                buttonToggleSubscribeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(buttonToggleSubscribe.getContext(), ((hasFavoriteNotificationEntry) ? (ch.srg.srgplayer.R.drawable.ic_subscription_on) : (ch.srg.srgplayer.R.drawable.ic_subscription_off)));
            }
        }
        if ((dirtyFlags & 0x43L) != 0) {
                if (notificationsDisabled) {
                        buttonToggleSubscribeContentDescription = buttonToggleSubscribe.getResources().getString(ch.srg.srgplayer.R.string.ACCESSIBILITY_ENABLE_NOTIFICATIONS_DISABLED);
                        buttonToggleSubscribeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(buttonToggleSubscribe.getContext(), ch.srg.srgplayer.R.drawable.ic_subscription_disabled);
                }
        }
        else {
                buttonToggleSubscribeContentDescription = null;
                buttonToggleSubscribeDrawable = null;
        }
        if ((dirtyFlags & 0x58L) != 0) {
                // read safeUnbox(displayPodcastImage) ? show.podcastImageUrl : show.imageUrl
                androidxDatabindingViewDataBindingSafeUnboxDisplayPodcastImageShowImageUrlShowPodcastImageUrl = ((androidxDatabindingViewDataBindingSafeUnboxDisplayPodcastImage) ? (showPodcastImageUrl) : (showImageUrl));
        }
        // Applies the description and the icon under the same mask that computed them. The
        // description is set only when the build SDK level reported by the base class is at least
        // 4.
        if ((dirtyFlags & 0x43L) != 0) {
                if(getBuildSdkInt() >= 4) {
                        this.buttonToggleSubscribe.setContentDescription(buttonToggleSubscribeContentDescription);
                }
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.buttonToggleSubscribe, buttonToggleSubscribeDrawable);
        }
        // Listeners are attached only on a full rebind. The callbacks read mFavoriteItemHandler
        // and mShow at click time, so a new handler or show needs no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {

            this.buttonToggleSubscribe.setOnClickListener(mCallback11);
            this.foregroundView.setOnClickListener(mCallback9);
            this.foregroundView.setOnLongClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // Runs after the content description set at 354 in the same pass, so when both masks
            // are dirty this adapter acts on the button last.
            ch.srg.srgplayer.common.view.binding.AccessibilityBindingAdapterKt.setNotificationTypeButtonContentDescription(this.buttonToggleSubscribe, show, favoriteNotificationEntryGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.deleteIndicator.setVisibility(deleteIndicatorVisibility);
        }
        if ((dirtyFlags & 0x6cL) != 0) {

            // Reruns on 0x6c, the same inputs that compute editMode, because the foreground's
            // accessibility text depends on the show and edit mode.
            ch.srg.srgplayer.common.view.binding.AccessibilityBindingAdapterKt.setSubscriptionContentDescription(this.foregroundView, show, editMode);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // A null URL, from a missing show, is passed through to the loader as well.
            ch.srg.srgplayer.common.view.binding.ImageBindingAdapterKt.loadImageCropCenter(this.showItemImage, androidxDatabindingViewDataBindingSafeUnboxDisplayPodcastImageShowImageUrlShowPodcastImageUrl, ch.srg.dataProvider.integrationlayer.request.image.ImageSize.SMALL, null);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleShowTitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 3 is the subscribe toggle and 1 is the foreground view. The current show,
        // possibly null, is read at click time, and nothing happens without a handler.
        switch(sourceId) {
            case 3: {
                ch.srg.srgplayer.view.profile.favorite.FavoriteItemHandler favoriteItemHandler = mFavoriteItemHandler;
                ch.srg.dataProvider.integrationlayer.data.remote.Show show = mShow;
                boolean favoriteItemHandlerJavaLangObjectNull = false;



                favoriteItemHandlerJavaLangObjectNull = (favoriteItemHandler) != (null);
                if (favoriteItemHandlerJavaLangObjectNull) {




                    favoriteItemHandler.onSubscriptionToggleClick(show);
                }
                break;
            }
            case 1: {
                ch.srg.srgplayer.view.profile.favorite.FavoriteItemHandler favoriteItemHandler = mFavoriteItemHandler;
                ch.srg.dataProvider.integrationlayer.data.remote.Show show = mShow;
                boolean favoriteItemHandlerJavaLangObjectNull = false;



                favoriteItemHandlerJavaLangObjectNull = (favoriteItemHandler) != (null);
                if (favoriteItemHandlerJavaLangObjectNull) {




                    favoriteItemHandler.itemClicked(show);
                }
                break;
            }
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // Without a handler the long click returns false, so the event is not consumed. Otherwise
        // the handler's own result goes back to the view.
        boolean result = false;
        ch.srg.srgplayer.view.profile.favorite.FavoriteItemHandler favoriteItemHandler = mFavoriteItemHandler;
        ch.srg.dataProvider.integrationlayer.data.remote.Show show = mShow;
        boolean favoriteItemHandlerJavaLangObjectNull = false;
        boolean favoriteItemHandlerItemLongClickedShow = false;



        favoriteItemHandlerJavaLangObjectNull = (favoriteItemHandler) != (null);
        if (favoriteItemHandlerJavaLangObjectNull) {




            favoriteItemHandlerItemLongClickedShow = favoriteItemHandler.itemLongClicked(show);
            result = favoriteItemHandlerItemLongClickedShow;
        }
        return result;
    }
}
