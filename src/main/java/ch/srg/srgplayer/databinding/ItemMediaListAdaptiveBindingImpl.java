/*
 * Binds the adaptive media list item: its single MediaItemView root shows a Media with optional
 * title and podcast-image display, and forwards click and long click to an ItemListHandler. Each
 * of the four setters stores its value, ORs its own bit into mDirtyFlags and requests a rebind;
 * invalidateAll sets a fifth bit that stands for everything. executeBindings copies and clears the
 * flags under the lock, then applies each view update only when one of the bits it depends on is
 * set. The callbacks read the media and handler at event time.
 */
package ch.srg.srgplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMediaListAdaptiveBindingImpl extends ItemMediaListAdaptiveBinding implements ch.srg.srgplayer.generated.callback.OnClickListener.Listener, ch.srg.srgplayer.generated.callback.OnLongClickListener.Listener {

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
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback22;

    public ItemMediaListAdaptiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 1 view, the MediaItemView root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemMediaListAdaptiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ch.srg.srgplayer.common.view.media.MediaItemView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 1);
        mCallback22 = new ch.srg.srgplayer.generated.callback.OnLongClickListener(this, 2);
        // Sets the flags to 0x10, the bit that every mask in executeBindings also includes, so the
        // first pass applies all updates and installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 27, 10, 9 and 1 route to the media, title, podcast-image and handler setters; other
        // ids return false, and a value of the wrong type fails the cast.
        if (27 == variableId) {
            setMedia((ch.srg.dataProvider.integrationlayer.data.remote.Media) variable);
        }
        else if (10 == variableId) {
            setDisplayShowTitle((java.lang.Boolean) variable);
        }
        else if (9 == variableId) {
            setDisplayPodcastImage((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setActionHandler((ch.srg.srgplayer.common.adapters.handlers.ItemListHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMedia(@Nullable ch.srg.dataProvider.integrationlayer.data.remote.Media Media) {
        this.mMedia = Media;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told property 27 changed before the rebind is scheduled.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setDisplayShowTitle(@Nullable java.lang.Boolean DisplayShowTitle) {
        this.mDisplayShowTitle = DisplayShowTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setDisplayPodcastImage(@Nullable java.lang.Boolean DisplayPodcastImage) {
        this.mDisplayPodcastImage = DisplayPodcastImage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setActionHandler(@Nullable ch.srg.srgplayer.common.adapters.handlers.ItemListHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            // 0x8 appears in no mask in executeBindings, so changing the handler only marks the
            // binding pending; the callbacks pick up the new handler on the next event.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the base received 0 local fields, so no observable field is ever
        // registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.srg.dataProvider.integrationlayer.data.remote.Media media = mMedia;
        java.lang.Boolean displayShowTitle = mDisplayShowTitle;
        // Stays false unless the podcast-image value is about to be applied under the same 0x14
        // mask.
        boolean androidxDatabindingViewDataBindingSafeUnboxDisplayPodcastImage = false;
        java.lang.Boolean displayPodcastImage = mDisplayPodcastImage;
        ch.srg.srgplayer.common.adapters.handlers.ItemListHandler actionHandler = mActionHandler;

        if ((dirtyFlags & 0x14L) != 0) {
            // read ViewDataBinding.safeUnbox(displayPodcastImage)
            androidxDatabindingViewDataBindingSafeUnboxDisplayPodcastImage = androidx.databinding.ViewDataBinding.safeUnbox(displayPodcastImage);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback21);
            this.mboundView0.setOnLongClickListener(mCallback22);
        }
        // The content description depends only on the media, hence mask 0x11.
        if ((dirtyFlags & 0x11L) != 0) {

            ch.srg.srgplayer.common.view.binding.MediaBindingAdapterKt.setMediaContentDescription(this.mboundView0, media);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView0.setDisplayPodcastImage(androidxDatabindingViewDataBindingSafeUnboxDisplayPodcastImage);
        }
        // 0x13 covers media and title: setting only displayShowTitle gives flags 0x2, and 0x2 &
        // 0x13 = 2 reapplies the media with the new title flag, while 0x2 & 0x14 and 0x2 & 0x11
        // are 0, leaving podcast image and description alone. displayShowTitle is passed boxed and
        // may be null.
        if ((dirtyFlags & 0x13L) != 0) {

            ch.srg.srgplayer.common.view.binding.MediaBindingAdapterKt.setMediaToMediaItemView(this.mboundView0, media, displayShowTitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ch.srg.dataProvider.integrationlayer.data.remote.Media media = mMedia;
        // actionHandler
        ch.srg.srgplayer.common.adapters.handlers.ItemListHandler actionHandler = mActionHandler;
        // actionHandler != null
        boolean actionHandlerJavaLangObjectNull = false;



        // With no handler the click is dropped; otherwise the handler receives the media held when
        // the click happens.
        actionHandlerJavaLangObjectNull = (actionHandler) != (null);
        if (actionHandlerJavaLangObjectNull) {


            actionHandler.itemClicked(media);
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ch.srg.dataProvider.integrationlayer.data.remote.Media media = mMedia;
        // actionHandler != null
        boolean actionHandlerJavaLangObjectNull = false;
        // actionHandler
        ch.srg.srgplayer.common.adapters.handlers.ItemListHandler actionHandler = mActionHandler;



        // Returns false when no handler is set, otherwise whatever itemLongClicked reports.
        actionHandlerJavaLangObjectNull = (actionHandler) != (null);
        if (actionHandlerJavaLangObjectNull) {


            {
                return actionHandler.itemLongClicked(media);
            }
        }
        else {
            return false;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): media
        flag 1 (0x2L): displayShowTitle
        flag 2 (0x4L): displayPodcastImage
        flag 3 (0x8L): actionHandler
        flag 4 (0x10L): null
    flag mapping end*/
}
