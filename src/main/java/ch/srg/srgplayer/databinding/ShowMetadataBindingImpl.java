/*
 * Binds a favorite action handler, a show and a favorite entry to a show metadata card. Each
 * setter sets its own dirty bit, 0x1, 0x2 or 0x4, under the lock and requests a rebind;
 * executeBindings then tests masks so only the affected views change. The show drives the card's
 * visibility, the image, the title and the episode count. The favorite entry drives the favorite
 * icon and its accessibility text. Two click listeners with source IDs 1 and 2 call
 * _internalCallbackOnClick, which reads the current handler and show at click time and forwards
 * them to the handler.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import ch.srg.srgplayer.R;

public class ShowMetadataBindingImpl extends ShowMetadataBinding implements ch.srg.srgplayer.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline has no binding tag, so it is placed in slot 6 by its view ID.
        sViewsWithIds.put(R.id.guideline_vertical, 6);
    }

    @androidx.annotation.NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Source 1, attached to the metadata container. Both listeners are created once and reused for
     * every pass.
     */
    @androidx.annotation.NonNull
    private final android.view.View.OnClickListener mCallback45;
    /**
     * Source 2, attached to the favorite button.
     */
    @androidx.annotation.NonNull
    private final android.view.View.OnClickListener mCallback46;

    public ShowMetadataBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seven slots cover indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ShowMetadataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.buttonToggleFavorite.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.showEpisodeCount.setTag(null);
        this.showImage.setTag(null);
        this.showMetadataContainer.setTag(null);
        this.showTitle.setTag(null);
        setRootTag(root);
        // The listeners are built before invalidateAll, so the first full pass attaches non-null
        // listeners.
        mCallback45 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 1);
        mCallback46 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 0x8: 0xa is 0x2 | 0x8 and 0xc is 0x4 | 0x8.
            // Setting only this bit therefore refreshes all views and attaches the listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // IDs 14, 49 and 15 route to the handler, show and entry setters. Any other ID returns
        // false.
        if (14 == variableId) {
            setFavoriteActionHandler((ch.srg.srgplayer.common.adapters.handlers.FavoriteActionHandler) variable);
        } else if (49 == variableId) {
            setShow((ch.srg.dataProvider.integrationlayer.data.remote.Show) variable);
        } else if (15 == variableId) {
            setFavoriteEntry((ch.srg.srgplayer.common.data.entity.FavoriteEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFavoriteActionHandler(@androidx.annotation.Nullable ch.srg.srgplayer.common.adapters.handlers.FavoriteActionHandler FavoriteActionHandler) {
        this.mFavoriteActionHandler = FavoriteActionHandler;
        synchronized (this) {
            // No mask in executeBindings tests 0x1, because the handler is read only when a click
            // arrives, so replacing it needs no view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setShow(@androidx.annotation.Nullable ch.srg.dataProvider.integrationlayer.data.remote.Show Show) {
        this.mShow = Show;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setFavoriteEntry(@androidx.annotation.Nullable ch.srg.srgplayer.common.data.entity.FavoriteEntity FavoriteEntity) {
        this.mFavoriteEntry = FavoriteEntity;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under one lock, so a setter called during this pass sets a fresh
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.srg.srgplayer.common.adapters.handlers.FavoriteActionHandler FavoriteActionHandler = mFavoriteActionHandler;
        ch.srg.dataProvider.integrationlayer.data.remote.Show Show = mShow;
        java.lang.String FavoriteEntityIsFavoriteJavaLangStringShowTitleJavaLangStringNull = null;
        android.graphics.drawable.Drawable showShowBindingAdapterKtImageViewSetImageDrawableBindingImageViewBindingAdapterShowItemImageButton = null;
        ch.srg.srgplayer.common.data.entity.FavoriteEntity FavoriteEntity = mFavoriteEntry;
        int showEpisodeCountVisibility = 0;
        java.lang.String showElTitleShowTitle = null;
        ch.srg.dataProvider.integrationlayer.data.ImageUrl showElResourceShowDetailBuyButtonVisibilityIsNotNullCodeBuyButtonGoneJavaLangObjectNull = null;
        boolean showNotNull = false;
        boolean FavoriteEntityIsFavoriteJavaLangObjectNull = false;

        // For example, setShow alone leaves 0x2, and 0x2 & 0xa = 2, so the show-driven views
        // update, while the favorite views under 0xc are skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            if (Show != null) {
                // read show.imageUrl
                showElResourceShowDetailBuyButtonVisibilityIsNotNullCodeBuyButtonGoneJavaLangObjectNull = Show.getImageUrl();
            }


            showNotNull = (Show) != (null);
            if ((dirtyFlags & 0xaL) != 0) {
                if (showNotNull) {
                    // The 0x80 bit added for a non-null show gates the title read further down.
                    // When the show is null the title stays null and the title view is cleared.
                    dirtyFlags |= 0x880L;
                } else {
                    dirtyFlags |= 0x440L;
                }
            }


            // read show != null ? View.VISIBLE : View.GONE
            showEpisodeCountVisibility = ((showNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs on a favorite-entry change or a full rebind.
        if ((dirtyFlags & 0xcL) != 0) {


            // A null entry counts as not a favorite and selects the add-to-favorite text and the
            // off icon. A non-null entry selects the remove-from-favorite text and the on icon.
            FavoriteEntityIsFavoriteJavaLangObjectNull = (FavoriteEntity) == (null);
            if ((dirtyFlags & 0xcL) != 0) {
                if (FavoriteEntityIsFavoriteJavaLangObjectNull) {
                    dirtyFlags |= 0x110L;
                } else {
                    dirtyFlags |= 0x220L;
                }
            }


            // read favoriteEntry == null ? @string/ACCESSIBILITY_ADD_TO_FAVORITE : @string/ACCESSIBILITY_REMOVE_FROM_FAVORITE
            FavoriteEntityIsFavoriteJavaLangStringShowTitleJavaLangStringNull = ((FavoriteEntityIsFavoriteJavaLangObjectNull) ? (this.buttonToggleFavorite.getResources().getString(R.string.ACCESSIBILITY_ADD_TO_FAVORITE)) : (this.buttonToggleFavorite.getResources().getString(R.string.ACCESSIBILITY_REMOVE_FROM_FAVORITE)));
            // read favoriteEntry == null ? @drawable/ic_favorite_player_off : @drawable/ic_favorite_player_on
            showShowBindingAdapterKtImageViewSetImageDrawableBindingImageViewBindingAdapterShowItemImageButton = ((FavoriteEntityIsFavoriteJavaLangObjectNull) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.buttonToggleFavorite.getContext(), R.drawable.ic_favorite_player_off)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.buttonToggleFavorite.getContext(), R.drawable.ic_favorite_player_on)));

        }
        // The 0x80 bit is set only when the show block above ran with a non-null show.
        if ((dirtyFlags & 0x80L) != 0) {


            if (Show != null) {
                // read show.title
                showElTitleShowTitle = Show.getTitle();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The content description is set only for build SDK level 4 and above.
            if (getBuildSdkInt() >= 4) {
                this.buttonToggleFavorite.setContentDescription(FavoriteEntityIsFavoriteJavaLangStringShowTitleJavaLangStringNull);
            }
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.buttonToggleFavorite, showShowBindingAdapterKtImageViewSetImageDrawableBindingImageViewBindingAdapterShowItemImageButton);
        }
        // The listeners are attached only on a full rebind. Because they read mShow and
        // mFavoriteActionHandler at click time, value changes never require attaching them again.
        if ((dirtyFlags & 0x8L) != 0) {
            this.buttonToggleFavorite.setOnClickListener(mCallback46);
            this.showMetadataContainer.setOnClickListener(mCallback45);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView0.setVisibility(showEpisodeCountVisibility);
            // The adapter receives the show itself, which may be null.
            ch.srg.srgplayer.common.view.binding.ShowBindingAdapterKt.setShowEpisodeCount(this.showEpisodeCount, Show);
            // Loads the show image at SMALL size, with a null URL when there is no show.
            ch.srg.srgplayer.common.view.binding.ImageBindingAdapterKt.loadImage(this.showImage, showElResourceShowDetailBuyButtonVisibilityIsNotNullCodeBuyButtonGoneJavaLangObjectNull, ch.srg.dataProvider.integrationlayer.request.image.ImageSize.SMALL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showTitle, showElTitleShowTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // 1 is the container click and 2 is the favorite-button click. Any other source ID does
        // nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // show
                ch.srg.dataProvider.integrationlayer.data.remote.Show Show = mShow;
                // favoriteActionHandler
                ch.srg.srgplayer.common.adapters.handlers.FavoriteActionHandler FavoriteActionHandler = mFavoriteActionHandler;
                // favoriteActionHandler != null
                boolean FavoriteActionHandlerJavaLangObjectNull = false;


                // A null handler makes the click a no-op. The show passed on may be null.
                FavoriteActionHandlerJavaLangObjectNull = (FavoriteActionHandler) != (null);
                if (FavoriteActionHandlerJavaLangObjectNull) {


                    FavoriteActionHandler.onMoreEpisodesClicked(Show);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // show
                ch.srg.dataProvider.integrationlayer.data.remote.Show Show = mShow;
                // favoriteActionHandler
                ch.srg.srgplayer.common.adapters.handlers.FavoriteActionHandler FavoriteActionHandler = mFavoriteActionHandler;
                // favoriteActionHandler != null
                boolean FavoriteActionHandlerJavaLangObjectNull = false;


                // The handler receives the show only. The favorite icon changes only after a new
                // entry is set through setFavoriteEntry.
                FavoriteActionHandlerJavaLangObjectNull = (FavoriteActionHandler) != (null);
                if (FavoriteActionHandlerJavaLangObjectNull) {


                    FavoriteActionHandler.onFavoriteToggleClicked(Show);
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 favoriteActionHandler, 0x2 show, 0x4 favoriteEntry, 0x8 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
