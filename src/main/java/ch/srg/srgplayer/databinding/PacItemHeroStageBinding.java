/*
 * Exposes the hero stage item layout, R.layout.pac_item_hero_stage, as a typed binding. It holds
 * the one HeroStageItemView from that layout and two bindable variables: an ItemListHandler<Media>
 * and a Media. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with that layout id, and the result is cast to this type. The setters are abstract, so the
 * concrete subclass decides how a change is flagged and when the view is rebound.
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
import ch.srg.srgplayer.common.view.media.HeroStageItemView;

public abstract class PacItemHeroStageBinding extends ViewDataBinding {
  /**
   * The only view this binding drives. It receives the media, its content description and both
   * click listeners when bindings execute.
   */
  @NonNull
  public final HeroStageItemView itemView;

  /**
   * Reading the handler through getActionHandler gives the last value passed to setActionHandler,
   * or null if none was set.
   */
  @Bindable
  protected ItemListHandler<Media> mActionHandler;

  @Bindable
  protected Media mMedia;

  /**
   * The view arrives already looked up from the inflated tree. _localFieldCount is the number of
   * observable fields the base class tracks for this binding.
   */
  protected PacItemHeroStageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeroStageItemView itemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
  }

  @Nullable
  public ItemListHandler<Media> getActionHandler() {
    return mActionHandler;
  }

  public abstract void setActionHandler(@Nullable ItemListHandler<Media> actionHandler);

  @Nullable
  public Media getMedia() {
    return mMedia;
  }

  public abstract void setMedia(@Nullable Media media);

  /**
   * Uses the component registered as default with DataBindingUtil. With attachToRoot false, root
   * only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static PacItemHeroStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PacItemHeroStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.pac_item_hero_stage under the given root and returns the
    // binding attached to its root view.
    return ViewDataBinding.<PacItemHeroStageBinding>inflateInternal(inflater, R.layout.pac_item_hero_stage, root, attachToRoot, component);
  }

  @NonNull
  public static PacItemHeroStageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is detached and gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PacItemHeroStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PacItemHeroStageBinding>inflateInternal(inflater, R.layout.pac_item_hero_stage, null, false, component);
  }

  @NonNull
  public static PacItemHeroStageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PacItemHeroStageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a pac_item_hero_stage layout. Whatever binding
    // ViewDataBinding.bind returns is cast to this type.
    return (PacItemHeroStageBinding)bind(component, view, R.layout.pac_item_hero_stage);
  }
}
