/*
 * Typed access to fragment_no_meta_data: a progress bar and one @Bindable NoMetaDataViewModel
 * property. The getter returns the stored model, and the setter is left to the concrete binding.
 * Static factories inflate the layout or bind an existing view via ViewDataBinding's
 * inflateInternal or bind with this layout's id, and overloads without a component use
 * DataBindingUtil's default one.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.view.player.metadata.nodata.NoMetaDataViewModel;

public abstract class FragmentNoMetaDataBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  @Bindable
  protected NoMetaDataViewModel mMetaDataViewModel;

  protected FragmentNoMetaDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
  }

  @Nullable
  public NoMetaDataViewModel getMetaDataViewModel() {
    return mMetaDataViewModel;
  }

  /**
   * Abstract: the concrete binding decides how a new model is stored and announced.
   */
  public abstract void setMetaDataViewModel(@Nullable NoMetaDataViewModel metaDataViewModel);

  @NonNull
  public static FragmentNoMetaDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNoMetaDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the tree stays out of root, which is used only for layout
    // parameters.
    return ViewDataBinding.<FragmentNoMetaDataBinding>inflateInternal(inflater, R.layout.fragment_no_meta_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoMetaDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNoMetaDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNoMetaDataBinding>inflateInternal(inflater, R.layout.fragment_no_meta_data, null, false, component);
  }

  @NonNull
  public static FragmentNoMetaDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNoMetaDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs a view inflated from this layout.
    return (FragmentNoMetaDataBinding)bind(component, view, R.layout.fragment_no_meta_data);
  }
}
