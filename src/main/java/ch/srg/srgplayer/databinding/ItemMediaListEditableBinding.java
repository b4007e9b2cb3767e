/*
 * Declares the binding contract for the editable media list row. It covers the bindable values the
 * row accepts: media, user information, download status and edit-mode LiveData, two content
 * descriptions, a podcast-image flag and an editable action handler. It also holds the delete
 * indicator and foreground views, plus factories that inflate or bind the item_media_list_editable
 * layout. Subclasses implement the setters and decide which ones trigger a rebind. The getters
 * here return whatever was last stored.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import ch.srg.dataProvider.integrationlayer.data.remote.Media;
import ch.srg.srgplayer.R;
import ch.srg.srgplayer.adapters.handlers.EditableItemListHandler;
import ch.srg.srgplayer.common.data.history.MediaDisplayableUserInformation;

public abstract class ItemMediaListEditableBinding extends ViewDataBinding {
  @Bindable
  protected MediaDisplayableUserInformation mMediaInformation;

  @Bindable
  protected LiveData<Integer> mDownloadStatus;

  @Bindable
  protected Media mMedia;

  @Bindable
  protected LiveData<Boolean> mEditModeEnable;

  @Bindable
  protected String mContentDescriptionEditMode;

  @Bindable
  protected Boolean mDisplayPodcastImage;

  @Bindable
  protected String mContentDescription;

  @Bindable
  protected EditableItemListHandler<Media> mActionHandler;

  /**
   * Public view references handed in by the subclass constructor, so callers can reach these views
   * without a lookup.
   */
  public final AppCompatImageView deleteIndicator;

  public final ConstraintLayout foreground;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Both views are stored
   * before any binding runs.
   */
  protected ItemMediaListEditableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView deleteIndicator, ConstraintLayout foreground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIndicator = deleteIndicator;
    this.foreground = foreground;
  }

  public abstract void setMediaInformation(@Nullable MediaDisplayableUserInformation mediaInformation);

  public abstract void setDownloadStatus(@Nullable LiveData<Integer> downloadStatus);

  public abstract void setMedia(@Nullable Media media);

  public abstract void setEditModeEnable(@Nullable LiveData<Boolean> editModeEnable);

  public abstract void setContentDescriptionEditMode(@Nullable String contentDescriptionEditMode);

  public abstract void setDisplayPodcastImage(@Nullable Boolean displayPodcastImage);

  public abstract void setContentDescription(@Nullable String contentDescription);

  public abstract void setActionHandler(@Nullable EditableItemListHandler<Media> actionHandler);

  @Nullable
  public MediaDisplayableUserInformation getMediaInformation() {
    return mMediaInformation;
  }

  @Nullable
  public LiveData<Integer> getDownloadStatus() {
    return mDownloadStatus;
  }

  @Nullable
  public Media getMedia() {
    return mMedia;
  }

  @Nullable
  public LiveData<Boolean> getEditModeEnable() {
    return mEditModeEnable;
  }

  @Nullable
  public String getContentDescriptionEditMode() {
    return mContentDescriptionEditMode;
  }

  @Nullable
  public Boolean getDisplayPodcastImage() {
    return mDisplayPodcastImage;
  }

  @Nullable
  public String getContentDescription() {
    return mContentDescription;
  }

  @Nullable
  public EditableItemListHandler<Media> getActionHandler() {
    return mActionHandler;
  }

  /**
   * Uses the default binding component. attachToRoot follows LayoutInflater rules: when true, the
   * row is added to root.
   */
  @NonNull
  public static ItemMediaListEditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the binding component explicitly. Both inflate variants with a
   * root end here, and both delegate to ViewDataBinding with the item_media_list_editable layout
   * id.
   */
  @NonNull
  @Deprecated
  public static ItemMediaListEditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMediaListEditableBinding>inflateInternal(inflater, R.layout.item_media_list_editable, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMediaListEditableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so layout parameters that depend on a parent
   * are not applied.
   */
  @NonNull
  @Deprecated
  public static ItemMediaListEditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMediaListEditableBinding>inflateInternal(inflater, R.layout.item_media_list_editable, null, false, component);
  }

  @NonNull
  public static ItemMediaListEditableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from item_media_list_editable. The cast assumes the view came
   * from that layout.
   */
  @NonNull
  @Deprecated
  public static ItemMediaListEditableBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMediaListEditableBinding)bind(component, view, R.layout.item_media_list_editable);
  }
}
