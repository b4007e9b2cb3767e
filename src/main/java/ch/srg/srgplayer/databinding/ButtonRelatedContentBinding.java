/*
 * Declares the data-binding class for the button_related_content layout. It holds one text view
 * and two bindable variables, the related content and a click handler, whose setters a subclass
 * implements. The static inflate and bind methods all go through ViewDataBinding with a binding
 * component, using DataBindingUtil's default component when none is given, and cast the result to
 * this type.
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

import ch.srg.dataProvider.integrationlayer.data.remote.RelatedContent;
import ch.srg.srgplayer.R;
import ch.srg.srgplayer.view.player.metadata.ondemand.RelatedContentAdapter;

public abstract class ButtonRelatedContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView relatedContentButtonItem;

  /**
   * Read back by the getters below. The subclass setters assign both fields and request a rebind.
   */
  @Bindable
  protected RelatedContent mRelatedContent;

  @Bindable
  protected RelatedContentAdapter.ClickHandler mHandler;

  protected ButtonRelatedContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView relatedContentButtonItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relatedContentButtonItem = relatedContentButtonItem;
  }

  /**
   * Implementations store the value and schedule a rebind, so going through this setter rather
   * than the field keeps the view in step.
   */
  public abstract void setRelatedContent(@Nullable RelatedContent relatedContent);

  @Nullable
  public RelatedContent getRelatedContent() {
    return mRelatedContent;
  }

  public abstract void setHandler(@Nullable RelatedContentAdapter.ClickHandler handler);

  @Nullable
  public RelatedContentAdapter.ClickHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ButtonRelatedContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, no attaching, default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ButtonRelatedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonRelatedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attachToRoot is passed straight to inflateInternal, which
    // handles attaching.
    return ViewDataBinding.<ButtonRelatedContentBinding>inflateInternal(inflater, R.layout.button_related_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ButtonRelatedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ButtonRelatedContentBinding>inflateInternal(inflater, R.layout.button_related_content, null, false, component);
  }

  @NonNull
  public static ButtonRelatedContentBinding bind(@NonNull View view) {
    // Uses the default component, the same one the non-deprecated inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ButtonRelatedContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout ID on the given view and casts it to this
    // type.
    return (ButtonRelatedContentBinding)bind(component, view, R.layout.button_related_content);
  }
}
