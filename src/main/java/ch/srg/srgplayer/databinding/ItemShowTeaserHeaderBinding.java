/*
 * Exposes the views of the show teaser header layout and holds two bindable values, the section
 * item data and a handler typed to it. Each value is read by a getter and written through an
 * abstract setter that the concrete subclass implements. openShowBtn and sectionDescription are
 * marked non-null, while edgeBottomDrawable and showImage are marked nullable. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_show_teaser_header, and the short forms pass
 * DataBindingUtil.getDefaultComponent().
 */
package ch.srg.srgplayer.databinding;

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

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler;
import ch.srg.srgplayer.data.model.adapter.ItemData;

import com.google.android.material.button.MaterialButton;

public abstract class ItemShowTeaserHeaderBinding extends ViewDataBinding {
  /**
   * May be null, so check it before touching the view.
   */
  @Nullable
  public final AppCompatImageView edgeBottomDrawable;

  @NonNull
  public final MaterialButton openShowBtn;

  @NonNull
  public final TextView sectionDescription;

  @Nullable
  public final AppCompatImageView showImage;

  @Bindable
  protected ItemData.SectionWithShowItemData mItemData;

  /**
   * Its type parameter matches the type of mItemData.
   */
  @Bindable
  protected ItemListHandler<ItemData.SectionWithShowItemData> mItemListHandler;

  /**
   * The four views arrive from the subclass, and the two nullable ones may be passed as null.
   */
  protected ItemShowTeaserHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView edgeBottomDrawable,
      MaterialButton openShowBtn,
      TextView sectionDescription,
      AppCompatImageView showImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edgeBottomDrawable = edgeBottomDrawable;
    this.openShowBtn = openShowBtn;
    this.sectionDescription = sectionDescription;
    this.showImage = showImage;
  }

  @Nullable
  public ItemData.SectionWithShowItemData getItemData() {
    return mItemData;
  }

  public abstract void setItemData(@Nullable ItemData.SectionWithShowItemData itemData);

  @Nullable
  public ItemListHandler<ItemData.SectionWithShowItemData> getItemListHandler() {
    return mItemListHandler;
  }

  public abstract void setItemListHandler(
      @Nullable ItemListHandler<ItemData.SectionWithShowItemData> itemListHandler);

  @NonNull
  public static ItemShowTeaserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root view is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShowTeaserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShowTeaserHeaderBinding>inflateInternal(inflater, R.layout.item_show_teaser_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShowTeaserHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShowTeaserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ItemShowTeaserHeaderBinding>inflateInternal(inflater, R.layout.item_show_teaser_header, null, false, component);
  }

  @NonNull
  public static ItemShowTeaserHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShowTeaserHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShowTeaserHeaderBinding)bind(component, view, R.layout.item_show_teaser_header);
  }
}
