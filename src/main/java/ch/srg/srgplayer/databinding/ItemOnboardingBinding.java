/*
 * Declares the typed views of one onboarding item, a title and an icon, plus its two bound
 * variables: the item's data and a handler for actions on it. Callers get the binding through the
 * static inflate or bind methods and then call both abstract setters. A subclass implements those
 * setters to apply the values. Each getter returns the protected field as last stored, or null
 * before the first set.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler;
import ch.srg.srgplayer.data.onboarding.OnboardingData;

/**
 * Both variables are typed to OnboardingData, so the handler acts on the same item type the
 * binding shows.
 */
public abstract class ItemOnboardingBinding extends ViewDataBinding {
  /**
   * Title of the item.
   */
  @NonNull
  public final AppCompatTextView onboardTitle;

  /**
   * Icon of the item.
   */
  @NonNull
  public final AppCompatImageView onboardingIcon;

  /**
   * Read by layout expressions; null until setActionHandler stores one.
   */
  @Bindable
  protected ItemListHandler<OnboardingData> mActionHandler;

  /**
   * The item shown; null until setOnboardingData stores one.
   */
  @Bindable
  protected OnboardingData mOnboardingData;

  /**
   * The subclass finds the views and passes them in with its observed field count.
   */
  protected ItemOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView onboardTitle,
      AppCompatImageView onboardingIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onboardTitle = onboardTitle;
    this.onboardingIcon = onboardingIcon;
  }

  /**
   * Last stored handler, or null.
   */
  @Nullable
  public ItemListHandler<OnboardingData> getActionHandler() {
    return mActionHandler;
  }

  /**
   * A subclass decides how a new handler reaches the views.
   */
  public abstract void setActionHandler(@Nullable ItemListHandler<OnboardingData> actionHandler);

  /**
   * Last stored item, or null.
   */
  @Nullable
  public OnboardingData getOnboardingData() {
    return mOnboardingData;
  }

  /**
   * A subclass decides which views change when the item is set.
   */
  public abstract void setOnboardingData(@Nullable OnboardingData onboardingData);

  /**
   * Uses the default component.
   */
  @NonNull
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; root also supplies layout parameters, as a
    // list parent would.
    return ViewDataBinding.<ItemOnboardingBinding>inflateInternal(inflater, R.layout.item_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the resource's root layout parameters are not applied.
    return ViewDataBinding.<ItemOnboardingBinding>inflateInternal(inflater, R.layout.item_onboarding, null, false, component);
  }

  @NonNull
  public static ItemOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of a view inflated from this layout.
    return (ItemOnboardingBinding)bind(component, view, R.layout.item_onboarding);
  }
}
