/*
 * Gives typed access to the fragment_feature_list layout: the binding of its included default app
 * bar and the list of features. The included layout gets its own binding object, exposed as
 * appbarLayout, so its views are reached through that object rather than directly. The concrete
 * subclass supplies both through the protected constructor.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ch.srg.srgplayer.R;

public abstract class FragmentFeatureListBinding extends ViewDataBinding {
  /**
   * Nested binding of the included layout_default_app_bar.
   */
  @NonNull
  public final LayoutDefaultAppBarBinding appbarLayout;

  @NonNull
  public final RecyclerView featureList;

  protected FragmentFeatureListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDefaultAppBarBinding appbarLayout,
      RecyclerView featureList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.featureList = featureList;
  }

  @NonNull
  public static FragmentFeatureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeatureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeatureListBinding>inflateInternal(inflater, R.layout.fragment_feature_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeatureListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeatureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is not attached anywhere.
    return ViewDataBinding.<FragmentFeatureListBinding>inflateInternal(inflater, R.layout.fragment_feature_list, null, false, component);
  }

  @NonNull
  public static FragmentFeatureListBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_feature_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeatureListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFeatureListBinding)bind(component, view, R.layout.fragment_feature_list);
  }
}
