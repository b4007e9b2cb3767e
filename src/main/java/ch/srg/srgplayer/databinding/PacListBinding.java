/*
 * Exposes R.layout.pac_list as a typed binding. It holds the section title TextView and the
 * element RecyclerView, plus three bindable variables: a click handler for PacSection, a Boolean
 * overview flag and the PacSection itself. All static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with that layout id. The setters are abstract; a
 * concrete class marks each change and schedules the rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler;
import ch.srg.srgplayer.common.data.pac.PacSection;

public abstract class PacListBinding extends ViewDataBinding {
  /**
   * No binding step touches this list beyond mapping it, so its adapter and content must be set
   * from outside.
   */
  @NonNull
  public final RecyclerView elementList;

  /**
   * Shows the section title and receives the click that is forwarded to the handler.
   */
  @NonNull
  public final TextView pacSectionTitle;

  @Bindable
  protected ItemListHandler<PacSection> mActionHandler;

  /**
   * A Boolean object, so it can be null. The click path treats null as false.
   */
  @Bindable
  protected Boolean mHasOverview;

  @Bindable
  protected PacSection mPacSection;

  /**
   * The views arrive already looked up from the inflated layout, in the order list then title.
   */
  protected PacListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView elementList,
      TextView pacSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.elementList = elementList;
    this.pacSectionTitle = pacSectionTitle;
  }

  @Nullable
  public ItemListHandler<PacSection> getActionHandler() {
    return mActionHandler;
  }

  public abstract void setActionHandler(@Nullable ItemListHandler<PacSection> actionHandler);

  @Nullable
  public Boolean getHasOverview() {
    return mHasOverview;
  }

  public abstract void setHasOverview(@Nullable Boolean hasOverview);

  @Nullable
  public PacSection getPacSection() {
    return mPacSection;
  }

  public abstract void setPacSection(@Nullable PacSection pacSection);

  @NonNull
  public static PacListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PacListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.pac_list and returns the binding attached to its root
    // view.
    return ViewDataBinding.<PacListBinding>inflateInternal(inflater, R.layout.pac_list, root, attachToRoot, component);
  }

  @NonNull
  public static PacListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root stays detached and has no container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PacListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PacListBinding>inflateInternal(inflater, R.layout.pac_list, null, false, component);
  }

  @NonNull
  public static PacListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PacListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a pac_list layout, and the returned binding is cast
    // to this type.
    return (PacListBinding)bind(component, view, R.layout.pac_list);
  }
}
