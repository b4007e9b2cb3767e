/*
 * Gives typed access to the item_user_notification layout. Seven views with ids, such as title,
 * subtitle, when and unreadIndicator, become final fields, and two bindable variables hold an
 * action handler and a notification entity. The inflate overloads create the views and the binding
 * together, and bind attaches a binding to a tree already inflated from this layout. Overloads
 * without a component fill in DataBindingUtil's default one before calling the deprecated
 * variants.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler;
import ch.srg.srgplayer.common.data.entity.UserNotificationEntity;

public abstract class ItemUserNotificationBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewUserNotificationImage;

  @NonNull
  public final ConstraintLayout foreground;

  @NonNull
  public final AppCompatImageView imageNotification;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatImageView unreadIndicator;

  @NonNull
  public final TextView when;

  /**
   * Declared without a type argument, so any ItemListHandler can be stored and the item type it
   * handles is not checked at compile time; getActionHandler returns it the same way.
   */
  @Bindable
  protected ItemListHandler mActionHandler;

  /**
   * Nullable through both accessors; setNotification is abstract, so how a change reaches the
   * seven views is up to the subclass.
   */
  @Bindable
  protected UserNotificationEntity mNotification;

  /**
   * Each view argument is stored in the public final field of the same name, and _localFieldCount
   * sizes the base class's slots for observed fields.
   */
  protected ItemUserNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewUserNotificationImage,
      ConstraintLayout foreground,
      AppCompatImageView imageNotification,
      TextView subtitle,
      TextView title,
      AppCompatImageView unreadIndicator,
      TextView when) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewUserNotificationImage = cardViewUserNotificationImage;
    this.foreground = foreground;
    this.imageNotification = imageNotification;
    this.subtitle = subtitle;
    this.title = title;
    this.unreadIndicator = unreadIndicator;
    this.when = when;
  }

  @Nullable
  public ItemListHandler getActionHandler() {
    return mActionHandler;
  }

  public abstract void setActionHandler(@Nullable ItemListHandler actionHandler);

  @Nullable
  public UserNotificationEntity getNotification() {
    return mNotification;
  }

  public abstract void setNotification(@Nullable UserNotificationEntity notification);

  @NonNull
  public static ItemUserNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_user_notification, attaching it to root only when
    // attachToRoot is true, and returns the binding made for that tree.
    return ViewDataBinding.<ItemUserNotificationBinding>inflateInternal(inflater, R.layout.item_user_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout with no parent and no attaching, for callers that add the root view themselves.
    return ViewDataBinding.<ItemUserNotificationBinding>inflateInternal(inflater, R.layout.item_user_notification, null, false, component);
  }

  @NonNull
  public static ItemUserNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserNotificationBinding)bind(component, view, R.layout.item_user_notification);
  }
}
