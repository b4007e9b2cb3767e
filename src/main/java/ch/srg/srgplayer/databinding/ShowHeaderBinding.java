/*
 * Typed handle on the views of the show_header layout and on its show variable. The inflate
 * overloads inflate R.layout.show_header, and the bind overloads wrap a view already inflated from
 * it; both use the default binding component unless one is given. ShowHeaderBindingImpl supplies
 * the views to the constructor and implements setShow, which stores the show, marks it dirty and
 * requests a rebind that later refreshes every view. getShow returns the stored value.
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
import androidx.databinding.ViewDataBinding;

import ch.srg.dataProvider.integrationlayer.data.remote.Show;
import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.view.EllipsizedTextView;
import ch.srg.srgplayer.common.view.topic.TopicColorGradient;

import com.google.android.material.button.MaterialButton;

public abstract class ShowHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView broadcastInformationBadge;

  @NonNull
  public final MaterialButton buttonToggleFavorite;

  @NonNull
  public final MaterialButton buttonToggleSubscribe;

  @NonNull
  public final EllipsizedTextView showDescription;

  @NonNull
  public final AppCompatImageView showImageBackdrop;

  @NonNull
  public final TextView showTitle;

  @NonNull
  public final TopicColorGradient topicGradientColor;

  @Bindable
  protected Show mShow;

  /**
   * The views arrive already looked up from the inflated layout. _localFieldCount is the number of
   * observable fields tracked, and ShowHeaderBindingImpl passes 0.
   */
  protected ShowHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView broadcastInformationBadge,
      MaterialButton buttonToggleFavorite,
      MaterialButton buttonToggleSubscribe,
      EllipsizedTextView showDescription,
      AppCompatImageView showImageBackdrop,
      TextView showTitle,
      TopicColorGradient topicGradientColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.broadcastInformationBadge = broadcastInformationBadge;
    this.buttonToggleFavorite = buttonToggleFavorite;
    this.buttonToggleSubscribe = buttonToggleSubscribe;
    this.showDescription = showDescription;
    this.showImageBackdrop = showImageBackdrop;
    this.showTitle = showTitle;
    this.topicGradientColor = topicGradientColor;
  }

  /**
   * Reads the field, not the views, so it returns the new show as soon as setShow returns, before
   * the scheduled rebind updates the views.
   */
  @Nullable
  public Show getShow() {
    return mShow;
  }

  /**
   * In ShowHeaderBindingImpl the views do not change inside this call; they change on the rebind
   * pass it schedules.
   */
  public abstract void setShow(@Nullable Show show);

  @NonNull
  public static ShowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters, following LayoutInflater.
    return ViewDataBinding.<ShowHeaderBinding>inflateInternal(inflater, R.layout.show_header, root, attachToRoot, component);
  }

  @NonNull
  public static ShowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload passes a null root and false, so the result is unattached and the caller adds
    // its root view to a parent.
    return ViewDataBinding.<ShowHeaderBinding>inflateInternal(inflater, R.layout.show_header, null, false, component);
  }

  @NonNull
  public static ShowHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShowHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding which layout the view came from, so the view must have been
    // inflated from show_header.
    return (ShowHeaderBinding)bind(component, view, R.layout.show_header);
  }
}
