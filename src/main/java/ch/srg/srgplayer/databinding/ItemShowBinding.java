/*
 * Abstract binding holder for the item_show layout, with three bindable variables: the action
 * handler, the Show and an image aspect ratio. Setters are abstract so the concrete binding can
 * mark its own dirty bits and request a rebind, while the getters read the protected fields
 * directly. Every inflate and bind overload ends in ViewDataBinding with R.layout.item_show, and
 * the shorter ones supply DataBindingUtil's default component.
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

import ch.srg.dataProvider.integrationlayer.data.remote.Show;
import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler;

public abstract class ItemShowBinding extends ViewDataBinding {
  @Bindable
  protected ItemListHandler mActionHandler;

  @Bindable
  protected Show mShow;

  /**
   * Passed unchanged to the show item view's setShowAspectRatioImage; no range is checked here.
   */
  @Bindable
  protected int mShowAspectRatio;

  protected ItemShowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setActionHandler(ItemListHandler actionHandler);

  public ItemListHandler getActionHandler() {
    return mActionHandler;
  }

  public abstract void setShow(Show show);

  public Show getShow() {
    return mShow;
  }

  public abstract void setShowAspectRatio(int showAspectRatio);

  public int getShowAspectRatio() {
    return mShowAspectRatio;
  }

  @NonNull
  public static ItemShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component, so the deprecated four-argument overload is
    // only needed when a specific component must be supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemShowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_show, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemShowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_show, null, false, component);
  }

  @NonNull
  public static ItemShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShowBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for the given layout id, and the cast assumes that
    // binding is an ItemShowBinding.
    return (ItemShowBinding)bind(component, view, R.layout.item_show);
  }
}
