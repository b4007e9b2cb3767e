/*
 * Declares the views and inputs of the search settings layout. The views are button toggle groups
 * with their buttons and labels, a radio group with five radio buttons, three switches, a progress
 * bar, a scroll view, separators, and the clear, close, show and topic buttons. There are five
 * bindable values: aggregations, media params, two SpannableString button titles and a
 * PlayResponse status. Static inflate and bind factories create an instance from
 * R.layout.fragment_search_settings. A subclass hands the views over through the protected
 * constructor and implements the setters, while callers read views straight from the public
 * fields.
 */
package ch.srg.srgplayer.databinding;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.dataProvider.integrationlayer.data.remote.MediaAggregations;
import ch.srg.dataProvider.integrationlayer.data.remote.SearchParams.MediaParams;
import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.data.PlayResponse;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class FragmentSearchSettingsBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null and is set once by the constructor, so it stays valid
   * for the life of the binding.
   */
  @NonNull
  public final MaterialButton clearFilters;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final MaterialButton contentSortByDate;

  @NonNull
  public final MaterialButton contentSortByRelevance;

  /**
   * The contentSortBy, contentType and duration fields each pair a MaterialButtonToggleGroup with
   * MaterialButton fields and a TextView sharing the same name prefix.
   */
  @NonNull
  public final MaterialButtonToggleGroup contentSortBySelection;

  @NonNull
  public final TextView contentSortByTitle;

  @NonNull
  public final MaterialButton contentTypeAll;

  @NonNull
  public final MaterialButton contentTypeAudio;

  @NonNull
  public final MaterialButtonToggleGroup contentTypeSelection;

  @NonNull
  public final TextView contentTypeTitle;

  @NonNull
  public final MaterialButton contentTypeVideo;

  @NonNull
  public final MaterialButton durationAll;

  @NonNull
  public final MaterialButton durationLong;

  @NonNull
  public final MaterialButtonToggleGroup durationSelection;

  @NonNull
  public final MaterialButton durationShort;

  @NonNull
  public final TextView durationTitle;

  /**
   * A Guideline is a ConstraintLayout positioning helper and draws nothing itself.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final View lastSeparator;

  /**
   * RadioGroup keeps at most one of its RadioButton children checked.
   */
  @NonNull
  public final RadioGroup periodSelection;

  @NonNull
  public final RadioButton radioButtonNone;

  @NonNull
  public final RadioButton radioButtonPreviousWeek;

  @NonNull
  public final RadioButton radioButtonThisWeek;

  @NonNull
  public final RadioButton radioButtonToday;

  @NonNull
  public final RadioButton radioButtonYesterday;

  /**
   * A ProgressBar and a ScrollView are exposed so callers can drive them directly; no bindable
   * value here refers to them.
   */
  @NonNull
  public final ProgressBar refreshing;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialButton showButton;

  @NonNull
  public final SwitchMaterial switchCanDownload;

  @NonNull
  public final SwitchMaterial switchHasSubtitles;

  @NonNull
  public final SwitchMaterial switchPlayableAbroad;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titleSeparator;

  @NonNull
  public final MaterialButton topicButton;

  /**
   * The bindable inputs are protected so that subclasses can write them. Their public getters
   * return them as is, with no rebind.
   */
  @Bindable
  protected MediaAggregations mAggregations;

  @Bindable
  protected MediaParams mMediaParams;

  /**
   * showButtonTitle and topicButtonTitle are SpannableString, so styled spans in the text are
   * kept.
   */
  @Bindable
  protected SpannableString mShowButtonTitle;

  @Bindable
  protected PlayResponse mStatus;

  @Bindable
  protected SpannableString mTopicButtonTitle;

  /**
   * _localFieldCount sizes the observer slots kept by ViewDataBinding. The view arguments are
   * stored exactly as given, so a subclass must pass them in this parameter order.
   */
  protected FragmentSearchSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton clearFilters,
      MaterialButton closeButton,
      MaterialButton contentSortByDate,
      MaterialButton contentSortByRelevance,
      MaterialButtonToggleGroup contentSortBySelection,
      TextView contentSortByTitle,
      MaterialButton contentTypeAll,
      MaterialButton contentTypeAudio,
      MaterialButtonToggleGroup contentTypeSelection,
      TextView contentTypeTitle,
      MaterialButton contentTypeVideo,
      MaterialButton durationAll,
      MaterialButton durationLong,
      MaterialButtonToggleGroup durationSelection,
      MaterialButton durationShort,
      TextView durationTitle,
      Guideline guideline3,
      View lastSeparator,
      RadioGroup periodSelection,
      RadioButton radioButtonNone,
      RadioButton radioButtonPreviousWeek,
      RadioButton radioButtonThisWeek,
      RadioButton radioButtonToday,
      RadioButton radioButtonYesterday,
      ProgressBar refreshing,
      ScrollView scrollView,
      MaterialButton showButton,
      SwitchMaterial switchCanDownload,
      SwitchMaterial switchHasSubtitles,
      SwitchMaterial switchPlayableAbroad,
      TextView textView,
      TextView title,
      View titleSeparator,
      MaterialButton topicButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearFilters = clearFilters;
    this.closeButton = closeButton;
    this.contentSortByDate = contentSortByDate;
    this.contentSortByRelevance = contentSortByRelevance;
    this.contentSortBySelection = contentSortBySelection;
    this.contentSortByTitle = contentSortByTitle;
    this.contentTypeAll = contentTypeAll;
    this.contentTypeAudio = contentTypeAudio;
    this.contentTypeSelection = contentTypeSelection;
    this.contentTypeTitle = contentTypeTitle;
    this.contentTypeVideo = contentTypeVideo;
    this.durationAll = durationAll;
    this.durationLong = durationLong;
    this.durationSelection = durationSelection;
    this.durationShort = durationShort;
    this.durationTitle = durationTitle;
    this.guideline3 = guideline3;
    this.lastSeparator = lastSeparator;
    this.periodSelection = periodSelection;
    this.radioButtonNone = radioButtonNone;
    this.radioButtonPreviousWeek = radioButtonPreviousWeek;
    this.radioButtonThisWeek = radioButtonThisWeek;
    this.radioButtonToday = radioButtonToday;
    this.radioButtonYesterday = radioButtonYesterday;
    this.refreshing = refreshing;
    this.scrollView = scrollView;
    this.showButton = showButton;
    this.switchCanDownload = switchCanDownload;
    this.switchHasSubtitles = switchHasSubtitles;
    this.switchPlayableAbroad = switchPlayableAbroad;
    this.textView = textView;
    this.title = title;
    this.titleSeparator = titleSeparator;
    this.topicButton = topicButton;
  }

  /**
   * Returns the field unchanged; it is null until a value has been stored.
   */
  @Nullable
  public MediaAggregations getAggregations() {
    return mAggregations;
  }

  /**
   * Abstract: a subclass decides how the value is stored and how the views are refreshed. The same
   * holds for the other four setters.
   */
  public abstract void setAggregations(@Nullable MediaAggregations aggregations);

  @Nullable
  public MediaParams getMediaParams() {
    return mMediaParams;
  }

  public abstract void setMediaParams(@Nullable MediaParams mediaParams);

  @Nullable
  public SpannableString getShowButtonTitle() {
    return mShowButtonTitle;
  }

  public abstract void setShowButtonTitle(@Nullable SpannableString showButtonTitle);

  @Nullable
  public PlayResponse getStatus() {
    return mStatus;
  }

  public abstract void setStatus(@Nullable PlayResponse status);

  @Nullable
  public SpannableString getTopicButtonTitle() {
    return mTopicButtonTitle;
  }

  public abstract void setTopicButtonTitle(@Nullable SpannableString topicButtonTitle);

  /**
   * Passes the default DataBindingComponent, which is null unless one has been set through
   * DataBindingUtil. root supplies layout params, and attachToRoot decides whether the inflated
   * view is added to it.
   */
  @NonNull
  public static FragmentSearchSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The only layout id used here is fragment_search_settings; inflateInternal returns the
    // binding for that layout.
    return ViewDataBinding.<FragmentSearchSettingsBinding>inflateInternal(inflater, R.layout.fragment_search_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout params apply and the view is not attached.
   */
  @NonNull
  public static FragmentSearchSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false for parent and attach, the same as the no-parent overload above.
    return ViewDataBinding.<FragmentSearchSettingsBinding>inflateInternal(inflater, R.layout.fragment_search_settings, null, false, component);
  }

  /**
   * view must be the root of a fragment_search_settings layout.
   */
  @NonNull
  public static FragmentSearchSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (FragmentSearchSettingsBinding)bind(component, view, R.layout.fragment_search_settings);
  }
}
