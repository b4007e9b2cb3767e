/*
 * Binds the on-demand metadata screen to an OnDemandMetaDataViewModel, a FavoriteActionHandler and
 * a download-status map, and forwards values to an included ShowMetadataBinding. Two of the three
 * setters, and each LiveData change callback, set one bit in mDirtyFlags and request a rebind.
 * executeBindings later snapshots those bits, re-reads and re-observes only the LiveData whose
 * bits are set, and pushes the results into the matching views. Bit 15 stands for a full refresh
 * and bit 14 for a new view model, so either one reaches every view-model-driven view.
 * Invalidation and the lifecycle owner are also passed on to the included binding, so the two stay
 * in step.
 */
package ch.srg.srgplayer.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableMap;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import ch.srg.dataProvider.integrationlayer.data.remote.SRGMediaMetadata;
import ch.srg.dataProvider.integrationlayer.data.remote.Show;
import ch.srg.dataProvider.integrationlayer.data.remote.YouthProtectionColor;
import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.adapters.handlers.FavoriteActionHandler;
import ch.srg.srgplayer.common.data.entity.FavoriteEntity;
import ch.srg.srgplayer.common.data.media.MediaCapabilities;
import ch.srg.srgplayer.common.view.binding.CustomBindingAdapterKt;
import ch.srg.srgplayer.common.view.binding.DownloadBindingAdapterKt;
import ch.srg.srgplayer.common.view.binding.MediaBindingAdapterKt;
import ch.srg.srgplayer.view.player.metadata.ondemand.OnDemandMetaDataViewModel;

/**
 * The views handed to the superclass become its fields, such as fabDownload and srgMediaTitle. The
 * four containers kept here are views that only this class tags or updates.
 */
