/*
 * Exposes the header text and the RecyclerView of the search result show list layout, plus a
 * bindable SearchResultViewModel. It creates the binding by inflating
 * R.layout.item_search_result_show_list or by binding a view inflated from it. The view model is
 * read through the getter and written only through the abstract setter that the concrete subclass
 * implements. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * that layout id, and the short forms supply DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.view.search.result.SearchResultViewModel;

public abstract class ItemSearchResultShowListBinding extends ViewDataBinding {
  @NonNull
  public final TextView header;

  /**
   * Nothing in this type sets an adapter or layout manager on the list, so callers must do so.
   */
  @NonNull
  public final RecyclerView listItem;

  /**
   * Stays null until the subclass setter stores a value.
   */
  @Bindable
  protected SearchResultViewModel mSearchResultViewModel;

  protected ItemSearchResultShowListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView header,
      RecyclerView listItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.listItem = listItem;
  }

  @Nullable
  public SearchResultViewModel getSearchResultViewModel() {
    return mSearchResultViewModel;
  }

  public abstract void setSearchResultViewModel(@Nullable SearchResultViewModel searchResultViewModel);

  @NonNull
  public static ItemSearchResultShowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchResultShowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchResultShowListBinding>inflateInternal(inflater, R.layout.item_search_result_show_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchResultShowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchResultShowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ItemSearchResultShowListBinding>inflateInternal(inflater, R.layout.item_search_result_show_list, null, false, component);
  }

  @NonNull
  public static ItemSearchResultShowListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchResultShowListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchResultShowListBinding)bind(component, view, R.layout.item_search_result_show_list);
  }
}
