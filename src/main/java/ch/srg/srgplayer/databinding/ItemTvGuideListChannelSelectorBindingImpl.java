/*
 * Binds a channel card in the TV guide channel selector: the channel supplies the logo or
 * placeholder, the fallback text and the content description. The selected flag picks the card's
 * background colour, and a click hands the channel to the item handler. Setters set bits in
 * mDirtyFlags and request a rebind; executeBindings takes and clears them under the lock and
 * reruns only the parts whose inputs changed, so toggling selection recolours the card without
 * rebinding the image. No values are observed, so onFieldChange never asks for a rebind.
 */
package ch.srg.srgplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.generated.callback.OnClickListener;

public class ItemTvGuideListChannelSelectorBindingImpl extends ItemTvGuideListChannelSelectorBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public ItemTvGuideListChannelSelectorBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the card root, 1 the channel image and 2 the channel
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTvGuideListChannelSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no LiveData or observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.channelImage.setTag(null);
        this.channelText.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to every mask in executeBindings, so a full pass sets the colour,
                // image, text, description and click listener.
                mDirtyFlags = 0x8L;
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
        // Unmatched ids return false; the three ids are the ones the setters pass to
        // notifyPropertyChanged.
        if (24 == variableId) {
            setItemHandler((ch.srg.srgplayer.common.adapters.handlers.ItemListHandler<ch.srg.srgplayer.common.model.PlayChannel>) variable);
        }
        else if (5 == variableId) {
            // The cast unboxes the value, so for this id it must be a non-null Boolean.
            setChannelSelected((boolean) variable);
        }
        else if (3 == variableId) {
            setChannel((ch.srg.srgplayer.common.model.PlayChannel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemHandler(@Nullable ch.srg.srgplayer.common.adapters.handlers.ItemListHandler<ch.srg.srgplayer.common.model.PlayChannel> ItemHandler) {
        this.mItemHandler = ItemHandler;
        synchronized(this) {
            // Bit 0x1 is in no mask of executeBindings: the handler is read only on click, so
            // replacing it redraws nothing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setChannelSelected(boolean ChannelSelected) {
        this.mChannelSelected = ChannelSelected;
        synchronized(this) {
            // Bit 0x2 reruns only the background colour.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setChannel(@Nullable ch.srg.srgplayer.common.model.PlayChannel Channel) {
        this.mChannel = Channel;
        synchronized(this) {
            // Bit 0x4 reruns the image, the text and the content description.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false in every case because no values are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock so that changes arriving mid-pass schedule another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.srg.srgplayer.common.adapters.handlers.ItemListHandler<ch.srg.srgplayer.common.model.PlayChannel> itemHandler = mItemHandler;
        boolean channelSelected = mChannelSelected;
        ch.srg.srgplayer.common.model.PlayChannel channel = mChannel;
        int cardBackground = 0;
        java.lang.String channelTitle = null;

        // Bits 0x20 and 0x10 record the selected or unselected branch; the colour itself is chosen
        // further down from channelSelected.
        if ((dirtyFlags & 0xaL) != 0) {
            if((dirtyFlags & 0xaL) != 0) {
                if(channelSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                if (channel != null) {
                    // read channel.title
                    channelTitle = channel.getTitle();
                }
        }
        // For example, setChannelSelected(true) sets 0x2, and 0x2 & 0xa is nonzero, so grey_4A is
        // loaded here and applied at the end; false gives grey_23.
        if ((dirtyFlags & 0xaL) != 0) {
                if (channelSelected) {
                        // read R.color.srg_grey_4A
                        cardBackground = getColorFromResource(mboundView0, R.color.srg_grey_4A);
                }
                else {
                        // read R.color.srg_grey_23
                        cardBackground = getColorFromResource(mboundView0, R.color.srg_grey_23);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                    // A null channel still reaches both adapter functions.
                    ch.srg.srgplayer.common.view.binding.CustomBindingAdapterKt.setChannelImageOrPlaceholder(this.channelImage, channel);
                    ch.srg.srgplayer.common.view.binding.ProgramBindingAdapterKt.setChannelTextIfPlaceholder(this.channelText, channel);
            // The description is set only on API level 4 or later; a null channel leaves it null.
            if (getBuildSdkInt() >= 4) {
                    mboundView0.setContentDescription(channelTitle);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full pass, since the click callback reads the handler and channel
            // when it fires.
            this.mboundView0.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The colour was resolved from the card's own resources above.
            this.mboundView0.setCardBackgroundColor(cardBackground);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize instance variables to guarantee ordering
        ch.srg.srgplayer.common.adapters.handlers.ItemListHandler<ch.srg.srgplayer.common.model.PlayChannel> itemHandler = mItemHandler;
        ch.srg.srgplayer.common.model.PlayChannel channel = mChannel;
        if(itemHandler != null) {
            // Without a handler the click does nothing; the channel passed on may be null.
            itemHandler.itemClicked(channel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
