/*
 * Implements the related-content button binding. Each setter stores its value, sets a dirty bit
 * and requests a rebind. executeBindings then clears the bits and installs the click listener only
 * when bit 0x4 is set. The listener is created once in the constructor and reads the handler and
 * content at click time, so later setter calls take effect without reinstalling it. Setters and
 * executeBindings touch the flags under the object's lock.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ButtonRelatedContentBindingImpl extends ButtonRelatedContentBinding implements ch.srg.srgplayer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback49;

    public ButtonRelatedContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's views into an array whose slot 0 is the button text
        // view handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ButtonRelatedContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.relatedContentButtonItem.setTag(null);
        setRootTag(root);
        mCallback49 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x4 set, so the first binding pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The IDs matched here are the same ones each setter passes to notifyPropertyChanged. An
        // unmatched ID returns false to show nothing was set.
        if (20 == variableId) {
            setHandler((ch.srg.srgplayer.view.player.metadata.ondemand.RelatedContentAdapter.ClickHandler) variable);
        }
        else if (44 == variableId) {
            setRelatedContent((ch.srg.dataProvider.integrationlayer.data.remote.RelatedContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable ch.srg.srgplayer.view.player.metadata.ondemand.RelatedContentAdapter.ClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Only the handler bit changes. executeBindings acts on 0x4 alone, so a new handler is
            // used at the next click rather than during binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setRelatedContent(@Nullable ch.srg.dataProvider.integrationlayer.data.remote.RelatedContent RelatedContent) {
        this.mRelatedContent = RelatedContent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags under the lock, so a setter call arriving during this
            // pass sets bits for another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.srg.srgplayer.view.player.metadata.ondemand.RelatedContentAdapter.ClickHandler handler = mHandler;
        ch.srg.dataProvider.integrationlayer.data.remote.RelatedContent relatedContent = mRelatedContent;
        // Example: after construction the flags are 0x4, so the first pass sets the listener. A
        // later setRelatedContent leaves just 0x2, and the next pass changes nothing on the view.
        if ((dirtyFlags & 0x4L) != 0) {
            this.relatedContentButtonItem.setOnClickListener(mCallback49);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        ch.srg.srgplayer.view.player.metadata.ondemand.RelatedContentAdapter.ClickHandler handler = mHandler;
        ch.srg.dataProvider.integrationlayer.data.remote.RelatedContent relatedContent = mRelatedContent;

        // A null handler makes the click do nothing. A null content is still passed to a non-null
        // handler.
        if (handler != null) {
            handler.onRelatedContentClick(relatedContent);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x4, so
     * hasPendingBindings reports true until the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): relatedContent
        flag 2 (0x4L): click listener
    flag mapping end*/
}
