/*
 * Gives typed access to the two text views of the item_crew_role layout, role and names; the
 * layout has no bound variables, so the views are filled through these fields. The inflate
 * overloads all go through inflateInternal with that layout id, and bind attaches to a view
 * already inflated from it.
 */
package ch.srg.srgplayer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.common.R;

public abstract class ItemCrewRoleBinding extends ViewDataBinding {
  @NonNull
  public final TextView names;

  @NonNull
  public final TextView role;

  /**
   * The views arrive in the order names, then role; the implementing subclass passes each from its
   * own index in the mapped views.
   */
  protected ItemCrewRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView names,
      TextView role) {
    super(_bindingComponent, _root, _localFieldCount);
    this.names = names;
    this.role = role;
  }

  @NonNull
  public static ItemCrewRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCrewRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCrewRoleBinding>inflateInternal(inflater, R.layout.item_crew_role, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCrewRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCrewRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view where it
    // wants it.
    return ViewDataBinding.<ItemCrewRoleBinding>inflateInternal(inflater, R.layout.item_crew_role, null, false, component);
  }

  @NonNull
  public static ItemCrewRoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCrewRoleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCrewRoleBinding)bind(component, view, R.layout.item_crew_role);
  }
}
