/*
 * Declares the binding for the item_live layout: one LiveItemView plus two bindable inputs, a
 * Media and an ItemListHandler, whose setters a subclass implements to rebind the view. Getters
 * return the protected fields those setters assign. The inflate and bind overloads all end in the
 * data binding library's inflateInternal or bind, and the shorter forms supply DataBindingUtil's
 * default component.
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

import ch.srg.dataProvider.integrationlayer.data.remote.Media;
import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler;
import ch.srg.srgplayer.common.view.LiveItemView;

public abstract class ItemLiveBinding extends ViewDataBinding {
  @NonNull
  public final LiveItemView liveContent;

  @Bindable
  protected Media mMedia;

  @Bindable
  protected ItemListHandler mActionHandler;

  /**
   * _localFieldCount is how many observable inputs the subclass registers; it goes straight to
   * ViewDataBinding.
   */
  protected ItemLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LiveItemView liveContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveContent = liveContent;
  }

  public abstract void setMedia(@Nullable Media media);

  @Nullable
  public Media getMedia() {
    return mMedia;
  }

  public abstract void setActionHandler(@Nullable ItemListHandler actionHandler);

  @Nullable
  public ItemListHandler getActionHandler() {
    return mActionHandler;
  }

  @NonNull
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveBinding>inflateInternal(inflater, R.layout.item_live, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attach false, the view is inflated standalone and not added to any
    // parent.
    return ViewDataBinding.<ItemLiveBinding>inflateInternal(inflater, R.layout.item_live, null, false, component);
  }

  public static ItemLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for R.layout.item_live on an already inflated view and casts it to this
    // type.
    return (ItemLiveBinding)bind(component, view, R.layout.item_live);
  }
}
