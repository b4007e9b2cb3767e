/*
 * Declares the views and bindable variables of the item_favorite layout, for a data-binding
 * subclass to fill in. The six view fields are set once in the constructor. The five variables sit
 * in protected @Bindable fields whose getters read them directly, while the setters are abstract.
 * The static inflate and bind methods all go through ViewDataBinding with R.layout.item_favorite,
 * using DataBindingUtil's default component unless a component is passed in.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import ch.srg.dataProvider.integrationlayer.data.remote.Show;
import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.data.entity.FavoriteNotificationEntity;
import ch.srg.srgplayer.view.profile.favorite.FavoriteItemHandler;

public abstract class ItemFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backgroundView;

  @NonNull
  public final ImageButton buttonToggleSubscribe;

  @NonNull
  public final AppCompatImageView deleteIndicator;

  @NonNull
  public final ConstraintLayout foregroundView;

  @NonNull
  public final AppCompatImageView showItemImage;

  @NonNull
  public final TextView title;

  /**
   * Boxed and nullable: getDisplayPodcastImage returns exactly what was stored, null included,
   * with no default.
   */
  @Bindable
  protected Boolean mDisplayPodcastImage;

  @Bindable
  protected FavoriteItemHandler mFavoriteItemHandler;

  /**
   * Holds the LiveData itself rather than its current value, so later emissions can be observed.
   */
  @Bindable
  protected LiveData<FavoriteNotificationEntity> mFavoriteNotificationEntry;

  /**
   * An ObservableBoolean, so changes to its value can be observed without calling the setter
   * again.
   */
  @Bindable
  protected ObservableBoolean mNotificationEnabled;

  @Bindable
  protected Show mShow;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * views passed in must already be resolved from the inflated layout.
   */
  protected ItemFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout backgroundView, ImageButton buttonToggleSubscribe,
      AppCompatImageView deleteIndicator, ConstraintLayout foregroundView,
      AppCompatImageView showItemImage, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.buttonToggleSubscribe = buttonToggleSubscribe;
    this.deleteIndicator = deleteIndicator;
    this.foregroundView = foregroundView;
    this.showItemImage = showItemImage;
    this.title = title;
  }

  @Nullable
  public Show getShow() {
    return mShow;
  }

  public abstract void setShow(@Nullable Show show);

  @Nullable
  public LiveData<FavoriteNotificationEntity> getFavoriteNotificationEntry() {
    return mFavoriteNotificationEntry;
  }

  public abstract void setFavoriteNotificationEntry(
      @Nullable LiveData<FavoriteNotificationEntity> favoriteNotificationEntry);

  @Nullable
  public ObservableBoolean getNotificationEnabled() {
    return mNotificationEnabled;
  }

  public abstract void setNotificationEnabled(@Nullable ObservableBoolean notificationEnabled);

  @Nullable
  public Boolean getDisplayPodcastImage() {
    return mDisplayPodcastImage;
  }

  public abstract void setDisplayPodcastImage(@Nullable Boolean displayPodcastImage);

  @Nullable
  public FavoriteItemHandler getFavoriteItemHandler() {
    return mFavoriteItemHandler;
  }

  public abstract void setFavoriteItemHandler(@Nullable FavoriteItemHandler favoriteItemHandler);

  @NonNull
  public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_favorite through ViewDataBinding, adding it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemFavoriteBinding>inflateInternal(inflater, R.layout.item_favorite, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params from XML are not resolved against a parent, and the
    // view stays detached.
    return ViewDataBinding.<ItemFavoriteBinding>inflateInternal(inflater, R.layout.item_favorite, null, false, component);
  }

  @NonNull
  public static ItemFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view through ViewDataBinding and casts the result, so the view
    // must come from item_favorite.
    return (ItemFavoriteBinding)bind(component, view, R.layout.item_favorite);
  }
}
