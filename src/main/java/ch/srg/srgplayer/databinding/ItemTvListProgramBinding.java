/*
 * Gives typed access to the item_tv_list_program layout. Its four views with ids become final
 * fields, and three bindable variables hold an item handler, a programme's view data and the TV
 * guide view model for the layout's expressions. Each inflate overload builds the view tree and
 * the binding in one step, while bind wraps a tree already inflated from the same layout. The
 * overloads without a component pass DataBindingUtil's default component, so every path ends in a
 * deprecated variant.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler;
import ch.srg.srgplayer.common.model.PlayProgram;
import ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel;
import ch.srg.srgplayer.common.viewData.ProgramViewData;

public abstract class ItemTvListProgramBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout foregroundView;

  @NonNull
  public final ProgressBar mediaProgress;

  @NonNull
  public final TextView tvProgramTime;

  @NonNull
  public final TextView tvProgramTitle;

  /**
   * Only the getters read these three fields here; the setters are abstract, so storing a value
   * and refreshing the views falls to the subclass.
   */
  @Bindable
  protected ItemListHandler<PlayProgram> mItemHandler;

  @Bindable
  protected ProgramViewData mProgramItem;

  @Bindable
  protected TvGuideViewModel mTvGuideViewModel;

  /**
   * The subclass finds the views first and passes them in; _localFieldCount is how many observable
   * fields it watches, which sizes the base class's listener slots.
   */
  protected ItemTvListProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout foregroundView,
      ProgressBar mediaProgress,
      TextView tvProgramTime,
      TextView tvProgramTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foregroundView = foregroundView;
    this.mediaProgress = mediaProgress;
    this.tvProgramTime = tvProgramTime;
    this.tvProgramTitle = tvProgramTitle;
  }

  @Nullable
  public ItemListHandler<PlayProgram> getItemHandler() {
    return mItemHandler;
  }

  public abstract void setItemHandler(@Nullable ItemListHandler<PlayProgram> itemHandler);

  @Nullable
  public ProgramViewData getProgramItem() {
    return mProgramItem;
  }

  public abstract void setProgramItem(@Nullable ProgramViewData programItem);

  @Nullable
  public TvGuideViewModel getTvGuideViewModel() {
    return mTvGuideViewModel;
  }

  public abstract void setTvGuideViewModel(@Nullable TvGuideViewModel tvGuideViewModel);

  @NonNull
  public static ItemTvListProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; with true, the new tree is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTvListProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTvListProgramBinding>inflateInternal(inflater, R.layout.item_tv_list_program, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTvListProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTvListProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent means the root view gets no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<ItemTvListProgramBinding>inflateInternal(inflater, R.layout.item_tv_list_program, null, false, component);
  }

  @NonNull
  public static ItemTvListProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTvListProgramBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built for view, and the cast narrows the general
    // result to this type.
    return (ItemTvListProgramBinding)bind(component, view, R.layout.item_tv_list_program);
  }
}