public class FragmentOnDemandMetaDataBindingImpl extends FragmentOnDemandMetaDataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots, one per entry of the array that mapBindings fills. The show_metadata
        // layout included inside the view at slot 1 has its binding stored at slot 13, which the
        // constructor passes on as showMetadata.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"show_metadata"},
            new int[] {13},
            new int[] {R.layout.show_metadata});
        // These views carry an id but no binding expression. They still get slots 14 and 15 so the
        // superclass can expose them, but executeBindings never writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.collapse_toggle_button, 14);
        sViewsWithIds.put(R.id.button_radio_channel_home, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Parent of the included show_metadata layout (slot 1). It is kept only so its tag can be
     * cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Container whose visibility follows whether the description is empty.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Receives the youth protection label through CustomBindingAdapterKt.setYouthProtectionLabel.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;

    // Bits 0-12: observed fields (see onFieldChange), bit 13: favoriteActionHandler,
    // bit 14: onDemandViewModel, bit 15: invalidate all
    private long mDirtyFlags = -1L;
    public FragmentOnDemandMetaDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns a 16-entry array indexed by the slots
        // declared above. The private constructor then casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentOnDemandMetaDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable slots, matching localFieldId cases 0 to 12 in
        // onFieldChange. The order of the casts must match the parameter order of the superclass
        // constructor, or views land in the wrong fields.
        super(bindingComponent, root, 13
            , (ch.srg.srgplayer.view.player.metadata.ondemand.RadioHomeChannelView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (ch.srg.srgplayer.common.view.media.MediaCapabilitiesView) bindings[7]
            , (ch.srg.srgplayer.databinding.ShowMetadataBinding) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (at.blogc.android.views.ExpandableTextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each tag removes the marker that mapBindings matched on to find the view.
        this.fabDownload.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mediaBadge.setTag(null);
        this.mediaTimeAndRemainingTime.setTag(null);
        this.mpaRelatedContentContainer.setTag(null);
        this.mpaRelatedContentHeader.setTag(null);
        this.playerMediaInformations.setTag(null);
        // Registers showMetadata as a child of this binding, so its pending work is tied to this
        // one.
        setContainedBinding(this.showMetadata);
        this.srgImageCopyright.setTag(null);
        this.srgMediaDescription.setTag(null);
        this.srgMediaTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up again from the view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: bit 15 appears in every mask tested in
                // executeBindings, so on its own it already forces every block to run.
                mDirtyFlags = 0x8000L;
        }
        // The child keeps its own dirty flags, so it must be invalidated separately. It is bound
        // at the end of executeBindings through executeBindingsOn.
        showMetadata.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the favorite-handler and view-model bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because it is executed as part of this
        // binding.
        if (showMetadata.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id; 14, 12 and 33 are the ids this binding accepts. An unknown id
        // returns false and changes nothing. A value of the wrong type for a known id fails at the
        // cast.
        boolean variableSet = true;
        if (14 == variableId) {
            setFavoriteActionHandler((FavoriteActionHandler) variable);
        }
        else if (12 == variableId) {
            setDownloadStatuses((ObservableMap<String, Integer>) variable);
        }
        else if (33 == variableId) {
            setOnDemandViewModel((OnDemandMetaDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFavoriteActionHandler(@Nullable FavoriteActionHandler FavoriteActionHandler) {
        // Bit 13 is tested only by the 0xa000 mask. A new handler therefore reaches showMetadata
        // alone, and no view-model LiveData is re-read.
        this.mFavoriteActionHandler = FavoriteActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Tells observers of this binding that property 14 changed; the rebind below is what
        // actually updates the views.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setDownloadStatuses(@Nullable ObservableMap<String, Integer> DownloadStatuses) {
        // Only stores the reference. Unlike the other two setters, it sets no dirty bit and
        // requests no rebind.
        this.mDownloadStatuses = DownloadStatuses;
    }
    @Override
    public void setOnDemandViewModel(@Nullable OnDemandMetaDataViewModel OnDemandViewModel) {
        // Bit 14 appears in every view-model mask (the 0xc... masks and 0xd000). A new view model,
        // or null, therefore makes executeBindings re-read and re-register all eleven LiveData
        // fields.
        this.mOnDemandViewModel = OnDemandViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData registrations made through updateLiveDataRegistration depend on this owner. The
        // included binding is given the same owner so both observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        showMetadata.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration, and each handler
        // sets bit 1 << localFieldId; for example, slot 9 (mediaCapabilities) sets 0x200.
        // Returning true makes the base class request a rebind. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDownloadStatuses((ObservableMap<String, Integer>) object, fieldId);
            case 1 :
                return onChangeOnDemandViewModelMediaMetaData((LiveData<SRGMediaMetadata>) object, fieldId);
            case 2 :
                return onChangeOnDemandViewModelDescription((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeShowMetadata((ch.srg.srgplayer.databinding.ShowMetadataBinding) object, fieldId);
            case 4 :
                return onChangeOnDemandViewModelFavoriteEntry((LiveData<FavoriteEntity>) object, fieldId);
            case 5 :
                return onChangeOnDemandViewModelTitle((LiveData<String>) object, fieldId);
            case 6 :
                return onChangeOnDemandViewModelHasRelatedContent((LiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeOnDemandViewModelYouthProtectionColorType((LiveData<YouthProtectionColor>) object, fieldId);
            case 8 :
                return onChangeOnDemandViewModelDownloadStatus((LiveData<Integer>) object, fieldId);
            case 9 :
                return onChangeOnDemandViewModelMediaCapabilities((LiveData<MediaCapabilities>) object, fieldId);
            case 10 :
                return onChangeOnDemandViewModelShow((LiveData<Show>) object, fieldId);
            case 11 :
                return onChangeOnDemandViewModelHasDownloadableContent((LiveData<Boolean>) object, fieldId);
            case 12 :
                return onChangeOnDemandViewModelImageCopyright((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDownloadStatuses(ObservableMap<String, Integer> DownloadStatuses, int fieldId) {
        // Only fieldId 0 is acted on. Any other property id leaves the flags alone and returns
        // false, so no rebind follows; every handler below follows the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the media badge and the time/remaining-time view through mask 0xc002.
     */
    private boolean onChangeOnDemandViewModelMediaMetaData(LiveData<SRGMediaMetadata> OnDemandViewModelMediaMetaData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives both the description text and the visibility of mboundView5.
     */
    private boolean onChangeOnDemandViewModelDescription(LiveData<String> OnDemandViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowMetadata(ShowMetadataBinding ShowMetadata, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives showMetadata.setFavoriteEntry through mask 0xc010.
     */
    private boolean onChangeOnDemandViewModelFavoriteEntry(LiveData<FavoriteEntity> OnDemandViewModelFavoriteEntry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives srgMediaTitle alone.
     */
    private boolean onChangeOnDemandViewModelTitle(LiveData<String> OnDemandViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the visibility of both the related-content container and its header.
     */
    private boolean onChangeOnDemandViewModelHasRelatedContent(LiveData<Boolean> OnDemandViewModelHasRelatedContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the youth protection label on mboundView8.
     */
    private boolean onChangeOnDemandViewModelYouthProtectionColorType(LiveData<YouthProtectionColor> OnDemandViewModelYouthProtectionColorType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives the icon of fabDownload, but not its visibility.
     */
    private boolean onChangeOnDemandViewModelDownloadStatus(LiveData<Integer> OnDemandViewModelDownloadStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives the four capability indicators on playerMediaInformations.
     */
    private boolean onChangeOnDemandViewModelMediaCapabilities(LiveData<MediaCapabilities> OnDemandViewModelMediaCapabilities, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives showMetadata.setShow.
     */
    private boolean onChangeOnDemandViewModelShow(LiveData<Show> OnDemandViewModelShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives the visibility of fabDownload.
     */
    private boolean onChangeOnDemandViewModelHasDownloadableContent(LiveData<Boolean> OnDemandViewModelHasDownloadableContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives the credit text and visibility of srgImageCopyright. Its mask is 0xd000,
     * which has the same meaning as the 0xc... masks.
     */
    private boolean onChangeOnDemandViewModelImageCopyright(LiveData<String> OnDemandViewModelImageCopyright, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the flags under the lock. A change that arrives while views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read both variables once, so the whole pass works on one consistent pair even if a
        // setter runs meanwhile.
        FavoriteActionHandler favoriteActionHandler = mFavoriteActionHandler;
        OnDemandMetaDataViewModel onDemandViewModel = mOnDemandViewModel;
        // Every local starts as null, false or 0. When the view model or one of its LiveData is
        // null, these defaults are what reach the views: null text, hidden sections and all
        // capability indicators off.
        Integer onDemandViewModelDownloadStatusGetValue = null;
        String onDemandViewModelDescriptionGetValue = null;
        YouthProtectionColor onDemandViewModelYouthProtectionColorTypeGetValue = null;
        String onDemandViewModelImageCopyrightSrgImageCopyrightAndroidStringImageCredit = null;
        SRGMediaMetadata onDemandViewModelMediaMetaDataGetValue = null;
        FavoriteEntity onDemandViewModelFavoriteEntryGetValue = null;
        String onDemandViewModelTitleGetValue = null;
        LiveData<FavoriteEntity> onDemandViewModelFavoriteEntry = null;
        LiveData<Integer> onDemandViewModelDownloadStatus = null;
        String onDemandViewModelImageCopyrightGetValue = null;
        LiveData<SRGMediaMetadata> onDemandViewModelMediaMetaData = null;
        LiveData<YouthProtectionColor> onDemandViewModelYouthProtectionColorType = null;
        LiveData<MediaCapabilities> onDemandViewModelMediaCapabilities = null;
        LiveData<String> onDemandViewModelDescription = null;
        LiveData<String> onDemandViewModelTitle = null;
        LiveData<String> onDemandViewModelImageCopyright = null;
        MediaCapabilities onDemandViewModelMediaCapabilitiesGetValue = null;
        LiveData<Show> onDemandViewModelShow = null;
        Show onDemandViewModelShowGetValue = null;
        LiveData<Boolean> onDemandViewModelHasDownloadableContent = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxOnDemandViewModelHasDownloadableContentGetValue = false;
        LiveData<Boolean> onDemandViewModelHasRelatedContent = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxOnDemandViewModelHasRelatedContentGetValue = false;
        boolean onDemandViewModelDescriptionIsEmpty = false;
        boolean onDemandViewModelImageCopyrightIsEmpty = false;
        int onDemandViewModelDescriptionIsEmptyMboundView5AndroidVisibilityGONEMboundView5AndroidVisibilityVISIBLE = 0;
        int onDemandViewModelHasRelatedContentAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxOnDemandViewModelHasDownloadableContentFabDownloadAndroidVisibilityVISIBLEFabDownloadAndroidVisibilityGONE = 0;
        int onDemandViewModelImageCopyrightIsEmptySrgImageCopyrightAndroidVisibilityGONESrgImageCopyrightAndroidVisibilityVISIBLE = 0;
        boolean onDemandViewModelMediaCapabilitiesHas360 = false;
        boolean onDemandViewModelMediaCapabilitiesHasAudioDescription = false;
        boolean onDemandViewModelMediaCapabilitiesHasSubtitle = false;
        boolean onDemandViewModelMediaCapabilitiesHasMultipleAudioTrack = false;

        // 0xdff6 covers bits 15, 14, 12 to 4, 2 and 1, i.e. every flag that needs a view-model
        // read. When only the favorite-handler bit 13 changed, this whole block is skipped.
        if ((dirtyFlags & 0xdff6L) != 0) {


            // Each block runs on a full refresh (0x8000), a new view model (0x4000) or a change of
            // its own LiveData. For example, dirty 0x20 from a title change runs only the 0xc020
            // block here and then only srgMediaTitle below.
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (onDemandViewModel != null) {
                        // read OnDemandViewModel.mediaMetaData
                        onDemandViewModelMediaMetaData = onDemandViewModel.getMediaMetaData();
                    }
                    // Keeps slot 1 watching whichever LiveData the view model returns now,
                    // replacing the previous observation. A null argument leaves the slot
                    // unobserved.
                    updateLiveDataRegistration(1, onDemandViewModelMediaMetaData);


                    if (onDemandViewModelMediaMetaData != null) {
                        // read OnDemandViewModel.mediaMetaData.getValue()
                        onDemandViewModelMediaMetaDataGetValue = onDemandViewModelMediaMetaData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (onDemandViewModel != null) {
                        // read OnDemandViewModel.description
                        onDemandViewModelDescription = onDemandViewModel.getDescription();
                    }
                    // Slot 2 follows the same re-registration rule as slot 1. Each block below
                    // does the same with its own slot number.
                    updateLiveDataRegistration(2, onDemandViewModelDescription);


                    if (onDemandViewModelDescription != null) {
                        // read OnDemandViewModel.description.getValue()
                        onDemandViewModelDescriptionGetValue = onDemandViewModelDescription.getValue();
                    }


                    // read android.text.TextUtils.isEmpty(OnDemandViewModel.description.getValue())
                    onDemandViewModelDescriptionIsEmpty = TextUtils.isEmpty(onDemandViewModelDescriptionGetValue);
                if((dirtyFlags & 0xc004L) != 0) {
                    // TextUtils.isEmpty treats null and "" alike, so a missing description hides
                    // mboundView5: null or "" gives GONE, while "Abc" gives VISIBLE.
                    if(onDemandViewModelDescriptionIsEmpty) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read android.text.TextUtils.isEmpty(OnDemandViewModel.description.getValue()) ? View.GONE : View.VISIBLE
                    onDemandViewModelDescriptionIsEmptyMboundView5AndroidVisibilityGONEMboundView5AndroidVisibilityVISIBLE = ((onDemandViewModelDescriptionIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (onDemandViewModel != null) {
                        // read OnDemandViewModel.favoriteEntry
                        onDemandViewModelFavoriteEntry = onDemandViewModel.getFavoriteEntry();
                    }
                    updateLiveDataRegistration(4, onDemandViewModelFavoriteEntry);


                    if (onDemandViewModelFavoriteEntry != null) {
                        // read OnDemandViewModel.favoriteEntry.getValue()
                        onDemandViewModelFavoriteEntryGetValue = onDemandViewModelFavoriteEntry.getValue();
                    }
            }
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (onDemandViewModel != null) {
                        // read OnDemandViewModel.title
                        onDemandViewModelTitle = onDemandViewModel.getTitle();
                    }
                    updateLiveDataRegistration(5, onDemandViewModelTitle);


                    if (onDemandViewModelTitle != null) {
                        // read OnDemandViewModel.title.getValue()
                        onDemandViewModelTitleGetValue = onDemandViewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (onDemandViewModel != null) {
                        // read OnDemandViewModel.hasRelatedContent
                        onDemandViewModelHasRelatedContent = onDemandViewModel.getHasRelatedContent();
                    }
                    updateLiveDataRegistration(6, onDemandViewModelHasRelatedContent);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(OnDemandViewModel.hasRelatedContent.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxOnDemandViewModelHasRelatedContentGetValue = ViewDataBinding.safeUnbox(onDemandViewModelHasRelatedContent != null ? onDemandViewModelHasRelatedContent.getValue() : null);
                if((dirtyFlags & 0xc040L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxOnDemandViewModelHasRelatedContentGetValue) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read safeUnbox(OnDemandViewModel.hasRelatedContent.getValue()) ? View.VISIBLE : View.GONE
                    onDemandViewModelHasRelatedContentAndroidVisibilityVISIBLEAndroidVisibilityGONE = ((androidxDatabindingViewDataBindingSafeUnboxOnDemandViewModelHasRelatedContentGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (onDemandViewModel != null) {
                        // read OnDemandViewModel.youthProtectionColorType
                        onDemandViewModelYouthProtectionColorType = onDemandViewModel.getYouthProtectionColorType();
                    }
                    updateLiveDataRegistration(7, onDemandViewModelYouthProtectionColorType);


                    if (onDemandViewModelYouthProtectionColorType != null) {
                        // read OnDemandViewModel.youthProtectionColorType.getValue()
                        onDemandViewModelYouthProtectionColorTypeGetValue = onDemandViewModelYouthProtectionColorType.getValue();
                    }
            }
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (onDemandViewModel != null) {
                        // read OnDemandViewModel.downloadStatus
                        onDemandViewModelDownloadStatus = onDemandViewModel.getDownloadStatus();
                    }
                    updateLiveDataRegistration(8, onDemandViewModelDownloadStatus);


                    if (onDemandViewModelDownloadStatus != null) {
                        // read OnDemandViewModel.downloadStatus.getValue()
                        onDemandViewModelDownloadStatusGetValue = onDemandViewModelDownloadStatus.getValue();
                    }
            }
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (onDemandViewModel != null) {
                        // read OnDemandViewModel.mediaCapabilities
                        onDemandViewModelMediaCapabilities = onDemandViewModel.getMediaCapabilities();
                    }
                    updateLiveDataRegistration(9, onDemandViewModelMediaCapabilities);


                    if (onDemandViewModelMediaCapabilities != null) {
                        // read OnDemandViewModel.mediaCapabilities.getValue()
                        onDemandViewModelMediaCapabilitiesGetValue = onDemandViewModelMediaCapabilities.getValue();
                    }


                    // Without a MediaCapabilities value the four flags keep their false defaults,
                    // so every indicator is switched off.
                    if (onDemandViewModelMediaCapabilitiesGetValue != null) {
                        // read OnDemandViewModel.mediaCapabilities.getValue().has360
                        onDemandViewModelMediaCapabilitiesHas360 = onDemandViewModelMediaCapabilitiesGetValue.isHas360();
                        // read OnDemandViewModel.mediaCapabilities.getValue().hasAudioDescription
                        onDemandViewModelMediaCapabilitiesHasAudioDescription = onDemandViewModelMediaCapabilitiesGetValue.isHasAudioDescription();
                        // read OnDemandViewModel.mediaCapabilities.getValue().hasSubtitle
                        onDemandViewModelMediaCapabilitiesHasSubtitle = onDemandViewModelMediaCapabilitiesGetValue.isHasSubtitle();
                        // read OnDemandViewModel.mediaCapabilities.getValue().hasMultipleAudioTrack
                        onDemandViewModelMediaCapabilitiesHasMultipleAudioTrack = onDemandViewModelMediaCapabilitiesGetValue.isHasMultipleAudioTrack();
                    }
            }
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (onDemandViewModel != null) {
                        // read OnDemandViewModel.show
                        onDemandViewModelShow = onDemandViewModel.getShow();
                    }
                    updateLiveDataRegistration(10, onDemandViewModelShow);


                    if (onDemandViewModelShow != null) {
                        // read OnDemandViewModel.show.getValue()
                        onDemandViewModelShowGetValue = onDemandViewModelShow.getValue();
                    }
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (onDemandViewModel != null) {
                        // read OnDemandViewModel.hasDownloadableContent
                        onDemandViewModelHasDownloadableContent = onDemandViewModel.getHasDownloadableContent();
                    }
                    updateLiveDataRegistration(11, onDemandViewModelHasDownloadableContent);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(OnDemandViewModel.hasDownloadableContent.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxOnDemandViewModelHasDownloadableContentGetValue = ViewDataBinding.safeUnbox(onDemandViewModelHasDownloadableContent != null ? onDemandViewModelHasDownloadableContent.getValue() : null);
                if((dirtyFlags & 0xc800L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxOnDemandViewModelHasDownloadableContentGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(OnDemandViewModel.hasDownloadableContent.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxOnDemandViewModelHasDownloadableContentFabDownloadAndroidVisibilityVISIBLEFabDownloadAndroidVisibilityGONE = ((androidxDatabindingViewDataBindingSafeUnboxOnDemandViewModelHasDownloadableContentGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (onDemandViewModel != null) {
                        // read OnDemandViewModel.imageCopyright
                        onDemandViewModelImageCopyright = onDemandViewModel.getImageCopyright();
                    }
                    updateLiveDataRegistration(12, onDemandViewModelImageCopyright);


                    if (onDemandViewModelImageCopyright != null) {
                        // read OnDemandViewModel.imageCopyright.getValue()
                        onDemandViewModelImageCopyrightGetValue = onDemandViewModelImageCopyright.getValue();
                    }


                    // read srgImageCopyright.getResources().getString(R.string.IMAGE_CREDIT, OnDemandViewModel.imageCopyright.getValue())
                    onDemandViewModelImageCopyrightSrgImageCopyrightAndroidStringImageCredit = srgImageCopyright.getResources().getString(R.string.IMAGE_CREDIT, onDemandViewModelImageCopyrightGetValue);
                    // read android.text.TextUtils.isEmpty(OnDemandViewModel.imageCopyright.getValue())
                    onDemandViewModelImageCopyrightIsEmpty = TextUtils.isEmpty(onDemandViewModelImageCopyrightGetValue);
                if((dirtyFlags & 0xd000L) != 0) {
                    if(onDemandViewModelImageCopyrightIsEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read android.text.TextUtils.isEmpty(OnDemandViewModel.imageCopyright.getValue()) ? View.GONE : View.VISIBLE
                    onDemandViewModelImageCopyrightIsEmptySrgImageCopyrightAndroidVisibilityGONESrgImageCopyrightAndroidVisibilityVISIBLE = ((onDemandViewModelImageCopyrightIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc800L) != 0) {
            // api target 1

            this.fabDownload.setVisibility(androidxDatabindingViewDataBindingSafeUnboxOnDemandViewModelHasDownloadableContentFabDownloadAndroidVisibilityVISIBLEFabDownloadAndroidVisibilityGONE);
        }
        // fabDownload is driven by two independent masks: visibility by hasDownloadableContent
        // just above, and the icon by downloadStatus here. Either can change without touching the
        // other.
        if ((dirtyFlags & 0xc100L) != 0) {
                // api target 1

            DownloadBindingAdapterKt.setDownloadButtonImage(this.fabDownload, onDemandViewModelDownloadStatusGetValue);
        }
        // Visibility and text come from the same value read in this pass, so the container is
        // never shown empty for a missing description.
        if ((dirtyFlags & 0xc004L) != 0) {
                // api target 1

                this.mboundView5.setVisibility(onDemandViewModelDescriptionIsEmptyMboundView5AndroidVisibilityGONEMboundView5AndroidVisibilityVISIBLE);
            TextViewBindingAdapter.setText(this.srgMediaDescription, onDemandViewModelDescriptionGetValue);
        }
        // The color value, null included, is passed to the adapter unchanged.
        if ((dirtyFlags & 0xc080L) != 0) {
                // api target 1

                CustomBindingAdapterKt.setYouthProtectionLabel(this.mboundView8, onDemandViewModelYouthProtectionColorTypeGetValue);
        }
        // Badge and time both follow the one mediaMetaData value read above.
        if ((dirtyFlags & 0xc002L) != 0) {
                // api target 1

                MediaBindingAdapterKt.setMediaBadge(this.mediaBadge, onDemandViewModelMediaMetaDataGetValue);
            MediaBindingAdapterKt.setMediaTimeAndRemainingTime(this.mediaTimeAndRemainingTime, onDemandViewModelMediaMetaDataGetValue);
        }
        // Container and header share one visibility value, so the header is never shown without
        // the list.
        if ((dirtyFlags & 0xc040L) != 0) {
                // api target 1

                this.mpaRelatedContentContainer.setVisibility(onDemandViewModelHasRelatedContentAndroidVisibilityVISIBLEAndroidVisibilityGONE);
            this.mpaRelatedContentHeader.setVisibility(onDemandViewModelHasRelatedContentAndroidVisibilityVISIBLEAndroidVisibilityGONE);
        }
        // All four indicators are refreshed together whenever mask 0xc200 matches, each from one
        // flag of MediaCapabilities.
        if ((dirtyFlags & 0xc200L) != 0) {
                // api target 1

                this.playerMediaInformations.setIndicator360(onDemandViewModelMediaCapabilitiesHas360);
            this.playerMediaInformations.setIndicatorAd(onDemandViewModelMediaCapabilitiesHasAudioDescription);
            this.playerMediaInformations.setIndicatorBicanal(onDemandViewModelMediaCapabilitiesHasMultipleAudioTrack);
            this.playerMediaInformations.setIndicatorSt(onDemandViewModelMediaCapabilitiesHasSubtitle);
        }
        // 0xa000 is bit 15 or bit 13 only. The handler does not come from the view model, so
        // setting a new view model does not resend it.
        if ((dirtyFlags & 0xa000L) != 0) {
                // api target 1

                this.showMetadata.setFavoriteActionHandler(favoriteActionHandler);
        }
        // showMetadata receives the plain value, not the LiveData, so it is refreshed only when
        // this binding reads a new favoriteEntry.
        if ((dirtyFlags & 0xc010L) != 0) {
                // api target 1

                this.showMetadata.setFavoriteEntry(onDemandViewModelFavoriteEntryGetValue);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
                // api target 1

                this.showMetadata.setShow(onDemandViewModelShowGetValue);
        }
        // Text and visibility change together under 0xd000.
        if ((dirtyFlags & 0xd000L) != 0) {
                // api target 1

            TextViewBindingAdapter.setText(this.srgImageCopyright, onDemandViewModelImageCopyrightSrgImageCopyrightAndroidStringImageCredit);
            this.srgImageCopyright.setVisibility(onDemandViewModelImageCopyrightIsEmptySrgImageCopyrightAndroidVisibilityGONESrgImageCopyrightAndroidVisibilityVISIBLE);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
                // api target 1

            TextViewBindingAdapter.setText(this.srgMediaTitle, onDemandViewModelTitleGetValue);
        }
        // Runs the included binding's pending work now, after all its variables above have been
        // set, so it shows the values of this same pass.
        executeBindingsOn(showMetadata);
    }
}
