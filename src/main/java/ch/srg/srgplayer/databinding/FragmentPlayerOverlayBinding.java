/*
 * Declares the typed view handles and the single view model variable for the player overlay
 * layout, along with static factories that inflate or bind that layout. Every inflate overload
 * funnels into ViewDataBinding.inflateInternal with the fragment_player_overlay layout id, and the
 * overloads without a component use DataBindingUtil's default component. The concrete subclass
 * supplies the views, implements the view model setter and turns view model data into view
 * updates.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.view.player.PlayerOverlayViewModel;
import ch.srg.srgplayer.views.PlaybackToggleButton;
import ch.srg.srgplayer.views.TouchableMotionLayout;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Subclasses pass the mapped views to the constructor once, so the public view fields are final
 * and never reassigned after construction.
 */
public abstract class FragmentPlayerOverlayBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierToggleButton;

  @NonNull
  public final ImageButton miniPlayerCloseButton;

  @NonNull
  public final ConstraintLayout miniPlayerContent;

  @NonNull
  public final ProgressBar miniPlayerProgress;

  @NonNull
  public final TextView miniPlayerTitle;

  @NonNull
  public final FragmentContainerView navHostMetaDataContainer;

  @NonNull
  public final PlaybackToggleButton playbackToggleButton;

  @NonNull
  public final TouchableMotionLayout playerOverlay;

  @NonNull
  public final MaterialToolbar playerToolbar;

  @NonNull
  public final FrameLayout toolbarContainer;

  @NonNull
  public final FragmentContainerView videoView;

  /**
   * This field is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View videoViewContainer;

  /**
   * This is the card that holds the youth protection label; the subclass binds the label text but
   * never changes the card itself.
   */
  @NonNull
  public final CardView youthProtectionOverlay;

  /**
   * This field is written only through setOverlayViewModel, and it stays null until a caller sets
   * it.
   */
  @Bindable
  protected PlayerOverlayViewModel mOverlayViewModel;

  protected FragmentPlayerOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierToggleButton, ImageButton miniPlayerCloseButton,
      ConstraintLayout miniPlayerContent, ProgressBar miniPlayerProgress, TextView miniPlayerTitle,
      FragmentContainerView navHostMetaDataContainer, PlaybackToggleButton playbackToggleButton,
      TouchableMotionLayout playerOverlay, MaterialToolbar playerToolbar,
      FrameLayout toolbarContainer, FragmentContainerView videoView, View videoViewContainer,
      CardView youthProtectionOverlay) {
    // The subclass passes 5 here, one slot for each LiveData it observes on the view model.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierToggleButton = barrierToggleButton;
    this.miniPlayerCloseButton = miniPlayerCloseButton;
    this.miniPlayerContent = miniPlayerContent;
    this.miniPlayerProgress = miniPlayerProgress;
    this.miniPlayerTitle = miniPlayerTitle;
    this.navHostMetaDataContainer = navHostMetaDataContainer;
    this.playbackToggleButton = playbackToggleButton;
    this.playerOverlay = playerOverlay;
    this.playerToolbar = playerToolbar;
    this.toolbarContainer = toolbarContainer;
    this.videoView = videoView;
    this.videoViewContainer = videoViewContainer;
    this.youthProtectionOverlay = youthProtectionOverlay;
  }

  /**
   * The implementation stores the model, marks every model-dependent binding dirty, notifies
   * listeners and schedules a rebind.
   */
  public abstract void setOverlayViewModel(@Nullable PlayerOverlayViewModel overlayViewModel);

  @Nullable
  public PlayerOverlayViewModel getOverlayViewModel() {
    // Returns the stored reference without reading any of its LiveData.
    return mOverlayViewModel;
  }

  @NonNull
  public static FragmentPlayerOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so the result matches the four-argument overload called
    // with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlayerOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is the intended parent, and attachToRoot decides whether the inflated layout is
    // added to it.
    return ViewDataBinding.<FragmentPlayerOverlayBinding>inflateInternal(inflater, R.layout.fragment_player_overlay, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayerOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlayerOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentPlayerOverlayBinding>inflateInternal(inflater, R.layout.fragment_player_overlay, null, false, component);
  }

  public static FragmentPlayerOverlayBinding bind(@NonNull View view) {
    // Binds an already inflated view from this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayerOverlayBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for the fragment_player_overlay layout, and the
    // result is cast to this type.
    return (FragmentPlayerOverlayBinding)bind(component, view, R.layout.fragment_player_overlay);
  }
}
