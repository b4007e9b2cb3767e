/*
 * Concrete binding for item_live: passes the current Media to the LiveItemView and forwards clicks
 * on that view to the ItemListHandler. Setters store their value, set a dirty bit and request a
 * rebind. executeBindings takes and clears the bits and updates the view. Nothing is observed, so
 * values change only through the setters.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemLiveBindingImpl extends ItemLiveBinding implements ch.srg.srgplayer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Both tables are null because the only view is the root, which arrives in bindings[0].
        sViewsWithIds = null;
    }
    @NonNull
    private final android.view.View.OnClickListener mCallback32;

    /**
     * Bits: 0x1 media, 0x2 action handler, 0x4 full rebind. The field starts as all ones until
     * invalidateAll in the constructor sets it to 0x4.
     */
    private long mDirtyFlags = -1L;
    public ItemLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no ObservableField or LiveData is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ch.srg.srgplayer.common.view.LiveItemView) bindings[0]
            );
        this.liveContent.setTag(null);
        setRootTag(root);
        mCallback32 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 1);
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
        // 27 and 1 match the ids the setters pass to notifyPropertyChanged. Any other id returns
        // false.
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
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setActionHandler(@Nullable ch.srg.srgplayer.common.adapters.handlers.ItemListHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock lets a setter called mid-pass schedule another pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.srg.dataProvider.integrationlayer.data.remote.Media media = mMedia;
        ch.srg.srgplayer.common.adapters.handlers.ItemListHandler actionHandler = mActionHandler;

        // The listener is attached once, on a full rebind, and reads mActionHandler at click time.
        // Example: setActionHandler(h) alone marks 0x2, no view changes, yet the next click calls
        // h.itemClicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.liveContent.setOnClickListener(mCallback32);
        }
        // 0x5 covers media changes and full rebinds. A null media is still passed to
        // setMediaToLiveItemView.
        if ((dirtyFlags & 0x5L) != 0) {

            ch.srg.srgplayer.common.view.LiveItemViewKt.setMediaToLiveItemView(this.liveContent, media);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // sourceId is not checked because this binding creates a single callback, id 1.
            // Without a handler the click is ignored, and the media passed on may be null.
            ch.srg.dataProvider.integrationlayer.data.remote.Media media = mMedia;
            boolean actionHandlerJavaLangObjectNull = false;
            ch.srg.srgplayer.common.adapters.handlers.ItemListHandler actionHandler = mActionHandler;



            actionHandlerJavaLangObjectNull = (actionHandler) != (null);
            if (actionHandlerJavaLangObjectNull) {




                actionHandler.itemClicked(media);
            }
    }
}
