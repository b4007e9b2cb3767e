/*
 * Binds a layout with a section title and two buttons that open TV or radio show access. Section
 * (0x2) and handler (0x4) are plain variables. Radio availability is a LiveData of Boolean
 * observed as local field 0 (0x1), so a change in its value marks the binding dirty through
 * onFieldChange without any setter call. executeBindings snapshots and clears mDirtyFlags, then
 * sets the title and the radio button's enabled state. The 0x8 bit forces every update and
 * attaches both click listeners. Clicks go through _internalCallbackOnClick, which reads the
 * handler at click time.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

public class PacShowAccessSearchBindingImpl extends PacShowAccessSearchBinding implements ch.srg.srgplayer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mCallback6 carries id 1 and goes on buttonTv; mCallback7 carries id 2 and goes on
     * buttonRadio. The ids select the case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    private long mDirtyFlags = -1L;

    public PacShowAccessSearchBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: 0 root layout and 1 title; slots 3 and 2 go to the parent
        // constructor as the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PacShowAccessSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, makes the base class track one observable field: the radio
        // LiveData registered under id 0.
        super(bindingComponent, root, 1, (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.buttonRadio.setTag(null);
        this.buttonTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pacSectionTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 2);
        mCallback6 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone satisfies every mask in executeBindings.
            mDirtyFlags = 0x8L;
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
        // Variable ids are 46 section, 42 radioAvailable and 1 actionHandler; any other id returns
        // false.
        if (46 == variableId) {
            setSection((ch.srg.srgplayer.common.data.pac.PacSection) variable);
        }
        else if (42 == variableId) {
            setRadioAvailable((LiveData<Boolean>) variable);
        }
        else if (1 == variableId) {
            setActionHandler((ch.srg.srgplayer.common.view.pac.PacSectionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSection(@Nullable ch.srg.srgplayer.common.data.pac.PacSection Section) {
        this.mSection = Section;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setRadioAvailable(@Nullable LiveData<Boolean> RadioAvailable) {
        // Registration comes before the field write. updateLiveDataRegistration(0, ...) stops
        // observing the previous LiveData and observes the new one, or none for null. A LiveData
        // is observed only while the binding has a lifecycle owner.
        updateLiveDataRegistration(0, RadioAvailable);
        this.mRadioAvailable = RadioAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; returning true for it tells the base class a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeRadioAvailable((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRadioAvailable(LiveData<Boolean> RadioAvailable, int fieldId) {
        // A LiveData value change arrives with field id 0; any other field id leaves the flags
        // alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.srg.srgplayer.common.data.pac.PacSection section = mSection;
        androidx.lifecycle.LiveData<java.lang.Boolean> radioAvailable = mRadioAvailable;
        ch.srg.srgplayer.common.view.pac.PacSectionHandler actionHandler = mActionHandler;
        java.lang.String sectionTitle = null;
        java.lang.Boolean radioAvailableGetValue = null;
        boolean radioAvailableGetValue1 = false;

        // 0xb is radio, section or full invalidation; a handler-only change (0x4) skips the whole
        // pass because no view uses the handler.
        if (((dirtyFlags & 0xbL) != 0)) {
            if (((dirtyFlags & 0xaL) != 0)) {
                    // A null section leaves the title null.
                    if (section != null) {
                        // read section.title
                        sectionTitle = section.getTitle();
                    }
            }
            if (((dirtyFlags & 0x9L) != 0)) {

                    // A null LiveData and a null value both end as false. Example: a LiveData
                    // holding null leaves radioAvailableGetValue null, so radioAvailableGetValue1
                    // stays false and buttonRadio is disabled.
                    if (radioAvailable != null) {
                        // read radioAvailable.getValue()
                        radioAvailableGetValue = radioAvailable.getValue();
                    }


                    // read radioAvailable.getValue()
                    radioAvailableGetValue1 = false;
                if (radioAvailableGetValue != null) {
                    radioAvailableGetValue1 = radioAvailableGetValue.booleanValue();
                }
            }
        }
        if (((dirtyFlags & 0x9L) != 0)) {

            this.buttonRadio.setEnabled(radioAvailableGetValue1);
        }
        if (((dirtyFlags & 0x8L) != 0)) {

            // Listeners are attached only on full invalidation, and the click path reads the
            // handler itself.
            this.buttonRadio.setOnClickListener(mCallback7);
            this.buttonTv.setOnClickListener(mCallback6);
        }
        if (((dirtyFlags & 0xaL) != 0)) {

            // 0xa is section or full invalidation.
            TextViewBindingAdapter.setText(this.pacSectionTitle, sectionTitle);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The ids match the listeners built in the constructor: 1 for buttonTv, 2 for buttonRadio.
        switch(sourceId) {
            case 1: {

                // localize variables for thread safety
                // actionHandler
                ch.srg.srgplayer.common.view.pac.PacSectionHandler actionHandler = mActionHandler;
                // actionHandler != null
                boolean actionHandlerJavaLangObjectNull = false;



                // A null handler turns the click into a no-op; the same check guards the radio
                // case below.
                actionHandlerJavaLangObjectNull = (actionHandler) != (null);
                if (actionHandlerJavaLangObjectNull) {


                    actionHandler.openTVShowAccess();
                }
                break;
            }
            case 2: {

                // localize variables for thread safety
                // actionHandler
                ch.srg.srgplayer.common.view.pac.PacSectionHandler actionHandler = mActionHandler;
                // actionHandler != null
                boolean actionHandlerJavaLangObjectNull = false;



                actionHandlerJavaLangObjectNull = (actionHandler) != (null);
                if (actionHandlerJavaLangObjectNull) {


                    actionHandler.openRadioShowAccess();
                }
                break;
            }
        }
    }
}
