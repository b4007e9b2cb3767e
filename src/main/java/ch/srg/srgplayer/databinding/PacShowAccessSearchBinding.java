/*
 * Declares what a binding for the pac_show_access_search layout exposes: radio and TV buttons, the
 * section title view, a section handler, the section and a radio-availability value. The getters
 * return their fields as stored; the subclass implements the setters. The static inflate overloads
 * create a view from the layout, and the bind overloads attach to a view that already exists.
 * Without an explicit component, both use DataBindingUtil's default.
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
import androidx.lifecycle.LiveData;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.data.pac.PacSection;
import ch.srg.srgplayer.common.view.pac.PacSectionHandler;

import com.google.android.material.button.MaterialButton;

public abstract class PacShowAccessSearchBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonRadio;

  @NonNull
  public final MaterialButton buttonTv;

  @NonNull
  public final TextView pacSectionTitle;

  @Bindable
  protected PacSectionHandler mActionHandler;

  /**
   * Held as a LiveData holder rather than a plain Boolean. getRadioAvailable returns the holder,
   * not its current value, and either may be null.
   */
  @Bindable
  protected LiveData<Boolean> mRadioAvailable;

  @Bindable
  protected PacSection mSection;

  /**
   * The three views come in already located in the layout, and the base constructor receives the
   * count of observable slots to track.
   */
  protected PacShowAccessSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonRadio,
      MaterialButton buttonTv,
      TextView pacSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRadio = buttonRadio;
    this.buttonTv = buttonTv;
    this.pacSectionTitle = pacSectionTitle;
  }

  @Nullable
  public PacSectionHandler getActionHandler() {
    return mActionHandler;
  }

  public abstract void setActionHandler(@Nullable PacSectionHandler actionHandler);

  @Nullable
  public LiveData<Boolean> getRadioAvailable() {
    return mRadioAvailable;
  }

  /**
   * Abstract, so the subclass decides how a new holder is observed and applied to the views.
   */
  public abstract void setRadioAvailable(@Nullable LiveData<Boolean> radioAvailable);

  @Nullable
  public PacSection getSection() {
    return mSection;
  }

  public abstract void setSection(@Nullable PacSection section);

  @NonNull
  public static PacShowAccessSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PacShowAccessSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.pac_show_access_search, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<PacShowAccessSearchBinding>inflateInternal(inflater, R.layout.pac_show_access_search, root, attachToRoot, component);
  }

  @NonNull
  public static PacShowAccessSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PacShowAccessSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment give a detached view hierarchy.
    return ViewDataBinding.<PacShowAccessSearchBinding>inflateInternal(inflater, R.layout.pac_show_access_search, null, false, component);
  }

  @NonNull
  public static PacShowAccessSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PacShowAccessSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to pac_show_access_search.
    return (PacShowAccessSearchBinding)bind(component, view, R.layout.pac_show_access_search);
  }
}
