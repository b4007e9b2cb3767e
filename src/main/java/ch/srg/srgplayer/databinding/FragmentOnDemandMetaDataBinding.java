/*
 * Gives typed access to the views of the on-demand media metadata layout and to the three values
 * that layout binds: download statuses, a favourite action handler and a view model. A caller gets
 * an instance from one of the static inflate methods, or from bind on a view that already exists.
 * Each of these resolves R.layout.fragment_on_demand_meta_data through ViewDataBinding and returns
 * the concrete subclass it creates, typed as this class. The view fields are fixed at construction
 * and never reassigned. The three bindable values are read through getters and changed only
 * through the abstract setters that a subclass implements.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableMap;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import at.blogc.android.views.ExpandableTextView;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.adapters.handlers.FavoriteActionHandler;
import ch.srg.srgplayer.common.view.media.MediaCapabilitiesView;
import ch.srg.srgplayer.view.player.metadata.ondemand.OnDemandMetaDataViewModel;
import ch.srg.srgplayer.view.player.metadata.ondemand.RadioHomeChannelView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Abstract because each setter is left to a subclass; the getters here only read the protected
 * fields.
 */
public abstract class FragmentOnDemandMetaDataBinding extends ViewDataBinding {
  @NonNull
  public final RadioHomeChannelView buttonRadioChannelHome;

  @NonNull
  public final AppCompatImageView collapseToggleButton;

  @NonNull
  public final FloatingActionButton fabDownload;

  @NonNull
  public final TextView mediaBadge;

  @NonNull
  public final TextView mediaTimeAndRemainingTime;

  @NonNull
  public final RecyclerView mpaRelatedContentContainer;

  @NonNull
  public final TextView mpaRelatedContentHeader;

  @NonNull
  public final MediaCapabilitiesView playerMediaInformations;

  /**
   * This holds the binding of an included layout, not a plain view, so that layout's own views and
   * variables are reached through it.
   */
  @NonNull
  public final ShowMetadataBinding showMetadata;

  @NonNull
  public final TextView srgImageCopyright;

  @NonNull
  public final ExpandableTextView srgMediaDescription;

  @NonNull
  public final TextView srgMediaTitle;

  /**
   * An ObservableMap from string keys to integer values, which can notify listeners when entries
   * change; it is null until something assigns it.
   */
  @Bindable
  protected ObservableMap<String, Integer> mDownloadStatuses;

  @Bindable
  protected FavoriteActionHandler mFavoriteActionHandler;

  @Bindable
  protected OnDemandMetaDataViewModel mOnDemandViewModel;

  /**
   * Stores each view once. _localFieldCount is handed to ViewDataBinding, which sizes its table of
   * observed fields from it.
   */
  protected FragmentOnDemandMetaDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioHomeChannelView buttonRadioChannelHome,
      AppCompatImageView collapseToggleButton,
      FloatingActionButton fabDownload,
      TextView mediaBadge,
      TextView mediaTimeAndRemainingTime,
      RecyclerView mpaRelatedContentContainer,
      TextView mpaRelatedContentHeader,
      MediaCapabilitiesView playerMediaInformations,
      ShowMetadataBinding showMetadata,
      TextView srgImageCopyright,
      ExpandableTextView srgMediaDescription,
      TextView srgMediaTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRadioChannelHome = buttonRadioChannelHome;
    this.collapseToggleButton = collapseToggleButton;
    this.fabDownload = fabDownload;
    this.mediaBadge = mediaBadge;
    this.mediaTimeAndRemainingTime = mediaTimeAndRemainingTime;
    this.mpaRelatedContentContainer = mpaRelatedContentContainer;
    this.mpaRelatedContentHeader = mpaRelatedContentHeader;
    this.playerMediaInformations = playerMediaInformations;
    this.showMetadata = showMetadata;
    this.srgImageCopyright = srgImageCopyright;
    this.srgMediaDescription = srgMediaDescription;
    this.srgMediaTitle = srgMediaTitle;
  }

  /**
   * Returns the field as it stands, without copying it; the result is null when no map has been
   * set.
   */
  @Nullable
  public ObservableMap<String, Integer> getDownloadStatuses() {
    return mDownloadStatuses;
  }

  /**
   * Abstract: how the map is stored and applied to the views is left to the concrete subclass.
   */
  public abstract void setDownloadStatuses(@Nullable ObservableMap<String, Integer> downloadStatuses);

  @Nullable
  public FavoriteActionHandler getFavoriteActionHandler() {
    return mFavoriteActionHandler;
  }

  public abstract void setFavoriteActionHandler(@Nullable FavoriteActionHandler favoriteActionHandler);

  @Nullable
  public OnDemandMetaDataViewModel getOnDemandViewModel() {
    return mOnDemandViewModel;
  }

  public abstract void setOnDemandViewModel(@Nullable OnDemandMetaDataViewModel onDemandViewModel);

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true the inflated view is added to
   * root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentOnDemandMetaDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnDemandMetaDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into the given parent and returns the binding for its
    // root view, typed by the explicit type argument.
    return ViewDataBinding.<FragmentOnDemandMetaDataBinding>inflateInternal(inflater, R.layout.fragment_on_demand_meta_data, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view comes back detached and without parent layout parameters.
   */
  @NonNull
  public static FragmentOnDemandMetaDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnDemandMetaDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnDemandMetaDataBinding>inflateInternal(inflater, R.layout.fragment_on_demand_meta_data, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static FragmentOnDemandMetaDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnDemandMetaDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells DataBindingUtil which binding to build for the view; the result is typed
    // as ViewDataBinding, hence the cast back to this class.
    return (FragmentOnDemandMetaDataBinding)bind(component, view, R.layout.fragment_on_demand_meta_data);
  }
}
