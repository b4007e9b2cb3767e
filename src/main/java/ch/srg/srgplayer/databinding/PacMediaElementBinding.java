/*
 * Declares what a binding for the pac_media_element layout exposes: the section title view, plus a
 * media item, a section, a section handler and a show-title flag. Each getter returns its field as
 * stored; the subclass implements the setters. The static inflate and bind overloads create an
 * instance either by inflating the layout or by attaching to a view that already exists. When no
 * component is given, they pass DataBindingUtil's default component.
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
import ch.srg.srgplayer.common.data.pac.PacSection;
import ch.srg.srgplayer.common.view.pac.PacSectionHandler;

public abstract class PacMediaElementBinding extends ViewDataBinding {
  @NonNull
  public final TextView pacSectionTitle;

  @Bindable
  protected PacSectionHandler mActionHandler;

  @Bindable
  protected Boolean mDisplayShowTitle;

  @Bindable
  protected Media mMedia;

  @Bindable
  protected PacSection mPacSection;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots it tracks. The
   * title view arrives already located in the inflated layout.
   */
  protected PacMediaElementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pacSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pacSectionTitle = pacSectionTitle;
  }

  @Nullable
  public PacSectionHandler getActionHandler() {
    return mActionHandler;
  }

  /**
   * Abstract, so the subclass decides whether storing a handler also schedules a view update.
   */
  public abstract void setActionHandler(@Nullable PacSectionHandler actionHandler);

  @Nullable
  public Boolean getDisplayShowTitle() {
    return mDisplayShowTitle;
  }

  public abstract void setDisplayShowTitle(@Nullable Boolean displayShowTitle);

  @Nullable
  public Media getMedia() {
    return mMedia;
  }

  public abstract void setMedia(@Nullable Media media);

  @Nullable
  public PacSection getPacSection() {
    return mPacSection;
  }

  public abstract void setPacSection(@Nullable PacSection pacSection);

  @NonNull
  public static PacMediaElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PacMediaElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.pac_media_element into root, attaching it only when attachToRoot is true,
    // and returns the binding created for that layout.
    return ViewDataBinding.<PacMediaElementBinding>inflateInternal(inflater, R.layout.pac_media_element, root, attachToRoot, component);
  }

  @NonNull
  public static PacMediaElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PacMediaElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false inflates a detached view.
    return ViewDataBinding.<PacMediaElementBinding>inflateInternal(inflater, R.layout.pac_media_element, null, false, component);
  }

  @NonNull
  public static PacMediaElementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PacMediaElementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from pac_media_element.
    return (PacMediaElementBinding)bind(component, view, R.layout.pac_media_element);
  }
}
