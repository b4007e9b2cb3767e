/*
 * Binding for the Sw600dp variant of item_show_teaser_header, which adds a show image and an edge
 * drawable to the title button and description. It follows the same dirty-bit scheme as the
 * default variant, but item data and handler take their bits in the opposite order, so the masks
 * differ. Item data also supplies an image URL, which is loaded at medium size. Clicks on the
 * button pass the current item data to the handler.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler;
import ch.srg.srgplayer.data.model.adapter.ItemData;

public class ItemShowTeaserHeaderBindingSw600dpImpl extends ItemShowTeaserHeaderBinding implements ch.srg.srgplayer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The edge drawable has an id but no bindings, so mapBindings finds it through this
        // id-to-index map and stores it at index 4; its tag is never cleared.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edge_bottom_drawable, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback8;

    public ItemShowTeaserHeaderBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, show image, description, button and the id-only edge view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemShowTeaserHeaderBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the default variant, all four base view fields are set here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.openShowBtn.setTag(null);
        this.sectionDescription.setTag(null);
        this.showImage.setTag(null);
        setRootTag(root);
        mCallback8 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches the listener check and is part of the 0x6 mask, so the first pass
                // binds everything.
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
        if (25 == variableId) {
            setItemListHandler((ItemListHandler) variable);
        }
        else if (23 == variableId) {
            setItemData((ItemData.SectionWithShowItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemListHandler(@Nullable ItemListHandler<ch.srg.srgplayer.data.model.adapter.ItemData.SectionWithShowItemData> ItemListHandler) {
        this.mItemListHandler = ItemListHandler;
        synchronized(this) {
            // Here the handler owns bit 0x1, which no mask includes, so changing it touches no
            // view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setItemData(@Nullable ItemData.SectionWithShowItemData ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Item data owns 0x2 in this variant (0x1 in the default one), and the 0x6 mask covers
            // it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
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
        ItemListHandler<ch.srg.srgplayer.data.model.adapter.ItemData.SectionWithShowItemData> itemListHandler = mItemListHandler;
        ch.srg.srgplayer.data.model.adapter.ItemData.SectionWithShowItemData itemData = mItemData;
        java.lang.String showTitle = null;
        java.lang.String description = null;
        ch.srg.dataProvider.integrationlayer.data.ImageUrl showImageUrlImageUrl = null;
        ch.srg.dataProvider.integrationlayer.data.remote.Show show = null;

        // Example: setItemData gives 0x2, and 0x2 & 0x6 is 0x2, so the texts, image and content
        // description refresh. setItemListHandler alone gives 0x1, and 0x1 & 0x6 is 0, so nothing
        // is rebound.
        long dirtyFlagsAnditemData = dirtyFlags & 0x6L;
        if (dirtyFlagsAnditemData != 0) {



                // With null item data the URL, title and description stay null and are still
                // passed on, so loadImage receives a null URL.
                if (itemData != null) {
                    // read description
                    description = itemData.getDescription();
                    // read show
                    show = itemData.getShow();
                    // read itemData.imageUrl()
                    showImageUrlImageUrl = itemData.imageUrl();
                }


                if (show != null) {
                    // read show.title
                    showTitle = show.getTitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.openShowBtn.setOnClickListener(mCallback8);
        }
        if (dirtyFlagsAnditemData != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openShowBtn, showTitle);
            ch.srg.srgplayer.common.view.binding.TextViewBindingAdapterKt.setTextOrHideIfEmpty(this.sectionDescription, description);
            // The image's content description reuses the show title, so a missing show leaves it
            // null.
            ch.srg.srgplayer.common.view.binding.ImageBindingAdapterKt.loadImage(this.showImage, showImageUrlImageUrl, ch.srg.dataProvider.integrationlayer.request.image.ImageSize.MEDIUM);
            if (getBuildSdkInt() >= 4) {
                this.showImage.setContentDescription(showTitle);
            }
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // itemData
        ch.srg.srgplayer.data.model.adapter.ItemData.SectionWithShowItemData itemData = mItemData;
        // itemListHandler != null
        boolean itemListHandlerJavaLangObjectNull = false;
        // itemListHandler
        ItemListHandler<ch.srg.srgplayer.data.model.adapter.ItemData.SectionWithShowItemData> itemListHandler = mItemListHandler;



        // Without a handler the click is dropped. The item data passed may be null.
        itemListHandlerJavaLangObjectNull = (itemListHandler) != (null);
        if (itemListHandlerJavaLangObjectNull) {


            itemListHandler.itemClicked(itemData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemListHandler
        flag 1 (0x2L): itemData
        flag 2 (0x4L): null
    flag mapping end*/
}
