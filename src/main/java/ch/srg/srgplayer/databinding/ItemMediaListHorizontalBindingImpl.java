/*
 * Binds the horizontal media list item, whose root is a MediaItemView, to a media, show-title and
 * podcast-image flags and an item handler. Each setter sets one dirty bit and requests a rebind.
 * executeBindings copies and clears the bits and calls only the MediaItemView setters and binding
 * adapter functions whose inputs changed. Click and long click listeners are created once in the
 * constructor and installed on a full refresh. When fired they read the current handler and media,
 * so a new handler takes effect without a rebind.
 */
package ch.srg.srgplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.srg.dataProvider.integrationlayer.data.remote.Media;
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler;

public class ItemMediaListHorizontalBindingImpl extends ItemMediaListHorizontalBinding implements ch.srg.srgplayer.generated.callback.OnClickListener.Listener, ch.srg.srgplayer.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ch.srg.srgplayer.common.view.media.MediaItemView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Both listeners are created in the constructor with this binding as their listener and source
     * ids 1 and 2.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback28;

    public ItemMediaListHorizontalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the single view slot, the root, before the private constructor casts it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemMediaListHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ch.srg.srgplayer.common.view.media.MediaItemView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 1);
        mCallback28 = new ch.srg.srgplayer.generated.callback.OnLongClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the full-refresh bit: every mask in executeBindings contains it, and it
            // alone installs the click listeners.
            mDirtyFlags = 0x10L;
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
        // Variable ids map to the setters below; an unknown id changes nothing and returns false,
        // and a value of the wrong type fails its cast.
        if (27 == variableId) {
            setMedia((Media) variable);
        }
        else if (10 == variableId) {
            setDisplayShowTitle((Boolean) variable);
        }
        else if (9 == variableId) {
            setDisplayPodcastImage((Boolean) variable);
        }
        else if (1 == variableId) {
            setActionHandler((ItemListHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 reruns the content description (mask 0x11) and the media item binding (mask 0x13).
     */
    public void setMedia(@Nullable Media Media) {
        this.mMedia = Media;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Bit 0x2 reruns only setMediaToMediaItemView, which takes both the media and the show-title
     * flag.
     */
    public void setDisplayShowTitle(@Nullable Boolean DisplayShowTitle) {
        this.mDisplayShowTitle = DisplayShowTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Bit 0x4 (mask 0x14) re-applies the podcast image flag.
     */
    public void setDisplayPodcastImage(@Nullable Boolean DisplayPodcastImage) {
        this.mDisplayPodcastImage = DisplayPodcastImage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in no mask of executeBindings; the callbacks read mActionHandler when fired, so
     * the new handler is used from the next click.
     */
    public void setActionHandler(@Nullable ItemListHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered for observation, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Media mMedia = this.mMedia;
        Boolean mDisplayShowTitle = this.mDisplayShowTitle;
        Boolean mDisplayPodcastImage = this.mDisplayPodcastImage;
        ItemListHandler mActionHandler = this.mActionHandler;

        boolean androidxDatabindingViewDataBindingSafeUnboxDisplayPodcastImage = false;
        if ((dirtyFlags & 0x14L) != 0) {

            // safeUnbox turns a null flag into false, so an unset podcast flag reaches the view as
            // false.
            androidxDatabindingViewDataBindingSafeUnboxDisplayPodcastImage = androidx.databinding.ViewDataBinding.safeUnbox(mDisplayPodcastImage);
        }
        // The callback objects never change, so they are installed only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback27);
            this.mboundView0.setOnLongClickListener(mCallback28);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            ch.srg.srgplayer.common.view.binding.MediaBindingAdapterKt.setMediaContentDescription(this.mboundView0, mMedia);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView0.setDisplayPodcastImage(androidxDatabindingViewDataBindingSafeUnboxDisplayPodcastImage);
        }
        // Example: changing only DisplayShowTitle sets 0x2; 0x13 & 0x2 is nonzero, so the media is
        // re-applied with the new flag while the 0x11 and 0x14 blocks are skipped.
        if ((dirtyFlags & 0x13L) != 0) {

            ch.srg.srgplayer.common.view.binding.MediaBindingAdapterKt.setMediaToMediaItemView(this.mboundView0, mMedia, mDisplayShowTitle);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        Media mMedia = this.mMedia;
        ItemListHandler mActionHandler = this.mActionHandler;
        // mActionHandler != null
        boolean mActionHandlerJavaLangObjectNull = false;

        mActionHandlerJavaLangObjectNull = (mActionHandler) != (null);
        // With no handler set, a click does nothing.
        if (mActionHandlerJavaLangObjectNull) {

            mActionHandler.itemClicked(mMedia);
        }
    }
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        Media mMedia = this.mMedia;
        ItemListHandler mActionHandler = this.mActionHandler;
        // mActionHandler != null
        boolean mActionHandlerJavaLangObjectNull = false;
        // mActionHandler.itemLongClicked(mMedia)
        boolean mActionHandlerItemLongClickedMMediaBoolean = false;

        mActionHandlerJavaLangObjectNull = (mActionHandler) != (null);
        // The handler's result says whether the long click was consumed; with no handler false is
        // returned, leaving the event unconsumed.
        if (mActionHandlerJavaLangObjectNull) {

            mActionHandlerItemLongClickedMMediaBoolean = mActionHandler.itemLongClicked(mMedia);
            return mActionHandlerItemLongClickedMMediaBoolean;
        }

        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
