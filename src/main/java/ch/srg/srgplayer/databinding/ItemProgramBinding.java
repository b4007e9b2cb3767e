/*
 * Abstract base for the program list item binding. It holds the eight views of the item_program
 * layout as final fields, along with three bindable variables: a click handler, a live view model
 * and a Program. Getters return the stored fields. Writing goes through the abstract setters that
 * a subclass implements. Every static inflate and bind entry point ends in ViewDataBinding with
 * R.layout.item_program, using either the default component or one passed in.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.dataProvider.integrationlayer.data.remote.Program;
import ch.srg.srgplayer.R;
import ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataViewModel;
import ch.srg.srgplayer.view.player.metadata.live.ProgramListAdapter;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ItemProgramBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animatedWave;

  @NonNull
  public final CardView cardViewProgramItem;

  @NonNull
  public final ConstraintLayout foregroundView;

  @NonNull
  public final ProgressBar mediaProgress;

  @NonNull
  public final AppCompatImageView programItemImage;

  @NonNull
  public final View programItemImageShadow;

  @NonNull
  public final TextView tvProgramTime;

  @NonNull
  public final TextView tvProgramTitle;

  @Bindable
  protected ProgramListAdapter.ProgramClickHandler mHandler;

  @Bindable
  protected LiveMetaDataViewModel mLiveViewModel;

  @Bindable
  protected Program mProgram;

  /**
   * The subclass supplies the views in this parameter order, and passes its observable field count
   * to the base class.
   */
  protected ItemProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animatedWave, CardView cardViewProgramItem,
      ConstraintLayout foregroundView, ProgressBar mediaProgress, AppCompatImageView programItemImage,
      View programItemImageShadow, TextView tvProgramTime, TextView tvProgramTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedWave = animatedWave;
    this.cardViewProgramItem = cardViewProgramItem;
    this.foregroundView = foregroundView;
    this.mediaProgress = mediaProgress;
    this.programItemImage = programItemImage;
    this.programItemImageShadow = programItemImageShadow;
    this.tvProgramTime = tvProgramTime;
    this.tvProgramTitle = tvProgramTitle;
  }

  /**
   * A subclass must store the handler in mHandler for getHandler to return it.
   */
  public abstract void setHandler(@Nullable ProgramListAdapter.ProgramClickHandler handler);

  @Nullable
  public ProgramListAdapter.ProgramClickHandler getHandler() {
    return mHandler;
  }

  public abstract void setLiveViewModel(@Nullable LiveMetaDataViewModel liveViewModel);

  @Nullable
  public LiveMetaDataViewModel getLiveViewModel() {
    return mLiveViewModel;
  }

  public abstract void setProgram(@Nullable Program program);

  @Nullable
  public Program getProgram() {
    return mProgram;
  }

  @NonNull
  public static ItemProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, and attachToRoot is forwarded to the inflation
    // unchanged.
    return ViewDataBinding.<ItemProgramBinding>inflateInternal(inflater, R.layout.item_program, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the result is never attached. The caller must add the root
    // view itself.
    return ViewDataBinding.<ItemProgramBinding>inflateInternal(inflater, R.layout.item_program, null, false, component);
  }

  public static ItemProgramBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProgramBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with the layout id, then casts the result to this type.
    return (ItemProgramBinding)bind(component, view, R.layout.item_program);
  }
}
