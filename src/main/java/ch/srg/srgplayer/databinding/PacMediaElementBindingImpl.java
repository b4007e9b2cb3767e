/*
 * Binds a PAC media element row, made of a section title text view, a card and a MediaItemView.
 * The media, action handler and section setters each set a dirty bit and request a rebind.
 * executeBindings then updates the card from the section, media and handler, the item's label and
 * the title from the section, and the item's media from the media. The bits are 0x1 media, 0x4
 * action handler, 0x8 section and 0x10 full rebind.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.common.view.media.MediaItemView;

public class PacMediaElementBindingImpl extends PacMediaElementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final CardView mboundView2;
    @NonNull
    private final MediaItemView mboundView3;
    private long mDirtyFlags = -1L;

    public PacMediaElementBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the section title, 2 the card and 3 the media item view,
        // all found by their binding tags since no id map is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PacMediaElementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (MediaItemView) bindings[3];
        this.mboundView3.setTag(null);
        this.pacSectionTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a full rebind; this replaces the initial -1 in mDirtyFlags, so only bit 0x10
            // is pending after construction.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 27, 10, 1 and 37 are the media, displayShowTitle, actionHandler and pacSection
        // variables; any other id returns false.
        if (27 == variableId) {
            setMedia((ch.srg.dataProvider.integrationlayer.data.remote.Media) variable);
        }
        else if (10 == variableId) {
            setDisplayShowTitle((Boolean) variable);
        }
        else if (1 == variableId) {
            setActionHandler((ch.srg.srgplayer.common.view.pac.PacSectionHandler) variable);
        }
        else if (37 == variableId) {
            setPacSection((ch.srg.srgplayer.common.data.pac.PacSection) variable);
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
    public void setDisplayShowTitle(@Nullable Boolean DisplayShowTitle) {
        this.mDisplayShowTitle = DisplayShowTitle;
    }
    @Override
    public void setActionHandler(@Nullable ch.srg.srgplayer.common.view.pac.PacSectionHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPacSection(@Nullable ch.srg.srgplayer.common.data.pac.PacSection PacSection) {
        this.mPacSection = PacSection;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets setters called during binding queue another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.srg.dataProvider.integrationlayer.data.remote.Media media = mMedia;
        ch.srg.srgplayer.common.view.pac.PacSectionHandler actionHandler = mActionHandler;
        ch.srg.srgplayer.common.data.pac.PacSection pacSection = mPacSection;
        java.lang.String pacSectionLabel = null;
        java.lang.String pacSectionTitle = null;

        // Label and title are read only when the section or a full rebind is dirty (mask 0x18); a
        // null section leaves both null.
        if (((dirtyFlags & 0x1dL) != 0) && ((dirtyFlags & 0x18L) != 0)) {



                if (pacSection != null) {
                    // read pacSection.label
                    pacSectionLabel = pacSection.getLabel();
                    // read pacSection.title
                    pacSectionTitle = pacSection.getTitle();
                }
        }
        // 0x1d covers media, handler, section and full rebind, so any of them rebinds the card.
        // For example, setActionHandler alone sets 0x4 and runs only this call.
        if ((dirtyFlags & 0x1dL) != 0) {

                ch.srg.srgplayer.common.view.binding.PacBindingAdapterKt.setPacMediaElement(this.mboundView2, pacSection, media, actionHandler);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                ch.srg.srgplayer.common.view.binding.MediaBindingAdapterKt.setLabelToMediaItemView(this.mboundView3, pacSectionLabel);
                ch.srg.srgplayer.common.view.binding.TextViewBindingAdapterKt.setTextOrHideIfEmpty(this.pacSectionTitle, pacSectionTitle);
        }
        // 0x11 is media or full rebind; a new section alone (0x8) does not reset the item's media.
        if ((dirtyFlags & 0x11L) != 0) {

                this.mboundView3.setMedia(media);
        }
    }

}
