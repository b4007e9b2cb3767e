/*
 * Declares the bindable variables of the item_media_element layout, a Media and an
 * ItemListHandler, as protected fields, leaving their setters to a subclass that also refreshes
 * the views. The static inflate and bind methods pass the layout id to the data-binding library
 * and cast the result back to this type. They use DataBindingUtil's default binding component
 * unless a component is given.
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

public abstract class ItemMediaElementBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected Media mMedia;
  @Bindable
  protected ItemListHandler mActionHandler;

  protected ItemMediaElementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMedia(@Nullable Media Media);

  /**
   * Returns the value last passed to setMedia, or null before any call.
   */
  public Media getMedia() {
    return mMedia;
  }

  public abstract void setActionHandler(@Nullable ItemListHandler ActionHandler);

  public ItemListHandler getActionHandler() {
    // Returns the handler last passed to setActionHandler, or null before any call.
    return mActionHandler;
  }

  @NonNull
  public static ItemMediaElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemMediaElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMediaElementBinding>inflateInternal(inflater, R.layout.item_media_element, root, attachToRoot, component);
  }
  @NonNull
  public static ItemMediaElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemMediaElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached and its root gets no layout params from a
    // parent.
    return ViewDataBinding.<ItemMediaElementBinding>inflateInternal(inflater, R.layout.item_media_element, null, false, component);
  }
  @NonNull
  public static ItemMediaElementBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemMediaElementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMediaElementBinding)bind(component, view, R.layout.item_media_element);
  }
}
