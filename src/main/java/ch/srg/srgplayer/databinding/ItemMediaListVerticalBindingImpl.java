/*
 * Binds one vertical media list row to four variables: a title-display flag, a podcast-image flag,
 * a Media and an ItemListHandler. It also sends taps on the row back to that handler. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the lock and pushes only the affected values into the two views. The
 * click and long-click listeners are built once in the constructor and read the media and handler
 * at tap time, so a tap acts on whatever is set at that moment.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implementing both listener interfaces lets the callback objects created with this instance call
 * back into _internalCallbackOnClick and _internalCallbackOnLongClick.
 */
public class ItemMediaListVerticalBindingImpl extends ItemMediaListVerticalBinding implements ch.srg.srgplayer.generated.callback.OnLongClickListener.Listener, ch.srg.srgplayer.generated.callback.OnClickListener.Listener {

    /**
     * Both lookups are null, so the layout has no included layouts and no extra id-mapped views,
     * and mapBindings only collects the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final ch.srg.srgplayer.common.view.media.MediaItemView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * mapBindings walks the root and returns an array of 2 views: index 0 is the ConstraintLayout
     * root and index 1 is the MediaItemView, which the private constructor then casts.
     */
    public ItemMediaListVerticalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMediaListVerticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, and null where the wide-screen variant passes its
        // ImageButton, so moreButton is null in this layout.
        super(bindingComponent, root, 0
            , null
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each tag is cleared once its view has been located in the bindings array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ch.srg.srgplayer.common.view.media.MediaItemView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ch.srg.srgplayer.generated.callback.OnLongClickListener(this, 2);
        mCallback4 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 1);
        // Starting with a full invalidation ensures that the first executeBindings attaches the
        // listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the bits rather than ORing them, replacing the initial all-ones
                // value. 0x10 is contained in every mask tested in executeBindings (0x12, 0x10,
                // 0x14 and 0x15), so a full invalidation rebinds all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means that a setter or an invalidation has not yet been applied to
            // the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids not listed here return false, telling the caller that the variable does not belong
        // to this layout. A value of the wrong type fails at the cast with ClassCastException.
        if (10 == variableId) {
            setDisplayShowTitle((java.lang.Boolean) variable);
        }
        else if (9 == variableId) {
            setDisplayPodcastImage((java.lang.Boolean) variable);
        }
        else if (27 == variableId) {
            setMedia((ch.srg.dataProvider.integrationlayer.data.remote.Media) variable);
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
    public void setDisplayShowTitle(@Nullable java.lang.Boolean DisplayShowTitle) {
        // The field is written before its dirty bit is set, so the pass triggered by requestRebind
        // sees the new value. notifyPropertyChanged uses the same id that setVariable maps to this
        // setter.
        this.mDisplayShowTitle = DisplayShowTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setDisplayPodcastImage(@Nullable java.lang.Boolean DisplayPodcastImage) {
        this.mDisplayPodcastImage = DisplayPodcastImage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setMedia(@Nullable ch.srg.dataProvider.integrationlayer.data.remote.Media Media) {
        this.mMedia = Media;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setActionHandler(@Nullable ch.srg.srgplayer.common.adapters.handlers.ItemListHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset in one locked step, so a setter running during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean displayShowTitle = mDisplayShowTitle;
        java.lang.Boolean displayPodcastImage = mDisplayPodcastImage;
        ch.srg.dataProvider.integrationlayer.data.remote.Media media = mMedia;
        ch.srg.srgplayer.common.adapters.handlers.ItemListHandler actionHandler = mActionHandler;
        boolean displayPodcastImageSafeUnbox = false;

        // 0x12 means the podcast flag (0x2) or a full invalidation (0x10). safeUnbox turns a null
        // Boolean into false.
        if ((dirtyFlags & 0x12L) != 0) {
                // read safeUnbox(displayPodcastImage)
                displayPodcastImageSafeUnbox = ViewDataBinding.safeUnbox(displayPodcastImage);
        }
        // The listeners never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback4);
            this.mboundView0.setOnLongClickListener(mCallback5);
        }
        // 0x14 means the media changed or the binding was fully invalidated. In either case the
        // row's content description is recomputed from the media, which may be null.
        if ((dirtyFlags & 0x14L) != 0) {

            ch.srg.srgplayer.common.view.binding.MediaBindingAdapterKt.setMediaContentDescription(this.mboundView0, media);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView1.setDisplayPodcastImage(displayPodcastImageSafeUnbox);
        }
        // 0x15 covers the title flag, the media and a full invalidation. For example,
        // setDisplayShowTitle alone leaves 0x1, which reruns only this call. The handler bit 0x8
        // is in no mask, because the handler is read only when a tap happens.
        if ((dirtyFlags & 0x15L) != 0) {

            ch.srg.srgplayer.common.view.binding.MediaBindingAdapterKt.setMediaToMediaItemView(this.mboundView1, media, displayShowTitle);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
            // localize variables for thread safety
            // media
            ch.srg.dataProvider.integrationlayer.data.remote.Media media = mMedia;
            // actionHandler
            ch.srg.srgplayer.common.adapters.handlers.ItemListHandler actionHandler = mActionHandler;
            // actionHandler != null
            boolean actionHandlerJavaLangObjectNull = false;

            // With a handler, its boolean result decides whether the long click counts as
            // consumed. Without a handler, the method returns false.
            actionHandlerJavaLangObjectNull = (actionHandler) != (null);
            if (actionHandlerJavaLangObjectNull) {

                return (actionHandler).itemLongClicked(media);
            }
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // localize variables for thread safety
            // media
            ch.srg.dataProvider.integrationlayer.data.remote.Media media = mMedia;
            // actionHandler
            ch.srg.srgplayer.common.adapters.handlers.ItemListHandler actionHandler = mActionHandler;
            // actionHandler != null
            boolean actionHandlerJavaLangObjectNull = false;

            // With no handler, the tap does nothing. The media is passed on as it is, even when
            // null.
            actionHandlerJavaLangObjectNull = (actionHandler) != (null);
            if (actionHandlerJavaLangObjectNull) {

                (actionHandler).itemClicked(media);
            }
    }

    /**
     * The count of observable fields is 0, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): displayShowTitle
        flag 1 (0x2L): displayPodcastImage
        flag 2 (0x4L): media
        flag 3 (0x8L): actionHandler
        flag 4 (0x10L): null
    flag mapping end*/
}
