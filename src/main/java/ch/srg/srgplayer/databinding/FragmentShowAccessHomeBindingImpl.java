/*
 * Implements the show-access home binding for one bound value, the radio channel, whose title
 * colour tints the spinner background. setRadioChannel sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags under the lock, reads the colour, and applies it as a
 * ColorStateList on API 21 and newer.
 */
package ch.srg.srgplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;

public class FragmentShowAccessHomeBindingImpl extends FragmentShowAccessHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the views without a binding expression are looked up by id, into slots 2 to 4; the
        // coordinator root (slot 0) and the spinner (slot 1) are found through their tags.
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.fragment_container, 4);
    }

    public FragmentShowAccessHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array, covering slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentShowAccessHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Clears the tags that mapping used to find the root and the spinner.
        this.coordinator.setTag(null);
        this.radioChannelSpinner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x2, the full-rebind bit, so the first pass tints the
                // spinner even when no channel has been set.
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
        // 43 is the variable id of the radio channel; any other id is refused with false.
        if (43 == variableId) {
            setRadioChannel((ch.srg.srgplayer.common.data.channel.ChannelData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the channel, sets bit 0x1 under the lock, notifies listeners of property 43 and
     * requests a rebind.
     */
    public void setRadioChannel(@Nullable ch.srg.srgplayer.common.data.channel.ChannelData RadioChannel) {
        this.mRadioChannel = RadioChannel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change made during this pass
        // schedules another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.srg.srgplayer.common.data.channel.ChannelData radioChannel = mRadioChannel;
        // Stays 0 when the channel is null, so the spinner is then tinted with colour 0, which is
        // fully transparent.
        int androidxDatabindingAdaptersConvertersConvertColorToColorStateListRadioChannelTitleColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (radioChannel != null) {
                    // read radioChannel.titleColor
                    androidxDatabindingAdaptersConvertersConvertColorToColorStateListRadioChannelTitleColor = radioChannel.getTitleColor();
                }
        }
        // 0x3 covers a channel change or a full rebind; setBackgroundTintList exists on View only
        // from API 21, so older devices keep their existing background.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 21

            if (getBuildSdkInt() >= 21) {
                this.radioChannelSpinner.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidxDatabindingAdaptersConvertersConvertColorToColorStateListRadioChannelTitleColor));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): radioChannel
        flag 1 (0x2L): null
    flag mapping end*/
}
