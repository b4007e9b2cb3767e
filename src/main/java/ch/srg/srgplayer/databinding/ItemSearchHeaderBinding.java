/*
 * Exposes the header text view of the search header layout together with a bindable
 * SearchResultViewModel. It creates the binding by inflating R.layout.item_search_header or by
 * binding a view inflated from it. The getter returns the stored view model, while storing one is
 * left to the concrete subclass through the abstract setter. All inflate and bind overloads reach
 * ViewDataBinding.inflateInternal or bind with that layout id, and the shorter forms pass
 * DataBindingUtil.getDefaultComponent().
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.view.search.result.SearchResultViewModel;

public abstract class ItemSearchHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerMedia;

  /**
   * Stays null until a subclass setter stores a view model, and the getter hands it back
   * unchanged.
   */
  @Bindable
  protected SearchResultViewModel mSearchResultViewModel;

  protected ItemSearchHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerMedia = headerMedia;
  }

  @Nullable
  public SearchResultViewModel getSearchResultViewModel() {
    return mSearchResultViewModel;
  }

  /**
   * The concrete subclass decides how storing a view model leads to a rebind.
   */
  public abstract void setSearchResultViewModel(@Nullable SearchResultViewModel searchResultViewModel);

  @NonNull
  public static ItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchHeaderBinding>inflateInternal(inflater, R.layout.item_search_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller must place the returned root in a
    // hierarchy.
    return ViewDataBinding.<ItemSearchHeaderBinding>inflateInternal(inflater, R.layout.item_search_header, null, false, component);
  }

  @NonNull
  public static ItemSearchHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchHeaderBinding)bind(component, view, R.layout.item_search_header);
  }
}
