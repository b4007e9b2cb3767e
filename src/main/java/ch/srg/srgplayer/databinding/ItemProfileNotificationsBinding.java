/*
 * Exposes the card, the text and the unread indicator of the notifications item layout. It creates
 * the binding by inflating R.layout.item_profile_notifications or by binding an existing view
 * inflated from it. All overloads reach ViewDataBinding.inflateInternal or bind with that layout
 * id, and the short forms supply DataBindingUtil.getDefaultComponent(). The indicator is typed as
 * a plain View, so callers can change only what View itself offers, such as its visibility.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;

public abstract class ItemProfileNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView content;

  @NonNull
  public final View unreadIndicator;

  /**
   * Called by the subclass with the views it mapped; the three fields are final and set only here.
   */
  protected ItemProfileNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardview,
      TextView content,
      View unreadIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.content = content;
    this.unreadIndicator = unreadIndicator;
  }

  @NonNull
  public static ItemProfileNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the view.
    return ViewDataBinding.<ItemProfileNotificationsBinding>inflateInternal(inflater, R.layout.item_profile_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view is detached.
    return ViewDataBinding.<ItemProfileNotificationsBinding>inflateInternal(inflater, R.layout.item_profile_notifications, null, false, component);
  }

  @NonNull
  public static ItemProfileNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProfileNotificationsBinding)bind(component, view, R.layout.item_profile_notifications);
  }
}
