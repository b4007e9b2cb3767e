/*
 * Binds one user notification row: image, title, alert text, received time, unread indicator and
 * the root view's content description all come from a notification entity, and clicks pass that
 * entity to an action handler. Setters store a variable, set a dirty bit and schedule a rebind. No
 * LiveData or observable fields are watched, so only the setters and invalidateAll mark work.
 * executeBindings refreshes every notification-driven view whenever the notification bit or the
 * invalidation bit is set. Bits: 0x1 notification, 0x2 action handler, 0x4 full invalidation.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;

public class ItemUserNotificationBindingImpl extends ItemUserNotificationBinding  implements ch.srg.srgplayer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The card around the image has no binding expression, so it is found by id and placed in
        // slot 7.
        sViewsWithIds.put(R.id.cardViewUserNotificationImage, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback38;

    public ItemUserNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 to 6 come from tagged views and 7 from cardViewUserNotificationImage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemUserNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields; none are registered in this binding.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.foreground.setTag(null);
        this.imageNotification.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        this.unreadIndicator.setTag(null);
        this.when.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 1);
        // Queues the first full bind once all fields are assigned.
        invalidateAll();
    }

    /**
     * Setting exactly 0x4 is enough for a full refresh because both masks in executeBindings
     * include it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Ids 31 and 1 match the ids the two setters pass to notifyPropertyChanged; other ids return
     * false without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setNotification((ch.srg.srgplayer.common.data.entity.UserNotificationEntity) variable);
        }
        else if (1 == variableId) {
            setActionHandler((ch.srg.srgplayer.common.adapters.handlers.ItemListHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The notification is stored before bit 0x1 is set, so the scheduled pass sees the new entity.
     */
    @Override
    public void setNotification(@Nullable ch.srg.srgplayer.common.data.entity.UserNotificationEntity Notification) {
        this.mNotification = Notification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in neither mask of executeBindings, so a new handler changes no view; the click
     * callback reads mActionHandler when the click happens.
     */
    @Override
    public void setActionHandler(@Nullable ch.srg.srgplayer.common.adapters.handlers.ItemListHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Nothing is observed here, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags out under the lock, so a setter running during the pass keeps its bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.srg.srgplayer.common.data.entity.UserNotificationEntity notification = mNotification;
        ch.srg.srgplayer.common.adapters.handlers.ItemListHandler actionHandler = mActionHandler;

        // 0x5 is notification or invalidation; when only the handler bit 0x2 is set, all reads are
        // skipped.
        long dirtyFlagsNotification = (dirtyFlags & 0x5L);
        java.lang.String notificationAlert = null;
        boolean notificationConsumed = false;
        long notificationRecievedTime = 0;
        int notificationConsumedViewGONEViewVISIBLE = 0;
        java.lang.String notificationTitle = null;
        ch.srg.dataProvider.integrationlayer.data.ImageUrl notificationImageUrl = null;

        // With a null notification the defaults apply: null texts and image, received time 0 and
        // consumed false, which shows the unread indicator.
        if (dirtyFlagsNotification != 0) {




            // read Notification.alert
            notificationAlert = (notification != null) ? notification.getAlert() : null;
            // read Notification.consumed
            notificationConsumed = (notification != null) ? notification.getConsumed() : false;
            // read Notification.recievedTime
            notificationRecievedTime = (notification != null) ? notification.getRecievedTime() : 0L;
            // read Notification.title
            notificationTitle = (notification != null) ? notification.getTitle() : null;
            // read Notification.imageUrl
            notificationImageUrl = (notification != null) ? notification.getImageUrl() : null;
            if((dirtyFlagsNotification) != 0) {
                if(notificationConsumed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read Notification.consumed ? View.GONE : View.VISIBLE
            notificationConsumedViewGONEViewVISIBLE = ((notificationConsumed) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only invalidateAll sets 0x4, so the listener is attached on a full invalidation and
            // not on each new notification.
            this.foreground.setOnClickListener(mCallback38);
        }
        // Example: setNotification sets 0x1, and 0x1 & 0x5 is nonzero, so all six views are
        // rewritten together, including the root content description built from the whole entity.
        if ((dirtyFlags & 0x5L) != 0) {

            // The image is requested at SMALL size; a null URL is passed through to loadImage.
            ch.srg.srgplayer.common.view.binding.ImageBindingAdapterKt.loadImage(this.imageNotification, notificationImageUrl, (ch.srg.dataProvider.integrationlayer.request.image.ImageSize) ch.srg.dataProvider.integrationlayer.request.image.ImageSize.SMALL);
            ch.srg.srgplayer.common.view.binding.AccessibilityBindingAdapterKt.setNotificationContentDescription(this.mboundView0, notification);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, notificationAlert);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, notificationTitle);
            // Shown while the notification is unconsumed and hidden once consumed.
            this.unreadIndicator.setVisibility(notificationConsumedViewGONEViewVISIBLE);
            ch.srg.srgplayer.common.view.binding.CustomBindingAdapterKt.formatDateDaysAndTime(this.when, notificationRecievedTime);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the fields at click time rather than values cached by the last bind.
        ch.srg.srgplayer.common.data.entity.UserNotificationEntity notification = mNotification;
        ch.srg.srgplayer.common.adapters.handlers.ItemListHandler actionHandler = mActionHandler;
        // actionHandler != null
        boolean actionHandlerJavaLangObjectNull = false;



        actionHandlerJavaLangObjectNull = (actionHandler) != (null);
        // Only the handler must be non-null; the notification is passed even when it is null.
        if (actionHandlerJavaLangObjectNull) {


            actionHandler.itemClicked(notification);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
