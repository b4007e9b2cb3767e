/*
 * Binds an editable media list row for the wide layout: a root FrameLayout holds a foreground
 * ConstraintLayout, a delete indicator image and an included adaptive media item binding. Setters
 * store a value, set a bit in mDirtyFlags and request a rebind. executeBindings then copies and
 * clears those bits under the object lock and updates only the views whose bits are set. The edit
 * mode LiveData sets the delete indicator's visibility and chooses which content description the
 * included item's root gets. Media and action handler are passed down to the included binding,
 * which is executed in the same pass.
 */
package ch.srg.srgplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.srg.dataProvider.integrationlayer.data.remote.Media;
import ch.srg.srgplayer.R;
import ch.srg.srgplayer.adapters.handlers.EditableItemListHandler;
import ch.srg.srgplayer.common.data.history.MediaDisplayableUserInformation;

public class ItemMediaListEditableBindingSw600dpImpl extends
        ItemMediaListEditableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: the include sits inside the view in slot 1, and its
        // item_media_list_adaptive binding is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"item_media_list_adaptive"},
            new int[] {3},
            new int[] { R.layout.item_media_list_adaptive});
        // No views are looked up by id; every bound view is reached through its slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Binding of the included adaptive item; it receives media, action handler and content
     * description from executeBindings here and is executed right after.
     */
    @NonNull
    private final ItemMediaListAdaptiveBinding mboundView1;

    public ItemMediaListEditableBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root's view tree into the 4 slots described by sIncludes; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMediaListEditableBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observer slots 0 and 1, which onFieldChange treats as edit
        // mode and download status; slot 2 becomes deleteIndicator and slot 1 foreground.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.deleteIndicator.setTag(null);
        this.foreground.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ItemMediaListAdaptiveBinding) bindings[3];
        // Registers the include as a contained binding of this one.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x100 is the full-refresh bit: every mask tested in executeBindings contains it, so
            // all view updates run on the next pass.
            mDirtyFlags = 0x100L;
        }
        // The included binding keeps its own flags, so it is invalidated separately.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has dirty bits or the included one still has work; the included
        // check runs outside the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids map to the setters below; an id this layout doesn't use changes nothing and
        // returns false. A value of the wrong type fails the cast with a ClassCastException.
        if (9 == variableId) {
            setDisplayPodcastImage((Boolean) variable);
        }
        else if (8 == variableId) {
            setContentDescriptionEditMode((String) variable);
        }
        else if (13 == variableId) {
            setEditModeEnable((androidx.lifecycle.LiveData<Boolean>) variable);
        }
        else if (27 == variableId) {
            setMedia((Media) variable);
        }
        else if (7 == variableId) {
            setContentDescription((String) variable);
        }
        else if (28 == variableId) {
            setMediaInformation((MediaDisplayableUserInformation) variable);
        }
        else if (11 == variableId) {
            setDownloadStatus((androidx.lifecycle.LiveData<Integer>) variable);
        }
        else if (1 == variableId) {
            setActionHandler((EditableItemListHandler<Media>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value; no dirty bit is set and no rebind is requested.
     */
    public void setDisplayPodcastImage(@Nullable Boolean DisplayPodcastImage) {
        this.mDisplayPodcastImage = DisplayPodcastImage;
    }
    /**
     * Bit 0x8 is part of mask 0x129, so the next pass recomputes the included item's content
     * description.
     */
    public void setContentDescriptionEditMode(@Nullable String ContentDescriptionEditMode) {
        this.mContentDescriptionEditMode = ContentDescriptionEditMode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Registers the LiveData as observed local field 0, so its value changes reach onFieldChange.
     * Bit 0x1 then drives both the delete indicator visibility and the choice of content
     * description.
     */
    public void setEditModeEnable(@Nullable androidx.lifecycle.LiveData<Boolean> EditModeEnable) {
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<Boolean>) EditModeEnable);
        this.mEditModeEnable = EditModeEnable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Bit 0x10 (mask 0x110) makes the next pass hand the media to the included binding.
     */
    public void setMedia(@Nullable Media Media) {
        this.mMedia = Media;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Bit 0x20 shares mask 0x129 with edit mode, so changing this text alone still re-evaluates
     * which description is shown.
     */
    public void setContentDescription(@Nullable String ContentDescription) {
        this.mContentDescription = ContentDescription;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Stores the value only, like setDisplayPodcastImage.
     */
    public void setMediaInformation(@Nullable MediaDisplayableUserInformation MediaInformation) {
        this.mMediaInformation = MediaInformation;
    }
    /**
     * Stores the LiveData without registering it as an observed field or marking anything dirty.
     */
    public void setDownloadStatus(@Nullable androidx.lifecycle.LiveData<Integer> DownloadStatus) {
        this.mDownloadStatus = DownloadStatus;
    }
    /**
     * Bit 0x80 (mask 0x180) forwards the handler to the included binding on the next pass.
     */
    public void setActionHandler(@Nullable EditableItemListHandler<Media> ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData observed by data binding needs a lifecycle owner to deliver updates, so the
        // owner is passed to the included binding as well.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration slots: 0 is edit mode and 1 is download status;
        // any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEditModeEnable((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeDownloadStatus((androidx.lifecycle.LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditModeEnable(androidx.lifecycle.LiveData<Boolean> EditModeEnable, int fieldId) {
        // Only field id 0, a change of the whole observed value, marks bit 0x1; returning true
        // tells the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDownloadStatus(androidx.lifecycle.LiveData<Integer> DownloadStatus, int fieldId) {
        // Same rule as onChangeEditModeEnable, marking bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs while views are
        // updated sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view in this pass sees one consistent set
        // of values.
        java.lang.String mContentDescriptionEditMode = this.mContentDescriptionEditMode;
        androidx.lifecycle.LiveData<Boolean> mEditModeEnable = this.mEditModeEnable;
        Media mMedia = this.mMedia;
        java.lang.String mContentDescription = this.mContentDescription;
        EditableItemListHandler<Media> mActionHandler = this.mActionHandler;

        Boolean editModeEnableGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxEditModeEnableGetValue = false;
        boolean ViewVISIBLEViewGONE = false;
        java.lang.String mContentDescriptionEditModeMContentDescription = null;
        int viewVISIBLEViewGONE = 0;

        // Edit mode is read when edit mode, either description or the full-refresh bit changed; a
        // null LiveData or a null value unboxes to false.
        if ((dirtyFlags & 0x129L) != 0) {

                    // read EditModeEnable.getValue()
                    editModeEnableGetValue = mEditModeEnable != null ? mEditModeEnable.getValue() : null;

                    // read androidx.databinding.ViewDataBinding.safeUnbox(EditModeEnable.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxEditModeEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(editModeEnableGetValue);
            if((dirtyFlags & 0x129L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxEditModeEnableGetValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                if((dirtyFlags & 0x101L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxEditModeEnableGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // Example: edit mode true gives ViewVISIBLEViewGONE false and so View.VISIBLE;
                // false or null gives View.GONE.
                if((dirtyFlags & 0x101L) != 0) {
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(EditModeEnable.getValue())
                    ViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxEditModeEnableGetValue) ? false : true;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(EditModeEnable.getValue()) ? View.VISIBLE : View.GONE
                    viewVISIBLEViewGONE = ((ViewVISIBLEViewGONE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }

        // Edit mode on selects ContentDescriptionEditMode, otherwise ContentDescription; for
        // example a LiveData still holding null shows ContentDescription.
        if ((dirtyFlags & 0x129L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(EditModeEnable.getValue()) ? ContentDescriptionEditMode : ContentDescription
                mContentDescriptionEditModeMContentDescription = ((androidxDatabindingViewDataBindingSafeUnboxEditModeEnableGetValue) ? (mContentDescriptionEditMode) : (mContentDescription));
        }
        if ((dirtyFlags & 0x101L) != 0) {

            this.deleteIndicator.setVisibility(viewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x129L) != 0) {

            // View.setContentDescription exists from API level 4, so builds below that skip the
            // call.
            if (getBuildSdkInt() >= 4) {
                this.mboundView1.getRoot().setContentDescription(mContentDescriptionEditModeMContentDescription);
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.mboundView1.setActionHandler(mActionHandler);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.mboundView1.setMedia(mMedia);
        }
        // Runs the included binding's pending bindings now, after media and handler were passed
        // down, so its views update in this same pass.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
