/*
 * Declares the binding for item_live_channel: one LiveAudioChannelItemView plus bindable Media and
 * ItemListHandler inputs whose setters a subclass implements. Getters return the protected fields
 * those setters assign. The inflate and bind overloads resolve to the library's inflateInternal or
 * bind with R.layout.item_live_channel, and the shorter forms supply DataBindingUtil's default
 * component.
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
import ch.srg.srgplayer.common.view.LiveAudioChannelItemView;

public abstract class ItemLiveChannelBinding extends ViewDataBinding {
  @NonNull
  public final LiveAudioChannelItemView liveContent;

  @Bindable
  protected Media mMedia;

  @Bindable
  protected ItemListHandler mActionHandler;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding and must match the number of
   * observables the subclass registers.
   */
  protected ItemLiveChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LiveAudioChannelItemView liveContent) {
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
  public static ItemLiveChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveChannelBinding>inflateInternal(inflater, R.layout.item_live_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<ItemLiveChannelBinding>inflateInternal(inflater, R.layout.item_live_channel, null, false, component);
  }

  public static ItemLiveChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for an already inflated item_live_channel view and casts it to this
    // type.
    return (ItemLiveChannelBinding)bind(component, view, R.layout.item_live_channel);
  }
}
