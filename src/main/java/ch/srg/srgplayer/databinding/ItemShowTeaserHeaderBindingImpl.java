/*
 * Binding for the default item_show_teaser_header layout: it shows a show's title on a button and
 * a section description, driven by a SectionWithShowItemData and a typed ItemListHandler. Setters
 * mark dirty bits and request a rebind. executeBindings rebinds the texts only when the item data
 * bit or the full-invalidation bit is set. The button's click goes to the single Listener
 * callback, which hands the current item data to the handler.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler;
import ch.srg.srgplayer.data.model.adapter.ItemData;

public class ItemShowTeaserHeaderBindingImpl extends ItemShowTeaserHeaderBinding implements ch.srg.srgplayer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback23;

    public ItemShowTeaserHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemShowTeaserHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This layout maps only three views (root, description, button), so the base class's edge
        // drawable and show image fields are null here. Code working through the base type must
        // allow for that.
        super(bindingComponent, root, 0
            , null
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            , null
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The views are now held in fields, so their binding tags are cleared.
        this.openShowBtn.setTag(null);
        this.sectionDescription.setTag(null);
        setRootTag(root);
        mCallback23 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both checks of executeBindings (0x5 and 0x4), so one pass rebinds the
                // texts and sets the click listener.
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
        // Unknown ids return false. The cast fails with a ClassCastException for any ItemData that
        // is not a SectionWithShowItemData.
        if (23 == variableId) {
            setItemData((ItemData.SectionWithShowItemData) variable);
        }
        else if (25 == variableId) {
            setItemListHandler((ItemListHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable ItemData.SectionWithShowItemData ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 0x1 triggers the text rebinding through the 0x5 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setItemListHandler(@Nullable ItemListHandler<ch.srg.srgplayer.data.model.adapter.ItemData.SectionWithShowItemData> ItemListHandler) {
        this.mItemListHandler = ItemListHandler;
        synchronized(this) {
            // Bit 0x2 is in no mask: the handler matters only when a click reads it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.srg.srgplayer.data.model.adapter.ItemData.SectionWithShowItemData itemData = mItemData;
        ch.srg.srgplayer.common.adapters.handlers.ItemListHandler<ch.srg.srgplayer.data.model.adapter.ItemData.SectionWithShowItemData> itemListHandler = mItemListHandler;
        java.lang.String showTitle = null;
        java.lang.String description = null;
        ch.srg.dataProvider.integrationlayer.data.remote.Show show = null;

        // Example: setItemData alone gives 0x1, and 0x1 & 0x5 is nonzero, so the button text and
        // description refresh while the listener check on 0x4 is skipped.
        long dirtyFlagsAnditemData = dirtyFlags & 0x5L;
        if (dirtyFlagsAnditemData != 0) {



                // Null item data, or an item without a show, yields a null title or description,
                // which is still pushed to both views.
                if (itemData != null) {
                    // read show
                    show = itemData.getShow();
                    // read description
                    description = itemData.getDescription();
                }


                if (show != null) {
                    // read show.title
                    showTitle = show.getTitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.openShowBtn.setOnClickListener(mCallback23);
        }
        if (dirtyFlagsAnditemData != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openShowBtn, showTitle);
            ch.srg.srgplayer.common.view.binding.TextViewBindingAdapterKt.setTextOrHideIfEmpty(this.sectionDescription, description);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // itemData
        ch.srg.srgplayer.data.model.adapter.ItemData.SectionWithShowItemData itemData = mItemData;
        // itemListHandler != null
        boolean itemListHandlerJavaLangObjectNull = false;
        // itemListHandler
        ch.srg.srgplayer.common.adapters.handlers.ItemListHandler<ch.srg.srgplayer.data.model.adapter.ItemData.SectionWithShowItemData> itemListHandler = mItemListHandler;



        // Without a handler the click does nothing. The item data passed may be null.
        itemListHandlerJavaLangObjectNull = (itemListHandler) != (null);
        if (itemListHandlerJavaLangObjectNull) {


            itemListHandler.itemClicked(itemData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): itemListHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
