/*
 * Provides the data binding for the TV guide grid's time label layout. Its static inflate and bind
 * methods create or attach the binding for that layout, and a concrete subclass implements
 * setTimeline to push a ProgramTimeLine into the views. The views are reachable through the final
 * timeLabel field.
 */
package ch.srg.srgplayer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.common.R;
import ch.srg.srgplayer.common.viewData.ProgramTimeLine;

public abstract class ItemTvGuideGridTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView timeLabel;

  /**
   * Holds the value passed to setTimeline by the subclass; getTimeline returns it, and it stays
   * null until a timeline is set.
   */
  @Bindable
  protected ProgramTimeLine mTimeline;

  protected ItemTvGuideGridTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView timeLabel) {
    // The local field count tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.timeLabel = timeLabel;
  }

  @Nullable
  public ProgramTimeLine getTimeline() {
    return mTimeline;
  }

  public abstract void setTimeline(@Nullable ProgramTimeLine timeline);

  @NonNull
  public static ItemTvGuideGridTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set in DataBindingUtil and hands off to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTvGuideGridTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_tv_guide_grid_time into a binding; root and attachToRoot work as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ItemTvGuideGridTimeBinding>inflateInternal(inflater, R.layout.item_tv_guide_grid_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTvGuideGridTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTvGuideGridTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the view detached, so the caller must add it to a
    // parent.
    return ViewDataBinding.<ItemTvGuideGridTimeBinding>inflateInternal(inflater, R.layout.item_tv_guide_grid_time, null, false, component);
  }

  @NonNull
  public static ItemTvGuideGridTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTvGuideGridTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an already inflated view and casts it to this
    // type.
    return (ItemTvGuideGridTimeBinding)bind(component, view, R.layout.item_tv_guide_grid_time);
  }
}
