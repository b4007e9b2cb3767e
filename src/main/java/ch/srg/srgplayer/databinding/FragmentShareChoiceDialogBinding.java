/*
 * Declares the three views of the share choice dialog layout, two buttons and a title TextView,
 * plus one bindable Media. A subclass implements setMedia; getMedia only returns the stored field.
 * Static inflate and bind factories tie the class to R.layout.fragment_share_choice_dialog.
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

import ch.srg.dataProvider.integrationlayer.data.remote.Media;
import ch.srg.srgplayer.R;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentShareChoiceDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton shareFromPosition;

  @NonNull
  public final MaterialButton shareFromStart;

  @NonNull
  public final TextView title;

  /**
   * The media the layout reads from; it is null until a value is stored.
   */
  @Bindable
  protected Media mMedia;

  /**
   * View arguments are stored in the order given, so a subclass must pass shareFromPosition before
   * shareFromStart.
   */
  protected FragmentShareChoiceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton shareFromPosition,
      MaterialButton shareFromStart,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareFromPosition = shareFromPosition;
    this.shareFromStart = shareFromStart;
    this.title = title;
  }

  @Nullable
  public Media getMedia() {
    return mMedia;
  }

  public abstract void setMedia(@Nullable Media media);

  /**
   * root provides layout params; with attachToRoot true the view is also added to it.
   */
  @NonNull
  public static FragmentShareChoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShareChoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShareChoiceDialogBinding>inflateInternal(inflater, R.layout.fragment_share_choice_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareChoiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShareChoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShareChoiceDialogBinding>inflateInternal(inflater, R.layout.fragment_share_choice_dialog, null, false, component);
  }

  @NonNull
  public static FragmentShareChoiceDialogBinding bind(@NonNull View view) {
    // view must be the root of a fragment_share_choice_dialog layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShareChoiceDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShareChoiceDialogBinding)bind(component, view, R.layout.fragment_share_choice_dialog);
  }
}
