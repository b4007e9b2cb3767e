/*
 * Shows a Status.Message in a card layout: setStatusMessage stores the message, marks a dirty bit
 * and requests a rebind, and executeBindings later copies the message text into the
 * generalInformation TextView. A 64-bit dirty mask guarded by the object's lock carries changes
 * from the setter to the rebind pass. In that mask, bit 0x1 stands for the message and 0x2 for a
 * full invalidation. The constructor maps the layout's three views by index, clears their tags and
 * calls invalidateAll, so the first pass writes every binding.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.model.Status;

public class FragmentGeneralInformationBindingImpl extends FragmentGeneralInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the dismiss button is looked up by id; it lands at slot 2 of the bindings array,
        // which the constructor casts to ImageButton.
        sViewsWithIds.put(R.id.button_dismiss_general_information, 2);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public FragmentGeneralInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array: slot 0 holds the CardView root, slot 1 the bound text
        // view and slot 2 the dismiss button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentGeneralInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The layout tags only mark views for mapBindings; once the views are held in fields, the
        // tags are set back to null.
        this.generalInformation.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the mask rather than ORing into it. The 0x2 bit alone still passes
                // the 0x3 test in executeBindings, so every view is rewritten.
                mDirtyFlags = 0x2L;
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
        // 55 is the variable id of statusMessage. Any other id returns false, which tells the
        // caller that the variable does not belong to this layout.
        if (55 == variableId) {
            setStatusMessage((Status.Message) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatusMessage(@Nullable Status.Message statusMessage) {
        this.mStatusMessage = statusMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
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
            // The mask is read and reset under the lock, so a setter call made during the pass
            // sets fresh bits for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // statusMessage
        Status.Message statusMessage = mStatusMessage;
        // statusMessage.message
        java.lang.String statusMessageMessage = null;

        // 0x3 covers both the message bit and the full-invalidation bit. A null message leaves
        // statusMessageMessage null, and null text is then set on the view.
        if ((dirtyFlags & 0x3L) != 0) {



                if (statusMessage != null) {
                    // read statusMessage.message
                    statusMessageMessage = statusMessage.getMessage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.generalInformation, statusMessageMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statusMessage
        flag 1 (0x2L): null
    flag mapping end*/
}
