/*
 * Declares the typed view holder for the fragment_tv_guide_home layout. The app bar, tab row and
 * toolbar are non-null, while the program description container and view pager are marked
 * nullable, so a layout variant may omit either. Each view is set once through the constructor,
 * and no variable is bound. The static inflate and bind methods resolve the layout id, and the
 * short forms supply the default binding component.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import ch.srg.srgplayer.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentTvGuideHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  /**
   * May be null, so check before placing a fragment in it.
   */
  @Nullable
  public final FragmentContainerView programDescriptionContainer;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * May be null, so check before use.
   */
  @Nullable
  public final ViewPager2 viewPager;

  /**
   * Nullable views are accepted as null and stored as they are.
   */
  protected FragmentTvGuideHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar,
      FragmentContainerView programDescriptionContainer,
      TabLayout tabs,
      MaterialToolbar toolbar,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.programDescriptionContainer = programDescriptionContainer;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentTvGuideHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTvGuideHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and the attach flag are passed through to the inflater.
    return ViewDataBinding.<FragmentTvGuideHomeBinding>inflateInternal(inflater, R.layout.fragment_tv_guide_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTvGuideHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTvGuideHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root null and attach false, so the caller adds the view to a parent.
    return ViewDataBinding.<FragmentTvGuideHomeBinding>inflateInternal(inflater, R.layout.fragment_tv_guide_home, null, false, component);
  }

  @NonNull
  public static FragmentTvGuideHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTvGuideHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_tv_guide_home.
    return (FragmentTvGuideHomeBinding)bind(component, view, R.layout.fragment_tv_guide_home);
  }
}
