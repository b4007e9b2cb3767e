/*
 * Typed access to fragment_live_meta_data: a spinner, two image buttons, two text views, a
 * constraint layout, a card view and the binding of an included program-and-song list layout. Two
 * @Bindable properties, a ChannelData and a LiveMetaDataViewModel, are read here and written
 * through abstract setters that the concrete binding supplies. Static factories inflate the layout
 * or bind an existing view through ViewDataBinding's inflateInternal or bind with this layout's
 * id. Overloads without a component use DataBindingUtil's default one.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.data.channel.ChannelData;
import ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataViewModel;

public abstract class FragmentLiveMetaDataBinding extends ViewDataBinding {
  @NonNull
  public final Spinner audioRadioSelection;

  @NonNull
  public final ImageButton buttonOpenShow;

  @NonNull
  public final ImageButton buttonToggleFavorite;

  @NonNull
  public final TextView currentProgramTimeTable;

  @NonNull
  public final TextView currentProgramTitle;

  @NonNull
  public final ConstraintLayout currentProgramView;

  /**
   * A binding, not a view: the included list layout's views are reached through it.
   */
  @NonNull
  public final LayoutProgramAndSongListBinding programAndSongListLayout;

  @NonNull
  public final CardView radioRegionalView;

  @Bindable
  protected ChannelData mChannelData;

  @Bindable
  protected LiveMetaDataViewModel mLiveViewModel;

  /**
   * Eight views follow the three base arguments, each stored in a final field; only subclasses
   * call this.
   */
  protected FragmentLiveMetaDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner audioRadioSelection,
      ImageButton buttonOpenShow,
      ImageButton buttonToggleFavorite,
      TextView currentProgramTimeTable,
      TextView currentProgramTitle,
      ConstraintLayout currentProgramView,
      LayoutProgramAndSongListBinding programAndSongListLayout,
      CardView radioRegionalView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioRadioSelection = audioRadioSelection;
    this.buttonOpenShow = buttonOpenShow;
    this.buttonToggleFavorite = buttonToggleFavorite;
    this.currentProgramTimeTable = currentProgramTimeTable;
    this.currentProgramTitle = currentProgramTitle;
    this.currentProgramView = currentProgramView;
    this.programAndSongListLayout = programAndSongListLayout;
    this.radioRegionalView = radioRegionalView;
  }

  @Nullable
  public ChannelData getChannelData() {
    return mChannelData;
  }

  /**
   * Left to the concrete binding; getChannelData returns whatever was last stored in mChannelData.
   */
  public abstract void setChannelData(@Nullable ChannelData channelData);

  @Nullable
  public LiveMetaDataViewModel getLiveViewModel() {
    return mLiveViewModel;
  }

  public abstract void setLiveViewModel(@Nullable LiveMetaDataViewModel liveViewModel);

  @NonNull
  public static FragmentLiveMetaDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveMetaDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root serves only as a source of layout parameters.
    return ViewDataBinding.<FragmentLiveMetaDataBinding>inflateInternal(inflater, R.layout.fragment_live_meta_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveMetaDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveMetaDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveMetaDataBinding>inflateInternal(inflater, R.layout.fragment_live_meta_data, null, false, component);
  }

  @NonNull
  public static FragmentLiveMetaDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveMetaDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, or the cast throws.
    return (FragmentLiveMetaDataBinding)bind(component, view, R.layout.fragment_live_meta_data);
  }
}
