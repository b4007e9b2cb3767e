/*
 * Declares the bindable variables of the item_media_list_adaptive layout, a Media, two nullable
 * Boolean display options and an ItemListHandler, as protected fields whose setters a subclass
 * implements to mark views for refresh. The static inflate and bind methods hand the layout id to
 * the data-binding library and cast the result to this type. They use DataBindingUtil's default
 * component unless a component is passed.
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

public abstract class ItemMediaListAdaptiveBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected Media mMedia;
  /**
   * Boxed, so it stays null until setDisplayShowTitle is called.
   */
  @Bindable
  protected Boolean mDisplayShowTitle;
  /**
   * Also boxed and null until set; the subclass turns null into false before applying it.
   */
  @Bindable
  protected Boolean mDisplayPodcastImage;
  @Bindable
  protected ItemListHandler mActionHandler;

  protected ItemMediaListAdaptiveBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMedia(@Nullable Media Media);

  public Media getMedia() {
    return mMedia;
  }

  public abstract void setDisplayShowTitle(@Nullable Boolean DisplayShowTitle);

  public Boolean getDisplayShowTitle() {
    // Returns the last value set, which may be null.
    return mDisplayShowTitle;
  }

  public abstract void setDisplayPodcastImage(@Nullable Boolean DisplayPodcastImage);

  public Boolean getDisplayPodcastImage() {
    return mDisplayPodcastImage;
  }

  public abstract void setActionHandler(@Nullable ItemListHandler ActionHandler);

  public ItemListHandler getActionHandler() {
    return mActionHandler;
  }

  @NonNull
  public static ItemMediaListAdaptiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemMediaListAdaptiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMediaListAdaptiveBinding>inflateInternal(inflater, R.layout.item_media_list_adaptive, root, attachToRoot, component);
  }
  @NonNull
  public static ItemMediaListAdaptiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemMediaListAdaptiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ItemMediaListAdaptiveBinding>inflateInternal(inflater, R.layout.item_media_list_adaptive, null, false, component);
  }
  @NonNull
  public static ItemMediaListAdaptiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemMediaListAdaptiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMediaListAdaptiveBinding)bind(component, view, R.layout.item_media_list_adaptive);
  }
}
