/*
 * Gives typed access to the fragment_general_information layout: a text view for the information,
 * a button that dismisses it, and one layout variable, the status message. The message lives in
 * the protected @Bindable field. The getter only reads that field, and the setter is left abstract
 * for the concrete binding. Callers create the binding with inflate or bind, then hand it a
 * message through setStatusMessage.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.model.Status;

public abstract class FragmentGeneralInformationBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonDismissGeneralInformation;

  @NonNull
  public final TextView generalInformation;

  /**
   * Written only by the concrete binding. It stays null until a message is set.
   */
  @Bindable
  protected Status.Message mStatusMessage;

  protected FragmentGeneralInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonDismissGeneralInformation,
      TextView generalInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDismissGeneralInformation = buttonDismissGeneralInformation;
    this.generalInformation = generalInformation;
  }

  @Nullable
  public Status.Message getStatusMessage() {
    // Returns the last stored message, or null if none was set.
    return mStatusMessage;
  }

  /**
   * Abstract here. This is how a new message reaches the layout.
   */
  public abstract void setStatusMessage(@Nullable Status.Message statusMessage);

  @NonNull
  public static FragmentGeneralInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGeneralInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGeneralInformationBinding>inflateInternal(inflater, R.layout.fragment_general_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGeneralInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGeneralInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentGeneralInformationBinding>inflateInternal(inflater, R.layout.fragment_general_information, null, false, component);
  }

  @NonNull
  public static FragmentGeneralInformationBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_general_information.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGeneralInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGeneralInformationBinding)bind(component, view, R.layout.fragment_general_information);
  }
}
