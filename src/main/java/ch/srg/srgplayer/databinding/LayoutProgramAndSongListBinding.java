/*
 * Gives typed access to the layout_program_and_song_list layout. Nine views are exposed as fields,
 * two of them nullable, and one bindable variable holds the live metadata view model that the
 * layout's expressions read. inflate creates a new tree from the layout and bind wraps an existing
 * one, with the overloads that take no component passing DataBindingUtil's default component.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class LayoutProgramAndSongListBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final NestedScrollView programListNestedScrollView;

  @NonNull
  public final TextView programListTitle;

  @NonNull
  public final RecyclerView rvProgramList;

  @NonNull
  public final RecyclerView rvSongList;

  /**
   * Nullable, unlike the other views: LayoutProgramAndSongListBindingSw600dpImpl passes null for
   * both separator and songListTitle, so callers must check them before use.
   */
  @Nullable
  public final View separator;

  @NonNull
  public final LinearLayout songListBottomSheet;

  @Nullable
  public final TextView songListTitle;

  @NonNull
  public final MaterialButton songListTitleButton;

  /**
   * In LayoutProgramAndSongListBindingSw600dpImpl, its hasSongList and hasProgramList LiveData
   * drive the bottom sheet's visibility, the scroll view's bottom padding and the programme list
   * title's visibility.
   */
  @Bindable
  protected LiveMetaDataViewModel mLiveViewModel;

  /**
   * Arguments arrive in field order, and a subclass may pass null for separator and songListTitle;
   * _localFieldCount is the number of observed fields, 2 in
   * LayoutProgramAndSongListBindingSw600dpImpl.
   */
  protected LayoutProgramAndSongListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinator,
      NestedScrollView programListNestedScrollView,
      TextView programListTitle,
      RecyclerView rvProgramList,
      RecyclerView rvSongList,
      View separator,
      LinearLayout songListBottomSheet,
      TextView songListTitle,
      MaterialButton songListTitleButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.programListNestedScrollView = programListNestedScrollView;
    this.programListTitle = programListTitle;
    this.rvProgramList = rvProgramList;
    this.rvSongList = rvSongList;
    this.separator = separator;
    this.songListBottomSheet = songListBottomSheet;
    this.songListTitle = songListTitle;
    this.songListTitleButton = songListTitleButton;
  }

  @Nullable
  public LiveMetaDataViewModel getLiveViewModel() {
    return mLiveViewModel;
  }

  /**
   * In LayoutProgramAndSongListBindingSw600dpImpl this stores the model, marks bit 0x4 so both
   * LiveData blocks are read again, notifies property 26 and requests a rebind; setVariable with
   * id 26 routes here too.
   */
  public abstract void setLiveViewModel(@Nullable LiveMetaDataViewModel liveViewModel);

  @NonNull
  public static LayoutProgramAndSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProgramAndSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_program_and_song_list; with attachToRoot true the new tree also
    // becomes a child of root.
    return ViewDataBinding.<LayoutProgramAndSongListBinding>inflateInternal(inflater, R.layout.layout_program_and_song_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProgramAndSongListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProgramAndSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProgramAndSongListBinding>inflateInternal(inflater, R.layout.layout_program_and_song_list, null, false, component);
  }

  @NonNull
  public static LayoutProgramAndSongListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProgramAndSongListBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutProgramAndSongListBinding)bind(component, view, R.layout.layout_program_and_song_list);
  }
}
