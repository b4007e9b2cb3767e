/*
 * Declares the typed view holder for the fragment_topic_home layout. It holds a nested binding for
 * the included default app bar, a swipe-refresh list and a topic colour gradient view, each set
 * once through the constructor. No variable is declared, so the class only hands out views. The
 * static inflate and bind methods resolve the layout id, and the short forms supply the default
 * binding component.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.view.topic.TopicColorGradient;
import ch.srg.srgplayer.views.SwipeRefreshLayoutWithRecyclerView;

public abstract class FragmentTopicHomeBinding extends ViewDataBinding {
  /**
   * A binding of its own rather than a view, so the app bar's views are reached through its
   * fields; FragmentTopicHomeBindingImpl forwards rebind and lifecycle calls to it.
   */
  @NonNull
  public final LayoutDefaultAppBarBinding appbarLayout;

  @NonNull
  public final SwipeRefreshLayoutWithRecyclerView recyclerView;

  @NonNull
  public final TopicColorGradient topicGradientColor;

  /**
   * All three arguments become final fields and cannot be swapped after construction.
   */
  protected FragmentTopicHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDefaultAppBarBinding appbarLayout,
      SwipeRefreshLayoutWithRecyclerView recyclerView,
      TopicColorGradient topicGradientColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.recyclerView = recyclerView;
    this.topicGradientColor = topicGradientColor;
  }

  @NonNull
  public static FragmentTopicHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTopicHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicHomeBinding>inflateInternal(inflater, R.layout.fragment_topic_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopicHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTopicHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach.
    return ViewDataBinding.<FragmentTopicHomeBinding>inflateInternal(inflater, R.layout.fragment_topic_home, null, false, component);
  }

  @NonNull
  public static FragmentTopicHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTopicHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_topic_home.
    return (FragmentTopicHomeBinding)bind(component, view, R.layout.fragment_topic_home);
  }
}
