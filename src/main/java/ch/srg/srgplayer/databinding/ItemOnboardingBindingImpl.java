/*
 * Binds an onboarding row to an OnboardingData item and an ItemListHandler typed for it. The row
 * shows the item's name and icon resource and reports taps on itself. Setters store their value,
 * set a dirty bit and request a rebind. executeBindings reads the name and icon only when the data
 * bit or the full-invalidation bit is set. The click listener reads the handler and data at tap
 * time.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implementing the click-listener interface lets mCallback19 route row taps into
 * _internalCallbackOnClick.
 */
public class ItemOnboardingBindingImpl extends ItemOnboardingBinding implements ch.srg.srgplayer.generated.callback.OnClickListener.Listener {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public ItemOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views: index 0 is the root, index 1 is the icon and index 2 is
        // the title. They are passed to the base class as title first, then icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.onboardTitle.setTag(null);
        this.onboardingIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 1);
        // The initial full invalidation attaches the click listener and fills the title and icon
        // on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks used by executeBindings (0x4 and 0x6), so this refreshes
                // everything.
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
        // Any other id returns false. A handler with a different type argument would not fail at
        // this cast, because generic types are erased.
        if (1 == variableId) {
            setActionHandler((ch.srg.srgplayer.common.adapters.handlers.ItemListHandler<ch.srg.srgplayer.data.onboarding.OnboardingData>) variable);
        }
        else if (34 == variableId) {
            setOnboardingData((ch.srg.srgplayer.data.onboarding.OnboardingData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionHandler(@Nullable ch.srg.srgplayer.common.adapters.handlers.ItemListHandler<ch.srg.srgplayer.data.onboarding.OnboardingData> ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            // Bit 0x1 is in no mask in executeBindings, so a new handler changes no view and takes
            // effect at the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setOnboardingData(@Nullable ch.srg.srgplayer.data.onboarding.OnboardingData OnboardingData) {
        this.mOnboardingData = OnboardingData;
        synchronized(this) {
            // Bit 0x2 falls within the 0x6 mask, so new data refreshes both the title text and the
            // icon.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock keeps a setter that races with this pass from
            // losing its bit.
            mDirtyFlags = 0;
        }
        ch.srg.srgplayer.common.adapters.handlers.ItemListHandler<ch.srg.srgplayer.data.onboarding.OnboardingData> actionHandler = mActionHandler;
        ch.srg.srgplayer.data.onboarding.OnboardingData onboardingData = mOnboardingData;
        java.lang.String onboardingDataGetName = null;
        int onboardingDataGetIcon = 0;

        // 0x6 means the data changed (0x2) or the binding was fully invalidated (0x4). With null
        // data, the defaults null and 0 stay in place and are still passed to the views below.
        if ((dirtyFlags & 0x6L) != 0) {

                if (onboardingData != null) {
                    // read onboardingData.name
                    onboardingDataGetName = onboardingData.getName();
                    // read onboardingData.icon
                    onboardingDataGetIcon = onboardingData.getIcon();
                }
        }
        // The listener never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onboardTitle, onboardingDataGetName);
            ch.srg.srgplayer.common.view.binding.ImageBindingAdapterKt.setImageResource(this.onboardingIcon, onboardingDataGetIcon);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // localize variables for thread safety
            // actionHandler
            ch.srg.srgplayer.common.adapters.handlers.ItemListHandler<ch.srg.srgplayer.data.onboarding.OnboardingData> actionHandler = mActionHandler;
            // onboardingData
            ch.srg.srgplayer.data.onboarding.OnboardingData onboardingData = mOnboardingData;
            // actionHandler != null
            boolean actionHandlerJavaLangObjectNull = false;

            // A null handler makes the tap a no-op. The data is passed on even if it is null.
            actionHandlerJavaLangObjectNull = (actionHandler) != (null);
            if (actionHandlerJavaLangObjectNull) {

                (actionHandler).itemClicked(onboardingData);
            }
    }

    /**
     * The count of observable fields is 0, so no field change is ever handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionHandler
        flag 1 (0x2L): onboardingData
        flag 2 (0x4L): null
    flag mapping end*/
}
