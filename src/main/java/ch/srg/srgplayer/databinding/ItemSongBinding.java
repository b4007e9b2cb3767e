/*
 * Abstract binding for the item_song layout: it exposes four views as public final fields and
 * holds three bindable variables, a click handler, the live metadata view model and the Song. The
 * constructor only stores the views handed in by the concrete binding. Setters are abstract so
 * that class can mark dirty state, and getters read the protected fields. All inflate and bind
 * overloads end in ViewDataBinding with R.layout.item_song, and the short forms use
 * DataBindingUtil's default component.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.dataProvider.integrationlayer.data.remote.Song;
import ch.srg.srgplayer.R;
import ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataViewModel;
import ch.srg.srgplayer.view.player.metadata.live.SongLogAdapter;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ItemSongBinding extends ViewDataBinding {
  /**
   * The views are fixed for the binding's lifetime; only the variables below change between
   * binding passes.
   */
  @NonNull
  public final LottieAnimationView animatedWave;

  @NonNull
  public final TextView artist;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView songTitle;

  /**
   * Protected so the concrete binding can read these directly when it binds.
   */
  @Bindable
  protected SongLogAdapter.SongClickHandler mClickHandler;

  @Bindable
  protected LiveMetaDataViewModel mLiveViewModel;

  @Bindable
  protected Song mSong;

  protected ItemSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animatedWave, TextView artist, TextView date, TextView songTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedWave = animatedWave;
    this.artist = artist;
    this.date = date;
    this.songTitle = songTitle;
  }

  public abstract void setClickHandler(@Nullable SongLogAdapter.SongClickHandler clickHandler);

  @Nullable
  public SongLogAdapter.SongClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setLiveViewModel(@Nullable LiveMetaDataViewModel liveViewModel);

  @Nullable
  public LiveMetaDataViewModel getLiveViewModel() {
    return mLiveViewModel;
  }

  public abstract void setSong(@Nullable Song song);

  @Nullable
  public Song getSong() {
    return mSong;
  }

  @NonNull
  public static ItemSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Use this instead of the deprecated overload unless a specific binding component is required.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSongBinding>inflateInternal(inflater, R.layout.item_song, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSongBinding>inflateInternal(inflater, R.layout.item_song, null, false, component);
  }

  @NonNull
  public static ItemSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSongBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind resolving an ItemSongBinding for R.layout.item_song.
    return (ItemSongBinding)bind(component, view, R.layout.item_song);
  }
}
