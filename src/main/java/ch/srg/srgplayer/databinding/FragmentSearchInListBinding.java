/*
 * Exposes the views of a list screen with a search field (a positive button, the item list, the
 * search view and a title), plus one bindable SelectableViewModel. Instances come from the static
 * inflate or bind methods, which resolve R.layout.fragment_search_in_list through ViewDataBinding
 * and cast the result to this type. The view model is read with a getter and changed only through
 * the abstract setter of a subclass.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.viewmodel.base.SelectableViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentSearchInListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonPositive;

  @NonNull
  public final RecyclerView items;

  @NonNull
  public final SearchView showSearchView;

  @NonNull
  public final TextView title;

  @Bindable
  protected SelectableViewModel mSelectableViewModel;

  /**
   * Each of the four views is stored once; _localFieldCount sizes ViewDataBinding's table of
   * observed fields.
   */
  protected FragmentSearchInListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonPositive,
      RecyclerView items,
      SearchView showSearchView,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPositive = buttonPositive;
    this.items = items;
    this.showSearchView = showSearchView;
    this.title = title;
  }

  /**
   * Returns the current model without copying it; the result is null if none was set.
   */
  @Nullable
  public SelectableViewModel getSelectableViewModel() {
    return mSelectableViewModel;
  }

  /**
   * Abstract: the concrete subclass decides how the model is stored and applied.
   */
  public abstract void setSelectableViewModel(@Nullable SelectableViewModel selectableViewModel);

  @NonNull
  public static FragmentSearchInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and passes the parent and the attach flag
    // through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchInListBinding>inflateInternal(inflater, R.layout.fragment_search_in_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchInListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached.
    return ViewDataBinding.<FragmentSearchInListBinding>inflateInternal(inflater, R.layout.fragment_search_in_list, null, false, component);
  }

  @NonNull
  public static FragmentSearchInListBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchInListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding that DataBindingUtil builds; the cast narrows it to this
    // class.
    return (FragmentSearchInListBinding)bind(component, view, R.layout.fragment_search_in_list);
  }
}
