/*
 * Declares the typed views of the TV guide list layout, a channel list and a pager of programme
 * pages, and the static ways to get its binding. Each overload without a component passes the
 * default component to its deprecated twin. That twin asks ViewDataBinding to inflate, or bind,
 * the fixed layout resource and returns the binding the library builds for it.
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
import androidx.viewpager2.widget.ViewPager2;

import ch.srg.srgplayer.R;

/**
 * Holds no variables; callers only use the two views.
 */
public abstract class FragmentTvGuideListBinding extends ViewDataBinding {
  /**
   * Channel selector shown above the pages.
   */
  @NonNull
  public final RecyclerView channelList;

  /**
   * Pages of programmes, one page each.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Subclasses pass views they found in the inflated tree; the local field count says how many
   * observed fields they track.
   */
  protected FragmentTvGuideListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView channelList,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelList = channelList;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentTvGuideListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTvGuideListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; either way root supplies the layout
    // parameters.
    return ViewDataBinding.<FragmentTvGuideListBinding>inflateInternal(inflater, R.layout.fragment_tv_guide_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTvGuideListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTvGuideListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout parameters from the resource are not applied.
    return ViewDataBinding.<FragmentTvGuideListBinding>inflateInternal(inflater, R.layout.fragment_tv_guide_list, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout.
   */
  @NonNull
  public static FragmentTvGuideListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTvGuideListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of this layout.
    return (FragmentTvGuideListBinding)bind(component, view, R.layout.fragment_tv_guide_list);
  }
}
