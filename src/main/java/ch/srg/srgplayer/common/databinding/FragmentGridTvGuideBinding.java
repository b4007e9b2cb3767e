/*
 * Gives typed access to the views of the fragment_grid_tv_guide layout and to the
 * GridTvGuideViewModel the layout binds to. Every inflate overload ends in inflateInternal with
 * that layout id, and bind wraps a view already inflated from it; the overloads without a
 * component pass the default component from DataBindingUtil. The three RecyclerViews, for
 * channels, programme grid and timeline, and the other views are fixed at construction; only the
 * view model changes afterwards, through setGridViewModel.
 */
package ch.srg.srgplayer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ch.srg.srgplayer.common.R;
import ch.srg.srgplayer.common.view.EmptyListView;
import ch.srg.srgplayer.common.view.tvguide.grid.GridTvGuideViewModel;

public abstract class FragmentGridTvGuideBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView channelList;

  @NonNull
  public final AppCompatImageView channelListShadow;

  @NonNull
  public final EmptyListView emptyView;

  @NonNull
  public final View nowIndicator;

  @NonNull
  public final RecyclerView programsGrid;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView timelineList;

  /**
   * Holds the value given to setGridViewModel; getGridViewModel returns null until one is set.
   */
  @Bindable
  protected GridTvGuideViewModel mGridViewModel;

  protected FragmentGridTvGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView channelList,
      AppCompatImageView channelListShadow,
      EmptyListView emptyView,
      View nowIndicator,
      RecyclerView programsGrid,
      ProgressBar progress,
      RecyclerView timelineList) {
    // The base class constructor runs first with the root view and the count of observed fields;
    // the view fields are final and are set once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.channelList = channelList;
    this.channelListShadow = channelListShadow;
    this.emptyView = emptyView;
    this.nowIndicator = nowIndicator;
    this.programsGrid = programsGrid;
    this.progress = progress;
    this.timelineList = timelineList;
  }

  @Nullable
  public GridTvGuideViewModel getGridViewModel() {
    return mGridViewModel;
  }

  public abstract void setGridViewModel(@Nullable GridTvGuideViewModel gridViewModel);

  /**
   * With attachToRoot false the parent only supplies layout parameters, and the caller adds the
   * root view itself.
   */
  @NonNull
  public static FragmentGridTvGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGridTvGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGridTvGuideBinding>inflateInternal(inflater, R.layout.fragment_grid_tv_guide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGridTvGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGridTvGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from one and is not attached.
    return ViewDataBinding.<FragmentGridTvGuideBinding>inflateInternal(inflater, R.layout.fragment_grid_tv_guide, null, false, component);
  }

  @NonNull
  public static FragmentGridTvGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGridTvGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGridTvGuideBinding)bind(component, view, R.layout.fragment_grid_tv_guide);
  }
}
