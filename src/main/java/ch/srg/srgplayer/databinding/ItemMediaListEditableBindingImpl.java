/*
 * Binds the editable media list row: a FrameLayout root holding a delete indicator and a
 * foreground ConstraintLayout, into which the adaptive media row is included as a nested binding.
 * Some values drive the outer views, namely the delete indicator's visibility and the content
 * description of the included root. Others are forwarded to the nested binding (media,
 * podcast-image flag, action handler), which then runs its own bindings in the same pass. Edit
 * mode is a LiveData read as a boolean, with null counting as false, and once a lifecycle owner is
 * set, a change to its value alone reruns the mode-dependent parts.
 */
package ch.srg.srgplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import ch.srg.dataProvider.integrationlayer.data.remote.Media;
import ch.srg.srgplayer.R;
import ch.srg.srgplayer.adapters.handlers.EditableItemListHandler;
import ch.srg.srgplayer.common.data.history.MediaDisplayableUserInformation;

public class ItemMediaListEditableBindingImpl extends ItemMediaListEditableBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four binding slots: 0 is the FrameLayout root, 1 the foreground, 2 the delete indicator, and
    // 3 the binding of the layout included inside slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(1, 
        new String[] {"item_media_list_adaptive"},
        new int[] {3},
        new int[] {R.layout.item_media_list_adaptive});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final ItemMediaListAdaptiveBinding mboundView1;

  public ItemMediaListEditableBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemMediaListEditableBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observable local fields: 0 for edit mode and 1 for download status, matching the cases
    // in onFieldChange.
    super(bindingComponent, root, 2
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
    this.deleteIndicator.setTag(null);
    this.foreground.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ch.srg.srgplayer.databinding.ItemMediaListAdaptiveBinding) bindings[3];
    // Registers the included binding as a child of this one.
    setContainedBinding(this.mboundView1);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x100 is the full-rebind bit. Every mask in executeBindings contains it, so this alone
        // refreshes every outer view, and the included binding is invalidated as well.
        mDirtyFlags = 0x100L;
    }
    mboundView1.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding also counts, since this binding runs that work in
    // executeBindings.
    if (mboundView1.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable ids map to setters: 9 podcast image, 8 edit-mode description, 13 edit mode, 27
    // media, 7 description, 28 media information, 11 download status, 1 action handler. Unknown
    // ids return false.
    if (9 == variableId) {
      setDisplayPodcastImage((Boolean) variable);
    }
    else if (8 == variableId) {
      setContentDescriptionEditMode((String) variable);
    }
    else if (13 == variableId) {
      setEditModeEnable((LiveData<Boolean>) variable);
    }
    else if (27 == variableId) {
      setMedia((Media) variable);
    }
    else if (7 == variableId) {
      setContentDescription((String) variable);
    }
    else if (28 == variableId) {
      setMediaInformation((MediaDisplayableUserInformation) variable);
    }
    else if (11 == variableId) {
      setDownloadStatus((LiveData<Integer>) variable);
    }
    else if (1 == variableId) {
      setActionHandler((EditableItemListHandler<ch.srg.dataProvider.integrationlayer.data.remote.Media>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDisplayPodcastImage(@Nullable Boolean displayPodcastImage) {
    this.mDisplayPodcastImage = displayPodcastImage;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public void setContentDescriptionEditMode(@Nullable String contentDescriptionEditMode) {
    this.mContentDescriptionEditMode = contentDescriptionEditMode;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void setEditModeEnable(@Nullable LiveData<Boolean> editModeEnable) {
    // Swaps the LiveData observed in local field 0 before storing it. After that, updates to the
    // new LiveData's value mark bit 0x1 through onChangeEditModeEnable, while updates to the old
    // one no longer do.
    updateLiveDataRegistration(0, (LiveData<?>) editModeEnable);
    this.mEditModeEnable = editModeEnable;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public void setMedia(@Nullable Media media) {
    this.mMedia = media;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  public void setContentDescription(@Nullable String contentDescription) {
    this.mContentDescription = contentDescription;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  /**
   * This setter and setDownloadStatus only store the field: no dirty bit is set, no rebind is
   * requested, and executeBindings reads neither value.
   */
  @Override
  public void setMediaInformation(@Nullable MediaDisplayableUserInformation mediaInformation) {
    this.mMediaInformation = mediaInformation;
  }

  @Override
  public void setDownloadStatus(@Nullable LiveData<Integer> downloadStatus) {
    this.mDownloadStatus = downloadStatus;
  }

  @Override
  public void setActionHandler(@Nullable EditableItemListHandler<Media> actionHandler) {
    this.mActionHandler = actionHandler;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passed on so the included binding observes its own LiveData under the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    mboundView1.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeEditModeEnable((LiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeDownloadStatus((LiveData<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEditModeEnable(LiveData<Boolean> EditModeEnable, int fieldId) {
    // fieldId 0 means the LiveData's value itself changed. Returning true marks the binding as
    // needing a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDownloadStatus(LiveData<Integer> DownloadStatus, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean displayPodcastImage = mDisplayPodcastImage;
    String contentDescriptionEditMode = mContentDescriptionEditMode;
    LiveData<Boolean> editModeEnable = mEditModeEnable;
    java.lang.Boolean editModeEnableGetValue = null;
    boolean editModeRoot;
    int videoVisibility = 0;
    Media media = mMedia;
    String contentDescription = mContentDescription;
    EditableItemListHandler<Media> actionHandler = mActionHandler;

    // 0x129 covers a full rebind, the content description (0x20), the edit-mode description (0x8)
    // or edit mode (0x1). For example, with edit mode null, getValue is skipped and safeUnbox
    // gives false, so the plain content description is kept. With edit mode true, the edit-mode
    // description replaces it.
    if ((dirtyFlags & 0x129L) != 0) {
      if (editModeEnable != null) {
        // read editModeEnable.getValue()
        editModeEnableGetValue = editModeEnable.getValue();
      }

      // read safeUnbox(editModeEnable.getValue())
      editModeRoot = androidx.databinding.ViewDataBinding.safeUnbox(editModeEnableGetValue);
      if ((dirtyFlags & 0x129L) != 0) {
        if(editModeRoot) {
          dirtyFlags |= 0x400L;
        } else {
          dirtyFlags |= 0x200L;
        }
      }
      if ((dirtyFlags & 0x101L) != 0) {
        if(editModeRoot) {
          dirtyFlags |= 0x1000L;
        } else {
          dirtyFlags |= 0x800L;
        }
      }

      // read safeUnbox(editModeEnable.getValue()) ? View.VISIBLE : View.GONE
      videoVisibility = ((editModeRoot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

      // read (safeUnbox(editModeEnable.getValue())) ? contentDescriptionEditMode : contentDescription
      contentDescription = ((editModeRoot) ? (contentDescriptionEditMode) : (contentDescription));
    }

    // The bits in 0x101 are a subset of 0x129, so the visibility was always computed above when
    // this runs. Edit mode true shows the indicator; false or null hides it with GONE.
    if ((dirtyFlags & 0x101L) != 0) {
      this.deleteIndicator.setVisibility(videoVisibility);
    }
    if ((dirtyFlags & 0x129L) != 0) {
      if(getBuildSdkInt() >= 4) {
        this.mboundView1.getRoot().setContentDescription(contentDescription);
      }
    }
    // Each forward runs only when its own bit or the full-rebind bit is set. For example, setMedia
    // alone leaves 0x10, which matches 0x110 but not 0x180 or 0x104.
    if ((dirtyFlags & 0x180L) != 0) {
      this.mboundView1.setActionHandler(actionHandler);
    }
    if ((dirtyFlags & 0x104L) != 0) {
      this.mboundView1.setDisplayPodcastImage(displayPodcastImage);
    }
    if ((dirtyFlags & 0x110L) != 0) {
      this.mboundView1.setMedia(media);
    }
    // Runs the included binding's pending work now, so the values forwarded above take effect in
    // this same pass.
    executeBindingsOn(mboundView1);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
