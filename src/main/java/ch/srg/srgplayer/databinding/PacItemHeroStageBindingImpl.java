/*
 * Binds a Media and an ItemListHandler<Media> to one HeroStageItemView and routes the view's click
 * and long click back to that handler. Each setter stores its value, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears the bits under the lock and updates
 * only the views those bits cover. The two listeners are attached once, on the first pass, and
 * read the current handler and media at tap time, so a tap reaches the handler only when both
 * variables are non-null.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * One hero stage teaser; a click plays the media, a long click opens its menu.
 */
public class PacItemHeroStageBindingImpl extends PacItemHeroStageBinding implements ch.srg.srgplayer.generated.callback.OnClickListener.Listener, ch.srg.srgplayer.generated.callback.OnLongClickListener.Listener {

    /**
     * Both tables are null: the layout has no included layouts and no views referenced only by id,
     * so mapBindings collects just the tagged views.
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
    private final android.widget.FrameLayout mboundView0;
    // variables
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Both callbacks are built once in the constructor with source ids 1 and 2. The
     * _internalCallback methods switch on these ids.
     */
    @NonNull
    private final android.view.View.OnLongClickListener mCallback2;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PacItemHeroStageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 2 views: index 0 is the root
        // FrameLayout and index 1 is the HeroStageItemView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PacItemHeroStageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so no variable is observed for internal changes and onFieldChange
        // never triggers a rebind.
        super(bindingComponent, root, 0
            , (ch.srg.srgplayer.common.view.media.HeroStageItemView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tags removes the binding markers once the views are mapped. setRootTag then
        // ties this binding to the root so later bind calls can find it.
        this.itemView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 1);
        mCallback2 = new ch.srg.srgplayer.generated.callback.OnLongClickListener(this, 2);
        // Schedules the first full pass, because the constructor itself sets no view state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag for bindings that depend on no variable. Both masks in
                // executeBindings include it, so this single bit makes the next pass set the media
                // and the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Non-zero flags mean a setter or invalidateAll has run since the last executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Generic callers pass a variable id here. The method returns false for ids this layout
        // does not declare. Ids 1 and 27 are the same ones the setters pass to
        // notifyPropertyChanged.
        boolean variableSet = true;
        if (1 == variableId) {
            // Unchecked cast: a value of another type throws ClassCastException here, or later
            // where the handler is used.
            setActionHandler((ch.srg.srgplayer.common.adapters.handlers.ItemListHandler<ch.srg.dataProvider.integrationlayer.data.remote.Media>) variable);
        }
        else if (27 == variableId) {
            setMedia((ch.srg.dataProvider.integrationlayer.data.remote.Media) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionHandler(@Nullable ch.srg.srgplayer.common.adapters.handlers.ItemListHandler<ch.srg.dataProvider.integrationlayer.data.remote.Media> ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            // No mask in executeBindings covers only bit 0x1, so a new handler redraws nothing;
            // the next click simply picks it up.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners first; requestRebind then schedules executeBindings
        // instead of updating the view right away.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setMedia(@Nullable ch.srg.dataProvider.integrationlayer.data.remote.Media Media) {
        this.mMedia = Media;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass re-sets the media and its
            // content description.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and reset happen together under the lock, so a setter running meanwhile either
        // lands in this pass or leaves its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.srg.srgplayer.common.adapters.handlers.ItemListHandler<ch.srg.dataProvider.integrationlayer.data.remote.Media> actionHandler = mActionHandler;
        ch.srg.dataProvider.integrationlayer.data.remote.Media media = mMedia;
        // For example, after only setMedia, dirtyFlags is 0x2. Since 0x2 & 0x6 is non-zero, the
        // media is bound; since 0x2 & 0x4 is zero, the listeners are not set again. After
        // invalidateAll (0x4), both blocks run.
        if ((dirtyFlags & 0x6L) != 0) {
            this.itemView.setMedia(media);
            // Receives the same possibly null media that was just passed to the view.
            ch.srg.srgplayer.common.view.binding.MediaBindingAdapterKt.setMediaContentDescription(this.itemView, media);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set only once, because the callbacks read the fields when tapped and need no
            // replacement when the variables change.
            this.itemView.setOnClickListener(mCallback1);
            this.itemView.setOnLongClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only source id 1 is handled; any other id does nothing.
        switch(sourceId) {
            case 1: {
                ch.srg.srgplayer.common.adapters.handlers.ItemListHandler<ch.srg.dataProvider.integrationlayer.data.remote.Media> actionHandler = mActionHandler;
                ch.srg.dataProvider.integrationlayer.data.remote.Media media = mMedia;
                // A tap before both the handler and the media are set is ignored.
                if (actionHandler != null && media != null) {
                    actionHandler.itemClicked(media);
                }
                break;
            }
        }
    }
    /**
     * Returns the handler's result as the consumed flag. It returns false when the handler or
     * media is missing or the id is not 2, so the long click is not consumed.
     */
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                ch.srg.srgplayer.common.adapters.handlers.ItemListHandler<ch.srg.dataProvider.integrationlayer.data.remote.Media> actionHandler = mActionHandler;
                ch.srg.dataProvider.integrationlayer.data.remote.Media media = mMedia;
                if (actionHandler != null && media != null) {
                    return actionHandler.itemLongClicked(media);
                }
                return false;
            }
        }
        return false;
    }
    /**
     * Starts with all bits set, so a pass before invalidateAll would still bind everything. The
     * constructor then replaces this with 0x4 through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionHandler
        flag 1 (0x2L): media
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
