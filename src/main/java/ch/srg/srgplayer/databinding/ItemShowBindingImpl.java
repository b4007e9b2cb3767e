/*
 * Concrete binding for item_show: a CardView root wrapping a ShowItemView, both taken by index
 * from mapBindings. Each setter stores its value, ORs in a dirty bit and requests a rebind.
 * executeBindings later snapshots and clears those bits and updates only the views whose inputs
 * are covered by a set bit, so several setter calls before a pass cost one pass. Clicks and long
 * clicks on the card arrive through the two Listener callbacks, which read the current handler and
 * show at that moment.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.srg.dataProvider.integrationlayer.data.remote.Show;
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler;
import ch.srg.srgplayer.common.view.binding.ShowBindingAdapterKt;

public class ItemShowBindingImpl extends ItemShowBinding implements ch.srg.srgplayer.generated.callback.OnClickListener.Listener, ch.srg.srgplayer.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final ch.srg.srgplayer.common.view.show.ShowItemView mboundView1;
    /**
     * Built once in the constructor with source ids 1 and 2 and this binding as their Listener,
     * then attached to the card in the first binding pass.
     */
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnLongClickListener mCallback31;

    public ItemShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ch.srg.srgplayer.common.view.show.ShowItemView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        mCallback30 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 1);
        mCallback31 = new ch.srg.srgplayer.generated.callback.OnLongClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone matches every mask in executeBindings, so the
                // first pass binds all views and both listeners.
                mDirtyFlags = 0x8L;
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
        // Dispatches by the same ids each setter reports through notifyPropertyChanged. Any other
        // id returns false so the caller can tell the variable is not part of this layout. The int
        // cast unboxes, so a null aspect ratio throws a NullPointerException.
        if (50 == variableId) {
            setShowAspectRatio((int) variable);
        }
        else if (1 == variableId) {
            setActionHandler((ItemListHandler) variable);
        }
        else if (49 == variableId) {
            setShow((Show) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowAspectRatio(int ShowAspectRatio) {
        this.mShowAspectRatio = ShowAspectRatio;
        synchronized(this) {
            // Bit 0x1 is only in the 0x9 mask, so a new ratio rebinds the image aspect ratio and
            // nothing else.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setActionHandler(@Nullable ItemListHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            // Bit 0x2 appears in no mask of executeBindings. A new handler changes no view and is
            // picked up only when a later click callback reads the field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setShow(@Nullable Show Show) {
        this.mShow = Show;
        synchronized(this) {
            // Bit 0x4 falls in the 0xc mask, which refreshes the card's content description and
            // the ShowItemView.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter running during this pass sets a fresh
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int showAspectRatio = mShowAspectRatio;
        ItemListHandler actionHandler = mActionHandler;
        Show show = mShow;
        java.lang.String showShowShowAccessibilityInfo = null;

        // Example: after only setShow, dirtyFlags is 0x4. Since 0x4 & 0xc is nonzero and 0x4 & 0x9
        // is zero, the title and show item view are rebound but the aspect ratio is not.
        long dirtyFlagsAndshowAspectRatio = dirtyFlags & 0x9L;
        long dirtyFlagsAndactionHandlerAndshow = dirtyFlags & 0xcL;
        if (dirtyFlagsAndactionHandlerAndshow != 0) {
            // A null show leaves the title null, which clears the content description, and null is
            // still handed to the show item view.
            if(show != null) {
                // read show.title
                showShowShowAccessibilityInfo = show.getTitle();
            }
        }
        // The callback objects never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback30);
            this.mboundView0.setOnLongClickListener(mCallback31);
        }
        if (dirtyFlagsAndactionHandlerAndshow != 0) {
            if (getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(showShowShowAccessibilityInfo);
            }

            ShowBindingAdapterKt.setShowToShowItemView(this.mboundView1, show);
        }
        if (dirtyFlagsAndshowAspectRatio != 0) {

            this.mboundView1.setShowAspectRatioImage(showAspectRatio);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // actionHandler != null
        boolean actionHandlerJavaLangObjectNull = false;
        // show
        Show show = mShow;
        // actionHandler
        ItemListHandler actionHandler = mActionHandler;



        // Without a handler the click is ignored. The show passed to the handler may be null.
        actionHandlerJavaLangObjectNull = (actionHandler) != (null);
        if (actionHandlerJavaLangObjectNull) {


            actionHandler.itemClicked(show);
        }
    }
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // actionHandler != null
        boolean actionHandlerJavaLangObjectNull = false;
        // actionHandler.itemLongClicked(show)
        boolean actionHandlerItemLongClickedShow = false;
        // show
        Show show = mShow;
        // actionHandler
        ItemListHandler actionHandler = mActionHandler;



        // Returns false when no handler is set, so the long click is reported as not consumed.
        actionHandlerJavaLangObjectNull = (actionHandler) != (null);
        if (actionHandlerJavaLangObjectNull) {


            actionHandlerItemLongClickedShow = actionHandler.itemLongClicked(show);
        }
        return actionHandlerItemLongClickedShow;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showAspectRatio
        flag 1 (0x2L): actionHandler
        flag 2 (0x4L): show
        flag 3 (0x8L): null
    flag mapping end*/
}
