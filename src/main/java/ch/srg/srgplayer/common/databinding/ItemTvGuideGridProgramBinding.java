/*
 * Gives typed access to the views of one programme cell of the item_tv_guide_grid_program layout:
 * the card, its foreground layout, title and time texts, and a progress bar. Three variables feed
 * it: the ProgramGridItem shown, an ItemListHandler typed on that same item, and a
 * TvGuideViewModel. Each getter returns what the matching setter last stored, null before; the
 * setters are left to subclasses. All inflate and bind overloads resolve to this layout id, using
 * the default component when none is given.
 */
package ch.srg.srgplayer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.common.R;
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler;
import ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel;
import ch.srg.srgplayer.common.viewData.ProgramGridItem;

public abstract class ItemTvGuideGridProgramBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout foregroundView;

  @NonNull
  public final ProgressBar mediaProgress;

  @NonNull
  public final CardView programCardView;

  @NonNull
  public final TextView tvProgramTime;

  @NonNull
  public final TextView tvProgramTitle;

  /**
   * Typed on ProgramGridItem, so the handler gets the same item the programItem variable holds.
   */
  @Bindable
  protected ItemListHandler<ProgramGridItem> mItemHandler;

  @Bindable
  protected ProgramGridItem mProgramItem;

  @Bindable
  protected TvGuideViewModel mTvGuideViewModel;

  /**
   * The five views are passed in alphabetical order of their field names, and each final field is
   * set once after the base constructor runs.
   */
  protected ItemTvGuideGridProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout foregroundView,
      ProgressBar mediaProgress,
      CardView programCardView,
      TextView tvProgramTime,
      TextView tvProgramTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foregroundView = foregroundView;
    this.mediaProgress = mediaProgress;
    this.programCardView = programCardView;
    this.tvProgramTime = tvProgramTime;
    this.tvProgramTitle = tvProgramTitle;
  }

  @Nullable
  public ItemListHandler<ProgramGridItem> getItemHandler() {
    return mItemHandler;
  }

  public abstract void setItemHandler(@Nullable ItemListHandler<ProgramGridItem> itemHandler);

  @Nullable
  public ProgramGridItem getProgramItem() {
    return mProgramItem;
  }

  public abstract void setProgramItem(@Nullable ProgramGridItem programItem);

  @Nullable
  public TvGuideViewModel getTvGuideViewModel() {
    return mTvGuideViewModel;
  }

  public abstract void setTvGuideViewModel(@Nullable TvGuideViewModel tvGuideViewModel);

  /**
   * The parent only gives layout parameters when attachToRoot is false, and the caller adds the
   * view.
   */
  @NonNull
  public static ItemTvGuideGridProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTvGuideGridProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTvGuideGridProgramBinding>inflateInternal(inflater, R.layout.item_tv_guide_grid_program, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTvGuideGridProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTvGuideGridProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root view is inflated without one and not attached.
    return ViewDataBinding.<ItemTvGuideGridProgramBinding>inflateInternal(inflater, R.layout.item_tv_guide_grid_program, null, false, component);
  }

  /**
   * Expects a view inflated from item_tv_guide_grid_program.
   */
  @NonNull
  public static ItemTvGuideGridProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTvGuideGridProgramBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTvGuideGridProgramBinding)bind(component, view, R.layout.item_tv_guide_grid_program);
  }
}
