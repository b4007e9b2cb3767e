/*
 * Declares what a binding for the program_detail_actions layout exposes: a play button, a
 * programme action handler and a TV guide view model. The two implementations shown below share
 * this contract and contain the same binding logic. The static inflate overloads create a view
 * from the layout, and the bind overloads attach to an existing view. They use DataBindingUtil's
 * default component when none is passed.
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

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.view.tvguide.ProgramDetailActionHandler;
import ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class ProgramDetailActionsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonPlay;

  @Bindable
  protected ProgramDetailActionHandler mProgramHandler;

  @Bindable
  protected TvGuideViewModel mTvGuideViewModel;

  /**
   * Both implementations pass a local field count of 1, the slot that observes the view model's
   * playable LiveData.
   */
  protected ProgramDetailActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPlay = buttonPlay;
  }

  @Nullable
  public ProgramDetailActionHandler getProgramHandler() {
    return mProgramHandler;
  }

  public abstract void setProgramHandler(@Nullable ProgramDetailActionHandler programHandler);

  @Nullable
  public TvGuideViewModel getTvGuideViewModel() {
    return mTvGuideViewModel;
  }

  public abstract void setTvGuideViewModel(@Nullable TvGuideViewModel tvGuideViewModel);

  @NonNull
  public static ProgramDetailActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgramDetailActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.program_detail_actions and attaches it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ProgramDetailActionsBinding>inflateInternal(inflater, R.layout.program_detail_actions, root, attachToRoot, component);
  }

  @NonNull
  public static ProgramDetailActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgramDetailActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view is left detached.
    return ViewDataBinding.<ProgramDetailActionsBinding>inflateInternal(inflater, R.layout.program_detail_actions, null, false, component);
  }

  @NonNull
  public static ProgramDetailActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgramDetailActionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from program_detail_actions.
    return (ProgramDetailActionsBinding)bind(component, view, R.layout.program_detail_actions);
  }
}
