/*
 * Gives typed access to the channel image and channel name text of the item_tv_guide_grid_channel
 * layout and holds its three variables: the PlayChannel shown, whether it is selected, and the
 * ItemListHandler for the channel. Each getter returns the value last given to the matching
 * setter, which subclasses implement; inflate and bind all resolve to that layout id, with the
 * default component where none is given.
 */
package ch.srg.srgplayer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.common.R;
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler;
import ch.srg.srgplayer.common.model.PlayChannel;

public abstract class ItemTvGuideGridChannelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView channelImage;

  @NonNull
  public final TextView channelText;

  @Bindable
  protected PlayChannel mChannel;

  /**
   * A primitive, so getChannelSelected returns false until setChannelSelected is called, while the
   * other two getters return null.
   */
  @Bindable
  protected boolean mChannelSelected;

  /**
   * Typed on PlayChannel, so the handler receives the same type the channel variable holds.
   */
  @Bindable
  protected ItemListHandler<PlayChannel> mItemHandler;

  /**
   * The base constructor runs before the view fields are set; both fields are final and fixed for
   * the life of the binding.
   */
  protected ItemTvGuideGridChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView channelImage,
      TextView channelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelImage = channelImage;
    this.channelText = channelText;
  }

  @Nullable
  public PlayChannel getChannel() {
    return mChannel;
  }

  public abstract void setChannel(@Nullable PlayChannel channel);

  @Nullable
  public boolean getChannelSelected() {
    return mChannelSelected;
  }

  public abstract void setChannelSelected(@Nullable boolean channelSelected);

  @Nullable
  public ItemListHandler<PlayChannel> getItemHandler() {
    return mItemHandler;
  }

  public abstract void setItemHandler(@Nullable ItemListHandler<PlayChannel> itemHandler);

  @NonNull
  public static ItemTvGuideGridChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTvGuideGridChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent only gives layout parameters and the caller
    // adds the view later.
    return ViewDataBinding.<ItemTvGuideGridChannelBinding>inflateInternal(inflater, R.layout.item_tv_guide_grid_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTvGuideGridChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTvGuideGridChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTvGuideGridChannelBinding>inflateInternal(inflater, R.layout.item_tv_guide_grid_channel, null, false, component);
  }

  /**
   * Works on a view already inflated from item_tv_guide_grid_channel.
   */
  @NonNull
  public static ItemTvGuideGridChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTvGuideGridChannelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTvGuideGridChannelBinding)bind(component, view, R.layout.item_tv_guide_grid_channel);
  }
}
