/*
 * Holds a bindable section description string for the item_section_description layout. It creates
 * the binding by inflating R.layout.item_section_description or by binding a view inflated from
 * it. No view is exposed as a field. The string is stored through the abstract setter that the
 * concrete subclass implements, and the getter returns whatever was last stored. Each inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;

public abstract class ItemSectionDescriptionBinding extends ViewDataBinding {
  /**
   * Null until a value is set, and the getter returns it as stored.
   */
  @Bindable
  protected String mSectionDescription;

  protected ItemSectionDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public String getSectionDescription() {
    return mSectionDescription;
  }

  public abstract void setSectionDescription(@Nullable String sectionDescription);

  @NonNull
  public static ItemSectionDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short form passes DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSectionDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSectionDescriptionBinding>inflateInternal(inflater, R.layout.item_section_description, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSectionDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSectionDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the root view.
    return ViewDataBinding.<ItemSectionDescriptionBinding>inflateInternal(inflater, R.layout.item_section_description, null, false, component);
  }

  @NonNull
  public static ItemSectionDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSectionDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSectionDescriptionBinding)bind(component, view, R.layout.item_section_description);
  }
}
