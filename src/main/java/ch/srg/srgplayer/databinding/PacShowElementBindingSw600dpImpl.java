/*
 * Binds a PacSection, a Show and a PacSectionHandler into a ConstraintLayout that holds a title
 * TextView, a CardView and a ShowItemView. Setters record their value plus one dirty bit and ask
 * for a rebind. executeBindings consumes the bits under the object lock and refreshes only the
 * views that depend on them. Bit 0x8, set by invalidateAll, stands for refreshing everything.
 */
package ch.srg.srgplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.srg.dataProvider.integrationlayer.data.remote.Show;
import ch.srg.srgplayer.common.data.pac.PacSection;
import ch.srg.srgplayer.common.view.binding.PacBindingAdapterKt;
import ch.srg.srgplayer.common.view.binding.ShowBindingAdapterKt;
import ch.srg.srgplayer.common.view.binding.TextViewBindingAdapterKt;
import ch.srg.srgplayer.common.view.pac.PacSectionHandler;
import ch.srg.srgplayer.common.view.show.ShowItemView;

public class PacShowElementBindingSw600dpImpl extends PacShowElementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final CardView mboundView2;
    @NonNull
    private final ShowItemView mboundView3;

    public PacShowElementBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PacShowElementBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the title TextView, passed to the base class and later used as
        // pacSectionTitle. The other entries fill the fields below.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ShowItemView) bindings[3];
        this.mboundView3.setTag(null);
        // Tags are cleared on each captured view, and the root then receives the binding's own tag
        // through setRootTag.
        this.pacSectionTitle.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the views are filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-refresh bit left by the constructor, counts as
            // pending until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setActionHandler((PacSectionHandler) variable);
        } else if (37 == variableId) {
            setPacSection((PacSection) variable);
        } else if (49 == variableId) {
            setShow((Show) variable);
        } else {
            // Ids other than the three handled ones are rejected without touching any field.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActionHandler(@Nullable PacSectionHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setPacSection(@Nullable PacSection PacSection) {
        this.mPacSection = PacSection;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setShow(@Nullable Show Show) {
        this.mShow = Show;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind. Only the
        // setters and invalidateAll mark work.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags together means bits set by another thread mid-bind
            // survive for the next pass.
            mDirtyFlags = 0;
        }
        PacSectionHandler actionHandler = mActionHandler;
        PacSection pacSection = mPacSection;
        java.lang.String pacSectionLabel = null;
        java.lang.String pacSectionTitle = null;
        Show show = mShow;

        if ((dirtyFlags & 0xfL) != 0) {



            if ((dirtyFlags & 0xaL) != 0) {

                    // A null pacSection leaves both strings null, and they are still applied
                    // below, clearing any earlier label and title.
                    if (pacSection != null) {
                        // read pacSection.label
                        pacSectionLabel = pacSection.getLabel();
                        // read pacSection.title
                        pacSectionTitle = pacSection.getTitle();
                    }
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xf includes every bit. After setActionHandler alone (0x1), this line is the only
            // update that runs, because 0x1 & 0xa and 0x1 & 0xc are both 0.
            PacBindingAdapterKt.setPacShowElement(this.mboundView2, pacSection, show, actionHandler);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Reached on a new pacSection (0x2) or a full refresh (0x8).
            this.mboundView3.setLabel(pacSectionLabel);
            TextViewBindingAdapterKt.setTextOrHideIfEmpty(this.pacSectionTitle, pacSectionTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Reached on a new Show (0x4) or a full refresh. A lone setPacSection gives 0x2 & 0xc
            // = 0.
            ShowBindingAdapterKt.setShowToShowItemView(this.mboundView3, show);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionHandler
        flag 1 (0x2L): pacSection
        flag 2 (0x4L): show
        flag 3 (0x8L): null
    flag mapping end*/
}
