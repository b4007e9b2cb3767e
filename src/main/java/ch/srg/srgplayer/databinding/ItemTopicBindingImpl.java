/*
 * Binds a topic card: the topic's title becomes the card's content description, the topic is
 * handed to the TopicItemView inside, and a click on the card passes the topic to the action
 * handler. Setters mark bits in mDirtyFlags and request a rebind; executeBindings takes and clears
 * them under the lock and updates only what changed. No values are observed, so onFieldChange
 * never schedules a rebind.
 */
package ch.srg.srgplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler;
import ch.srg.srgplayer.common.view.TopicItemView;
import ch.srg.srgplayer.generated.callback.OnClickListener;

public class ItemTopicBindingImpl extends ItemTopicBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final TopicItemView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    public ItemTopicBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the card root and index 1 is the topic view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ch.srg.srgplayer.common.view.TopicItemView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick, which ignores it.
        mCallback41 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in every mask of executeBindings, so this forces a full pass that
                // includes attaching the click listener.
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
        // Unmatched ids return false; 58 and 1 are the ids the setters pass to
        // notifyPropertyChanged.
        if (58 == variableId) {
            setTopic((ch.srg.dataProvider.integrationlayer.data.remote.Topic) variable);
        }
        else if (1 == variableId) {
            setActionHandler((ItemListHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTopic(@Nullable ch.srg.dataProvider.integrationlayer.data.remote.Topic Topic) {
        this.mTopic = Topic;
        synchronized(this) {
            // Bit 0x1 reruns the content description and the topic view on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setActionHandler(@Nullable ItemListHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            // Bit 0x2 is in no mask of executeBindings: the handler is read only at click time, so
            // replacing it redraws nothing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false in every case because the binding observes no values.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets changes made during the pass schedule a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.srg.dataProvider.integrationlayer.data.remote.Topic topic = mTopic;
        ItemListHandler actionHandler = mActionHandler;
        java.lang.String itemHandlerItemTopicContentDescription = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null topic leaves the description null.
                if (topic != null) {
                    // read topic.title
                    itemHandlerItemTopicContentDescription = topic.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The content description is set only on API level 4 or later.
            if (getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(itemHandlerItemTopicContentDescription);
            }
            // The topic, possibly null, is passed to the view's adapter function.
            ch.srg.srgplayer.common.view.TopicItemViewKt.setTopicToTopicItemView(this.mboundView1, topic);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full pass, since the listener reads the handler and topic at
            // click time.
            this.mboundView0.setOnClickListener(mCallback41);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize instance variables to guarantee ordering
        ch.srg.dataProvider.integrationlayer.data.remote.Topic topic = mTopic;
        ItemListHandler actionHandler = mActionHandler;
        // Without a handler the click does nothing; the topic passed on may be null.
        if(actionHandler != null) {
            actionHandler.itemClicked(topic);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
