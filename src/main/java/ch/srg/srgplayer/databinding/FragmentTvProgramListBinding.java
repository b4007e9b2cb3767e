/*
 * Declares the typed views of the programme list page, an empty-state view, a progress bar and a
 * list with a contextual menu, plus the page's bound view model. Callers create the binding
 * through the static inflate or bind methods, which end in ViewDataBinding for the fixed layout
 * resource. They then pass the model to setProgramListViewModel, which a subclass implements to
 * apply it. getProgramListViewModel returns whatever was last stored in the protected field.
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
import ch.srg.srgplayer.common.view.EmptyListView;
import ch.srg.srgplayer.view.tvguide.list.ProgramGuidePageViewModel;
import ch.srg.srgplayer.views.RecyclerViewWithContextualMenu;

/**
 * The one bound variable is the page's view model.
 */
public abstract class FragmentTvProgramListBinding extends ViewDataBinding {
  /**
   * Shown in place of the list when there is nothing to show, as the layout decides.
   */
  @NonNull
  public final EmptyListView emptyView;

  /**
   * Progress indicator for the page.
   */
  @NonNull
  public final ProgressBar progress;

  /**
   * The programme list; long-press menus come from this view's own type.
   */
  @NonNull
  public final RecyclerViewWithContextualMenu recyclerView;

  /**
   * The value layout expressions read; null until a subclass setter stores one.
   */
  @Bindable
  protected ProgramGuidePageViewModel mProgramListViewModel;

  /**
   * Views arrive already found by the subclass; the field count says how many observed fields it
   * tracks.
   */
  protected FragmentTvProgramListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyListView emptyView,
      ProgressBar progress,
      RecyclerViewWithContextualMenu recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.progress = progress;
    this.recyclerView = recyclerView;
  }

  /**
   * Returns the last stored model, or null before any set.
   */
  @Nullable
  public ProgramGuidePageViewModel getProgramListViewModel() {
    return mProgramListViewModel;
  }

  /**
   * Each subclass decides how storing the model updates its views.
   */
  public abstract void setProgramListViewModel(@Nullable ProgramGuidePageViewModel programListViewModel);

  /**
   * Inflates with the default component.
   */
  @NonNull
  public static FragmentTvProgramListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTvProgramListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated view is added to root.
    return ViewDataBinding.<FragmentTvProgramListBinding>inflateInternal(inflater, R.layout.fragment_tv_program_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTvProgramListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTvProgramListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the resource's root layout parameters are not applied.
    return ViewDataBinding.<FragmentTvProgramListBinding>inflateInternal(inflater, R.layout.fragment_tv_program_list, null, false, component);
  }

  @NonNull
  public static FragmentTvProgramListBinding bind(@NonNull View view) {
    // Binds to an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTvProgramListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (FragmentTvProgramListBinding)bind(component, view, R.layout.fragment_tv_program_list);
  }
}
