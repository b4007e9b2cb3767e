/*
 * Binds one channel row of the TV guide grid: the channel logo, a text fallback and a background
 * colour that marks whether the channel is selected. Setters store a variable, set its dirty bit
 * and request a rebind. executeBindings later takes and clears all dirty bits under the object
 * lock, then updates only the views whose inputs changed. Bit 0x8 stands for a full refresh, 0x2
 * for the selection flag and 0x4 for the channel, so masks 0xa and 0xc each combine one input with
 * the full refresh.
 */
package ch.srg.srgplayer.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import ch.srg.srgplayer.common.BR;
import ch.srg.srgplayer.common.R;
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler;
import ch.srg.srgplayer.common.model.PlayChannel;
import ch.srg.srgplayer.common.view.binding.CustomBindingAdapterKt;
import ch.srg.srgplayer.common.view.binding.ProgramBindingAdapterKt;

public class ItemTvGuideGridChannelBindingImpl extends ItemTvGuideGridChannelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the
     * full-refresh bit 0x8 alone.
     */
    private long mDirtyFlags = -1L;

    public ItemTvGuideGridChannelBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three bound views into an array: index 0 is the root frame, 1
        // the image and 2 the text, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTvGuideGridChannelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this layout observes no observable fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.channelImage.setTag(null);
        this.channelText.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind so that all views are filled even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending work, including the full-refresh bit on its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell the variable does not belong to this
        // layout. A wrong type for a known id fails in the cast, and a null channelSelected throws
        // NullPointerException on unboxing.
        if (BR.itemHandler == variableId) {
            setItemHandler((ItemListHandler<PlayChannel>) variable);
        }
        else if (BR.channelSelected == variableId) {
            setChannelSelected((boolean) variable);
        }
        else if (BR.channel == variableId) {
            setChannel((PlayChannel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the handler: it sets no dirty bit and requests no rebind, and executeBindings
     * does not read it.
     */
    public void setItemHandler(@Nullable ItemListHandler<PlayChannel> ItemHandler) {
        this.mItemHandler = ItemHandler;
    }
    public void setChannelSelected(boolean ChannelSelected) {
        this.mChannelSelected = ChannelSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.channelSelected);
        super.requestRebind();
    }
    public void setChannel(@Nullable PlayChannel Channel) {
        this.mChannel = Channel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.channel);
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
            // Taking and zeroing the flags together under the lock means that a setter running
            // during binding leaves a fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean channelSelected = mChannelSelected;
        PlayChannel channel = mChannel;
        int rootLayoutJavaLangObjectNullRootLayoutSrgGrey23RootLayoutSrgGrey4A = 0;
        java.lang.String channelImageChannelTitle = null;

        if ((dirtyFlags & 0xaL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                if(channelSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Selected channels get grey 4A and others grey 23. For example, channelSelected true
            // with flags 0x2 resolves the 4A colour, which the last block then applies as the
            // background.
            if(channelSelected) {
                    rootLayoutJavaLangObjectNullRootLayoutSrgGrey23RootLayoutSrgGrey4A = getColorFromResource(mboundView0, R.color.srg_grey_4A);
            }
            else {
                    rootLayoutJavaLangObjectNullRootLayoutSrgGrey23RootLayoutSrgGrey4A = getColorFromResource(mboundView0, R.color.srg_grey_23);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // read channel != null
                boolean channelJavaLangObjectNull = false;



                channelJavaLangObjectNull = (channel) != (null);
            if (channelJavaLangObjectNull) {


                // read channel.getTitle()
                channelImageChannelTitle = channel.getTitle();
            }
            // A null channel leaves the title null, so the content description is cleared; the two
            // adapter calls receive the null channel as it is.
            if (getBuildSdkInt() >= 4) { channelImage.setContentDescription(channelImageChannelTitle); }
            CustomBindingAdapterKt.setChannelImageOrPlaceholder(this.channelImage, channel);
            ProgramBindingAdapterKt.setChannelTextIfPlaceholder(this.channelText, channel);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Wraps the resolved colour int in a drawable because setBackground takes a Drawable.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(rootLayoutJavaLangObjectNullRootLayoutSrgGrey23RootLayoutSrgGrey4A));
        }
    }
}
