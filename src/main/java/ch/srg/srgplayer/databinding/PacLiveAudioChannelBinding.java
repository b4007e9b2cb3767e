/*
 * Exposes R.layout.pac_live_audio_channel as a typed binding with a title TextView, a RecyclerView
 * and one bindable PacSection, and no click handler. The static inflate and bind overloads all
 * resolve to ViewDataBinding.inflateInternal or bind with that layout id. setPacSection is
 * abstract; the concrete class flags the change and schedules a rebind.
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
import ch.srg.srgplayer.common.data.pac.PacSection;

public abstract class PacLiveAudioChannelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView elementList;

  @NonNull
  public final TextView pacSectionTitle;

  /**
   * Its title is the only value the layout displays from the section.
   */
  @Bindable
  protected PacSection mPacSection;

  /**
   * The views arrive pre-resolved from the inflated layout, in the order list then title.
   */
  protected PacLiveAudioChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView elementList,
      TextView pacSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.elementList = elementList;
    this.pacSectionTitle = pacSectionTitle;
  }

  @Nullable
  public PacSection getPacSection() {
    return mPacSection;
  }

  public abstract void setPacSection(@Nullable PacSection pacSection);

  @NonNull
  public static PacLiveAudioChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PacLiveAudioChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding attached to its root.
    return ViewDataBinding.<PacLiveAudioChannelBinding>inflateInternal(inflater, R.layout.pac_live_audio_channel, root, attachToRoot, component);
  }

  @NonNull
  public static PacLiveAudioChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PacLiveAudioChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PacLiveAudioChannelBinding>inflateInternal(inflater, R.layout.pac_live_audio_channel, null, false, component);
  }

  @NonNull
  public static PacLiveAudioChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PacLiveAudioChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a pac_live_audio_channel layout, and the returned binding is
    // cast to this type.
    return (PacLiveAudioChannelBinding)bind(component, view, R.layout.pac_live_audio_channel);
  }
}
