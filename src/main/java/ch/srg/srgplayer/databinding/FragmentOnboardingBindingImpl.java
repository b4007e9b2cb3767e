/*
 * Binds the onboarding fragment layout to an OnboardingViewModel, and the only bound behaviour is
 * a click handler on the start button. The constructor casts the mapped views into the superclass
 * fields, creates the click callback and marks everything dirty, so the first executeBindings pass
 * attaches the listener. Setting the view model stores it and sets flag 0x1, but no view reads it
 * during binding. The click handler reads the field at click time and calls finishOnboarding only
 * when a view model is present.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;

public class FragmentOnboardingBindingImpl extends FragmentOnboardingBinding implements ch.srg.srgplayer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 2 to 4 of the bindings array. Slots 0 and 1 are not in this map,
        // and the constructor takes them as the root ConstraintLayout and the start button.
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.dotTab, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    public FragmentOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 must cover every index the private constructor reads, 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes no LiveData or observable fields,
        // which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (ch.srg.srgplayer.views.OnBoardPageIndicator) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        // Once mapping has located these views, their tags are reset to null.
        this.buttonStart.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped; that is harmless
                // because executeBindings only tests 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the id used for onboardingViewModel, the same id passed to notifyPropertyChanged.
        // Any other id returns false to tell the caller this layout has no such variable.
        if (35 == variableId) {
            setOnboardingViewModel((ch.srg.srgplayer.view.feature.pages.OnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnboardingViewModel(@Nullable ch.srg.srgplayer.view.feature.pages.OnboardingViewModel OnboardingViewModel) {
        this.mOnboardingViewModel = OnboardingViewModel;
        synchronized(this) {
            // Flag 0x1 only records the change, since executeBindings never tests it; the click
            // handler picks up the new model at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change made during binding sets bits
        // again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.srg.srgplayer.view.feature.pages.OnboardingViewModel onboardingViewModel = mOnboardingViewModel;
        // For example, after only setOnboardingViewModel, dirtyFlags is 0x1, and 0x1 & 0x2 is 0,
        // so the listener is not set again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonStart.setOnClickListener(mCallback29);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // onboardingViewModel
        ch.srg.srgplayer.view.feature.pages.OnboardingViewModel onboardingViewModel = mOnboardingViewModel;
        // onboardingViewModel != null
        boolean onboardingViewModelJavaLangObjectNull = false;



        // A click that arrives before any view model is set does nothing.
        onboardingViewModelJavaLangObjectNull = (onboardingViewModel) != (null);
        if (onboardingViewModelJavaLangObjectNull) {
            onboardingViewModel.finishOnboarding();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onboardingViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
