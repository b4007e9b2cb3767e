/*
 * Binds the wide-screen variant of the vertical media row to the same four variables, plus a more
 * button that is held in the base class. Setters store a value, set its dirty bit and request a
 * rebind. executeBindings applies only the values whose bits are set. Three listener objects feed
 * two callbacks. A row click with source 1 calls itemClicked. A more-button click with source 3
 * calls itemLongClicked and ignores its result. A row long click returns itemLongClicked's result.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implementing both listener interfaces lets the three callback objects created with this instance
 * route their events into this class's two callback methods.
 */
public class ItemMediaListVerticalBindingSw600dpImpl extends ItemMediaListVerticalBinding implements ch.srg.srgplayer.generated.callback.OnClickListener.Listener, ch.srg.srgplayer.generated.callback.OnLongClickListener.Listener {

    /**
     * Both lookups are null, so mapBindings collects only the tagged views.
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
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback2;

    public ItemMediaListVerticalBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 views: index 0 is the root ConstraintLayout, index 1 is the
        // MediaItemView and index 2 is the ImageButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMediaListVerticalBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is handed to the base class, which exposes it as moreButton, used from the
        // constructor onward.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ch.srg.srgplayer.common.view.media.MediaItemView) bindings[1];
        this.mboundView1.setTag(null);
        this.moreButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 3);
        mCallback1 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 1);
        mCallback2 = new ch.srg.srgplayer.generated.callback.OnLongClickListener(this, 2);
        // The initial full invalidation makes the first pass attach all three listeners and fill
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings, so this rebinds every
                // view, including the three listener assignments.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and changes nothing. A value of the wrong type fails at its
        // cast.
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
        // The value is stored first and its bit is set under the lock, so the next executeBindings
        // reads the new value.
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
            // Taking and clearing the flags together under the lock keeps a concurrent setter's
            // bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean displayShowTitle = mDisplayShowTitle;
        java.lang.Boolean displayPodcastImage = mDisplayPodcastImage;
        ch.srg.dataProvider.integrationlayer.data.remote.Media media = mMedia;
        ch.srg.srgplayer.common.adapters.handlers.ItemListHandler actionHandler = mActionHandler;
        boolean displayPodcastImageSafeUnbox = false;

        // A null podcast flag unboxes to false. The value is only computed when bit 0x2 or 0x10 is
        // set.
        if ((dirtyFlags & 0x12L) != 0) {
                // read safeUnbox(displayPodcastImage)
                displayPodcastImageSafeUnbox = ViewDataBinding.safeUnbox(displayPodcastImage);
        }
        // All three listeners are fixed for the life of the binding, so they are attached only on
        // a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
            this.mboundView0.setOnLongClickListener(mCallback2);
            this.moreButton.setOnClickListener(mCallback3);
        }
        // 0x14 means the media bit or a full invalidation.
        if ((dirtyFlags & 0x14L) != 0) {

            ch.srg.srgplayer.common.view.binding.MediaBindingAdapterKt.setMediaContentDescription(this.mboundView0, media);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView1.setDisplayPodcastImage(displayPodcastImageSafeUnbox);
        }
        // 0x15 reruns the item-view binding when the title flag, the media or everything changed.
        // For example, setMedia gives 0x4, which runs this call and the content description but
        // not the podcast-image update. The handler bit 0x8 is tested nowhere, because the
        // callbacks read mActionHandler only when a tap happens.
        if ((dirtyFlags & 0x15L) != 0) {

            ch.srg.srgplayer.common.view.binding.MediaBindingAdapterKt.setMediaToMediaItemView(this.mboundView1, media, displayShowTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids other than 1 and 3 fall through the switch and do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // actionHandler
                ch.srg.srgplayer.common.adapters.handlers.ItemListHandler actionHandler = mActionHandler;
                // media
                ch.srg.dataProvider.integrationlayer.data.remote.Media media = mMedia;
                // actionHandler != null
                boolean actionHandlerJavaLangObjectNull = false;

                // A null handler makes the row tap a no-op. A null media is passed on unchanged.
                actionHandlerJavaLangObjectNull = (actionHandler) != (null);
                if (actionHandlerJavaLangObjectNull) {

                    (actionHandler).itemClicked(media);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // media
                ch.srg.dataProvider.integrationlayer.data.remote.Media media = mMedia;
                // actionHandler
                ch.srg.srgplayer.common.adapters.handlers.ItemListHandler actionHandler = mActionHandler;
                // actionHandler != null
                boolean actionHandlerJavaLangObjectNull = false;

                // This click listener has no return value, so the boolean from itemLongClicked is
                // discarded.
                actionHandlerJavaLangObjectNull = (actionHandler) != (null);
                if (actionHandlerJavaLangObjectNull) {

                    (actionHandler).itemLongClicked(media);
                }
                break;
            }
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
            // localize variables for thread safety
            // media
            ch.srg.dataProvider.integrationlayer.data.remote.Media media = mMedia;
            // actionHandler
            ch.srg.srgplayer.common.adapters.handlers.ItemListHandler actionHandler = mActionHandler;
            // actionHandler != null
            boolean actionHandlerJavaLangObjectNull = false;

            // The long click is reported as consumed only when the handler returns true. Without a
            // handler, the method returns false.
            actionHandlerJavaLangObjectNull = (actionHandler) != (null);
            if (actionHandlerJavaLangObjectNull) {

                return (actionHandler).itemLongClicked(media);
            }
        return false;
    }

    /**
     * No observable fields are tracked (the count is 0), so this never triggers a rebind.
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
