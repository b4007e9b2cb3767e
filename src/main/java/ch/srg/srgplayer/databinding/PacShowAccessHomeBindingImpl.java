/*
 * Drives the pac_show_access_home layout: a section title, an A-to-Z button, and a second button
 * that acts as either a TV-guide or a by-date button. Setters mark bits in mDirtyFlags (0x1
 * section, 0x2 tvGuideEnabled, 0x4 title, 0x8 handler, 0x10 everything) and request a rebind.
 * executeBindings turns the title and the TV-guide flag into view text, icon and content
 * description. Section and handler feed no view. _internalCallbackOnClick reads them, together
 * with tvGuideEnabled, at click time, so their latest values apply without a rebind.
 */
package ch.srg.srgplayer.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ch.srg.srgplayer.R;

public class PacShowAccessHomeBindingImpl extends PacShowAccessHomeBinding implements ch.srg.srgplayer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Built once in the constructor with source ids 1 and 2, and attached in the first
     * executeBindings because 0x10 is set then.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    private long mDirtyFlags = -1L;

    public PacShowAccessHomeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound slots: 0 root layout, 1 title, 2 A-to-Z button, 3 by-date button, in the
        // order passed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PacShowAccessHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.buttonAz.setTag(null);
        this.buttonByDate.setTag(null);
        this.moduleRadioSearchButtons.setTag(null);
        this.pacSectionTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 1);
        mCallback48 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 2);
        // Sets 0x10 so the first pass sets every view and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Variable ids are 46 section, 60 tvGuideEnabled, 57 title and 1 actionHandler; any other
        // id is ignored and false is returned.
        boolean variableSet = true;
        if (46 == variableId) {
            setSection((ch.srg.srgplayer.common.data.pac.PacSection) variable);
        }
        else if (60 == variableId) {
            setTvGuideEnabled((Boolean) variable);
        }
        else if (57 == variableId) {
            setTitle((String) variable);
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
        // No mask in executeBindings contains 0x1 or 0x8, so a section or handler change alone
        // schedules a pass that updates no view.
        this.mSection = Section;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setTvGuideEnabled(@Nullable Boolean TvGuideEnabled) {
        this.mTvGuideEnabled = TvGuideEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setActionHandler(@Nullable ch.srg.srgplayer.common.view.pac.PacSectionHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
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
        ch.srg.srgplayer.common.data.pac.PacSection section = mSection;
        java.lang.Boolean tvGuideEnabled = mTvGuideEnabled;
        java.lang.String title = mTitle;
        ch.srg.srgplayer.common.view.pac.PacSectionHandler actionHandler = mActionHandler;
        java.lang.String buttonByDateText = null;
        java.lang.String buttonByDateContentDescription = null;
        Drawable buttonByDateIcon = null;
        boolean tvGuideEnabled1 = false;


        // 0x12 is tvGuideEnabled or full invalidation. safeUnbox turns null into false, so an
        // unset flag gives the by-date variant.
        if (((dirtyFlags & 0x12L) != 0)) {

                // read safeUnbox(tvGuideEnabled)
                tvGuideEnabled1 = ViewDataBinding.safeUnbox(tvGuideEnabled);
            if ((dirtyFlags & 0x12L) != 0) {
                // These extra bits go only into the local copy and record which variant was
                // picked; they are never written back to mDirtyFlags.
                if (tvGuideEnabled1) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
            }

                // Strings come from the button's own resources. Example: true gives TV_GUIDE text,
                // the ic_tv_guide icon and a TV_GUIDE description; false gives
                // RADIO_SEARCH_BUTTON_DATE text, the ic_calendar icon and an
                // ACCESSIBILITY_SHOWS_BY_DATE description.
                Resources resources = buttonByDate.getResources();
                // read tvGuideEnabled1 ? @string/TV_GUIDE : @string/RADIO_SEARCH_BUTTON_DATE
                buttonByDateText = ((tvGuideEnabled1) ? (resources.getString(R.string.TV_GUIDE)) : (resources.getString(R.string.RADIO_SEARCH_BUTTON_DATE)));
                // read tvGuideEnabled1 ? @drawable/ic_tv_guide : @drawable/ic_calendar
                buttonByDateIcon = AppCompatResources.getDrawable(buttonByDate.getContext(), (tvGuideEnabled1) ? R.drawable.ic_tv_guide : R.drawable.ic_calendar);
                // read tvGuideEnabled1 ? @string/TV_GUIDE : @string/ACCESSIBILITY_SHOWS_BY_DATE
                buttonByDateContentDescription = resources.getString((tvGuideEnabled1) ? R.string.TV_GUIDE : R.string.ACCESSIBILITY_SHOWS_BY_DATE);
            }
        // Listeners are set only on full invalidation; they never need rebinding because the click
        // path reads the current fields itself.
        if (((dirtyFlags & 0x10L) != 0)) {

            this.buttonAz.setOnClickListener(mCallback47);
            this.buttonByDate.setOnClickListener(mCallback48);
        }
        if (((dirtyFlags & 0x12L) != 0)) {

            // getBuildSdkInt gives the device's SDK level; the content description is set only at
            // level 4 or above.
            if (getBuildSdkInt() >= 4) {
                this.buttonByDate.setContentDescription(buttonByDateContentDescription);
            }
            TextViewBindingAdapter.setText(this.buttonByDate, buttonByDateText);
            this.buttonByDate.setIcon(buttonByDateIcon);
        }
        // 0x14 is title or full invalidation; a null title is passed on to setText unchanged.
        if (((dirtyFlags & 0x14L) != 0)) {

            TextViewBindingAdapter.setText(this.pacSectionTitle, title);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with: 1 for A-to-Z, 2 for the by-date button.
        switch(sourceId) {
            case 1: {

                // localize variables for thread safety
                // section
                ch.srg.srgplayer.common.data.pac.PacSection section = mSection;
                // actionHandler
                ch.srg.srgplayer.common.view.pac.PacSectionHandler actionHandler = mActionHandler;
                // actionHandler != null
                boolean actionHandlerJavaLangObjectNull = false;



                // The fields are copied into locals first, so one click works with a single
                // handler value; if there is no handler the click does nothing.
                actionHandlerJavaLangObjectNull = (actionHandler) != (null);
                if (actionHandlerJavaLangObjectNull) {


                    actionHandler.onPacShowAtoZ(section);
                }
                break;
            }
            case 2: {

                // localize variables for thread safety
                // section
                ch.srg.srgplayer.common.data.pac.PacSection section = mSection;
                // tvGuideEnabled
                java.lang.Boolean tvGuideEnabled = mTvGuideEnabled;
                // actionHandler
                ch.srg.srgplayer.common.view.pac.PacSectionHandler actionHandler = mActionHandler;
                // safeUnbox(tvGuideEnabled)
                boolean tvGuideEnabledUnboxed = false;
                // actionHandler != null
                boolean actionHandlerJavaLangObjectNull1 = false;
                // actionHandler != null
                boolean actionHandlerJavaLangObjectNull2 = false;


                // safeUnbox(tvGuideEnabled)
                tvGuideEnabledUnboxed = ViewDataBinding.safeUnbox(tvGuideEnabled);



                // Uses the same unboxing as executeBindings, so the action matches the label
                // shown. True opens the TV guide without passing the section; false or null passes
                // the section to onPacShowByDate.
                if (tvGuideEnabledUnboxed) {
                        // actionHandler != null
                        actionHandlerJavaLangObjectNull1 = (actionHandler) != (null);
                    if (actionHandlerJavaLangObjectNull1) {


                        actionHandler.openTVGuide();
                    }
                }
                else {
                        // actionHandler != null
                        actionHandlerJavaLangObjectNull2 = (actionHandler) != (null);
                    if (actionHandlerJavaLangObjectNull2) {


                        actionHandler.onPacShowByDate(section);
                    }
                }
                break;
            }
        }
    }
}
