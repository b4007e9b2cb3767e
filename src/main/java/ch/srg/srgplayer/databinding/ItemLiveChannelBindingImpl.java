/*
 * Binds a live-channel list item: its single LiveAudioChannelItemView root receives the current
 * Media, and a click on it is forwarded to an ItemListHandler. Each setter stores its value, ORs
 * one bit into mDirtyFlags and requests a rebind. executeBindings later copies and clears those
 * bits under the lock and updates only the views whose bits are set. The click callback reads
 * mMedia and mActionHandler when the click happens, so it always uses the latest values even
 * before a rebind has run.
 */
package ch.srg.srgplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemLiveChannelBindingImpl extends ItemLiveChannelBinding implements ch.srg.srgplayer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback42;

    public ItemLiveChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 1 view from the layout; index 0 is the root, cast to
        // LiveAudioChannelItemView and handed to the base as liveContent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemLiveChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ch.srg.srgplayer.common.view.LiveAudioChannelItemView) bindings[0]
            );
        // Clears the tag the view was found by in mapBindings; setRootTag then links this binding
        // to the root so it can be looked up again from the view.
        this.liveContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback42 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x4, so the first
        // executeBindings installs the click listener and applies the media.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x4 is part of every mask in
                // executeBindings: 0x4 & 0x4 and 0x4 & 0x5 are both nonzero, so everything is
                // reapplied.
                mDirtyFlags = 0x4L;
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
        // Variable id 27 routes to setMedia and id 1 to setActionHandler; any other id returns
        // false and changes nothing, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (27 == variableId) {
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
    public void setMedia(@Nullable ch.srg.dataProvider.integrationlayer.data.remote.Media Media) {
        this.mMedia = Media;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told property 27 changed, then a rebind is scheduled;
        // several setters called before it runs share one executeBindings pass because each only
        // ORs a bit.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setActionHandler(@Nullable ch.srg.srgplayer.common.adapters.handlers.ItemListHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            // Bit 0x2 matches neither 0x4 nor 0x5 in executeBindings, so a new handler updates no
            // view; it only keeps hasPendingBindings true until the next pass clears it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the base was given 0 local fields, so no observable field is ever
        // registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one synchronized block means a setter running during
        // this pass sets a fresh bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.srg.dataProvider.integrationlayer.data.remote.Media media = mMedia;
        ch.srg.srgplayer.common.adapters.handlers.ItemListHandler actionHandler = mActionHandler;
        if ((dirtyFlags & 0x4L) != 0) {

            this.liveContent.setOnClickListener(mCallback42);
        }
        // 0x5 means media changed or full invalidation; after only setMedia the flags are 0x1, so
        // 0x1 & 0x4 = 0 skips the listener and 0x1 & 0x5 = 1 refreshes the media.
        if ((dirtyFlags & 0x5L) != 0) {

            ch.srg.srgplayer.common.view.LiveAudioChannelItemViewKt.setMediaToLiveItemView(this.liveContent, media);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ch.srg.dataProvider.integrationlayer.data.remote.Media mediaLive = mMedia;
        // actionHandler
        ch.srg.srgplayer.common.adapters.handlers.ItemListHandler actionHandler = mActionHandler;
        // actionHandler != null
        boolean actionHandlerJavaLangObjectNull = false;



        // With no handler set the click is ignored; otherwise the handler gets the media held at
        // click time.
        actionHandlerJavaLangObjectNull = (actionHandler) != (null);
        if (actionHandlerJavaLangObjectNull) {


            actionHandler.itemClicked(mediaLive);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): media
        flag 1 (0x2L): actionHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
