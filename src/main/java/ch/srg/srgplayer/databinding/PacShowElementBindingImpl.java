/*
 * Binds a PacSection, a Show and a PacSectionHandler to a layout made of a root ConstraintLayout,
 * a title TextView, a CardView and a ShowItemView. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock, then updates only the views whose inputs changed. Bit 0x8 means a full refresh and
 * is part of every mask.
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

public class PacShowElementBindingImpl extends PacShowElementBinding {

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

    public PacShowElementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's four views into an array indexed 0 to 3. Both static tables are
        // null, so there are no included layouts or extra id-only views to look up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PacShowElementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ShowItemView) bindings[3];
        this.mboundView3.setTag(null);
        this.pacSectionTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so the all-ones starting value of mDirtyFlags is
            // dropped and only the full-refresh bit remains.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id changes no field and returns false, so the caller can tell the variable
        // does not belong here.
        boolean variableSet = true;
        if (1 == variableId) {
            setActionHandler((PacSectionHandler) variable);
        } else if (37 == variableId) {
            setPacSection((PacSection) variable);
        } else if (49 == variableId) {
            setShow((Show) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActionHandler(@Nullable PacSectionHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized (this) {
            // Setting only this input's bit lets executeBindings skip unrelated views. The lock is
            // released before notifying listeners and requesting the rebind.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing in one locked step keeps the bit of a setter called during
            // binding for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PacSectionHandler actionHandler = mActionHandler;
        PacSection pacSection = mPacSection;
        java.lang.String pacSectionLabel = null;
        java.lang.String pacSectionTitle = null;
        Show show = mShow;

        if ((dirtyFlags & 0xfL) != 0) {



            if ((dirtyFlags & 0xaL) != 0) {

                    // With a null pacSection, label and title stay null and are still pushed to
                    // the views below, replacing an earlier section's text.
                    if (pacSection != null) {
                        // read pacSection.label
                        pacSectionLabel = pacSection.getLabel();
                        // read pacSection.title
                        pacSectionTitle = pacSection.getTitle();
                    }
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Any dirty bit reaches here, since 0xf covers all four. For example, a lone setShow
            // gives 0x4 & 0xf != 0, so the card is rebound with all three current values.
            PacBindingAdapterKt.setPacShowElement(this.mboundView2, pacSection, show, actionHandler);
        }
        // 0xa is the pacSection bit 0x2 plus 0x8. A lone setShow gives 0x4 & 0xa = 0, so label and
        // title are left untouched.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView3.setLabel(pacSectionLabel);
            TextViewBindingAdapterKt.setTextOrHideIfEmpty(this.pacSectionTitle, pacSectionTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // 0xc is the show bit 0x4 plus 0x8. A lone setActionHandler (0x1) therefore skips the
            // ShowItemView.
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
