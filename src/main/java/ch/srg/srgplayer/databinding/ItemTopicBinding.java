/*
 * Declares the topic-row binding: it holds the topic and the item handler as bindable fields and
 * leaves their setters to the implementing class. Its inflate and bind factories all end in the
 * library's inflateInternal or bind with R.layout.item_topic, and overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler;

public abstract class ItemTopicBinding extends ViewDataBinding {
  @Bindable
  protected ch.srg.dataProvider.integrationlayer.data.remote.Topic mTopic;

  @Bindable
  protected ItemListHandler mActionHandler;

  /**
   * _localFieldCount is the number of observed-value slots the subclass uses.
   */
  protected ItemTopicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * ItemTopicBindingImpl stores the topic, marks it dirty and schedules a rebind.
   */
  public abstract void setTopic(@Nullable ch.srg.dataProvider.integrationlayer.data.remote.Topic topic);

  @Nullable
  public ch.srg.dataProvider.integrationlayer.data.remote.Topic getTopic() {
    return mTopic;
  }

  public abstract void setActionHandler(@Nullable ItemListHandler actionHandler);

  @Nullable
  public ItemListHandler getActionHandler() {
    return mActionHandler;
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object Component) {
    // attachToRoot decides whether the inflated view is added to root, which may be null.
    return ViewDataBinding.<ItemTopicBinding>inflateInternal(inflater, R.layout.item_topic, root, attachToRoot, Component);
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object Component) {
    // Inflates with no parent and without attaching, so the caller adds the view itself.
    return ViewDataBinding.<ItemTopicBinding>inflateInternal(inflater, R.layout.item_topic, null, false, Component);
  }

  @NonNull
  public static ItemTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopicBinding bind(@NonNull View view, @Nullable Object Component) {
    // Expects view to be the root of an item_topic layout, and the result is cast to this type.
    return (ItemTopicBinding)bind(Component, view, R.layout.item_topic);
  }
}
