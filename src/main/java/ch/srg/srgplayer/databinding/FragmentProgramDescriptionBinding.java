/*
 * Exposes the views of the programme description layout: an image with a play button and a shadow
 * overlay, title, time, lead, description, crew list and badges, plus two included layouts for
 * actions and show metadata. Beside them sit two bindable values, a programme action handler and a
 * TV guide view model. These are read through getters and set only through abstract setters that a
 * subclass implements. Every static inflate or bind method routes to ViewDataBinding with
 * R.layout.fragment_program_description and casts the result to this type. The overloads without a
 * component pass DataBindingUtil's default one.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.view.media.MediaCapabilitiesView;
import ch.srg.srgplayer.common.view.media.MediaImageViewLegacy;
import ch.srg.srgplayer.common.view.tvguide.ProgramDetailActionHandler;
import ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel;

public abstract class FragmentProgramDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bottomSheetGrabber;

  @NonNull
  public final TextView mediaBadge;

  @NonNull
  public final MediaCapabilitiesView playerMediaInformations;

  /**
   * This holds the binding of an included layout rather than a view; the action views are reached
   * through it.
   */
  @NonNull
  public final ProgramDetailActionsBinding programActions;

  @NonNull
  public final RecyclerView programCrewMemberList;

  @NonNull
  public final TextView programDescription;

  @NonNull
  public final TextView programDurationAndAttributes;

  @NonNull
  public final MediaImageViewLegacy programImage;

  @NonNull
  public final ImageButton programImagePlayButton;

  @NonNull
  public final View programImageShadowOverlay;

  @NonNull
  public final TextView programLead;

  @NonNull
  public final TextView programSeasonAndEpisode;

  @NonNull
  public final TextView programSubtitle;

  @NonNull
  public final TextView programTime;

  @NonNull
  public final TextView programTitle;

  @NonNull
  public final TextView programYouthProtectionColor;

  /**
   * Also the binding of an included layout, of the same type that the on-demand metadata layout
   * holds.
   */
  @NonNull
  public final ShowMetadataBinding showMetadata;

  @NonNull
  public final TextView srgImageCopyright;

  @Bindable
  protected ProgramDetailActionHandler mProgramHandler;

  @Bindable
  protected TvGuideViewModel mTvGuideViewModel;

  /**
   * Each of the eighteen arguments is stored in the field of the same name and never reassigned.
   */
  protected FragmentProgramDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bottomSheetGrabber,
      TextView mediaBadge,
      MediaCapabilitiesView playerMediaInformations,
      ProgramDetailActionsBinding programActions,
      RecyclerView programCrewMemberList,
      TextView programDescription,
      TextView programDurationAndAttributes,
      MediaImageViewLegacy programImage,
      ImageButton programImagePlayButton,
      View programImageShadowOverlay,
      TextView programLead,
      TextView programSeasonAndEpisode,
      TextView programSubtitle,
      TextView programTime,
      TextView programTitle,
      TextView programYouthProtectionColor,
      ShowMetadataBinding showMetadata,
      TextView srgImageCopyright) {
    // _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetGrabber = bottomSheetGrabber;
    this.mediaBadge = mediaBadge;
    this.playerMediaInformations = playerMediaInformations;
    this.programActions = programActions;
    this.programCrewMemberList = programCrewMemberList;
    this.programDescription = programDescription;
    this.programDurationAndAttributes = programDurationAndAttributes;
    this.programImage = programImage;
    this.programImagePlayButton = programImagePlayButton;
    this.programImageShadowOverlay = programImageShadowOverlay;
    this.programLead = programLead;
    this.programSeasonAndEpisode = programSeasonAndEpisode;
    this.programSubtitle = programSubtitle;
    this.programTime = programTime;
    this.programTitle = programTitle;
    this.programYouthProtectionColor = programYouthProtectionColor;
    this.showMetadata = showMetadata;
    this.srgImageCopyright = srgImageCopyright;
  }

  /**
   * Returns the current handler as it is; the result is null when none has been set.
   */
  @Nullable
  public ProgramDetailActionHandler getProgramHandler() {
    return mProgramHandler;
  }

  /**
   * Abstract: storing and applying the handler is left to the concrete subclass.
   */
  public abstract void setProgramHandler(@Nullable ProgramDetailActionHandler programHandler);

  @Nullable
  public TvGuideViewModel getTvGuideViewModel() {
    return mTvGuideViewModel;
  }

  /**
   * The getter above only reads mTvGuideViewModel, so it reflects a new model only once the
   * subclass's setter assigns that field.
   */
  public abstract void setTvGuideViewModel(@Nullable TvGuideViewModel tvGuideViewModel);

  @NonNull
  public static FragmentProgramDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root joins root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProgramDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<FragmentProgramDescriptionBinding>inflateInternal(inflater, R.layout.fragment_program_description, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProgramDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProgramDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back unattached and without parent layout parameters.
    return ViewDataBinding.<FragmentProgramDescriptionBinding>inflateInternal(inflater, R.layout.fragment_program_description, null, false, component);
  }

  @NonNull
  public static FragmentProgramDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProgramDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells DataBindingUtil which binding to create for the view; the cast narrows
    // the ViewDataBinding it returns.
    return (FragmentProgramDescriptionBinding)bind(component, view, R.layout.fragment_program_description);
  }
}
