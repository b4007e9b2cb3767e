/*
 * Maps Android layout resource ids and view tags to the data binding classes of this module's
 * layouts, and maps numeric binding property ids back to their names. A layout id is first turned
 * by INTERNAL_LAYOUT_ID_LOOKUP into a dense internal number from 1 to 73. That number picks one of
 * two switch methods, each holding up to fifty layouts. The tag on the root view then picks
 * between the default layout and any qualified variant such as sw600dp, w840dp or sw600dp-land.
 * getLayoutId goes the other way, from a tag string to a layout resource id, through
 * InnerLayoutIdLookup, while convertBrIdToString reads names from InnerBrLookup, and
 * collectDependencies lists two further mappers beside this one.
 */
package ch.srg.srgplayer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.databinding.ActivityMainBindingImpl;
import ch.srg.srgplayer.databinding.ButtonRelatedContentBindingImpl;
import ch.srg.srgplayer.databinding.FragmentAudioHomeBindingImpl;
import ch.srg.srgplayer.databinding.FragmentFeatureListBindingImpl;
import ch.srg.srgplayer.databinding.FragmentGeneralInformationBindingImpl;
import ch.srg.srgplayer.databinding.FragmentListBindingImpl;
import ch.srg.srgplayer.databinding.FragmentListWithAppbarAndLateralMarginBindingImpl;
import ch.srg.srgplayer.databinding.FragmentListWithAppbarBindingImpl;
import ch.srg.srgplayer.databinding.FragmentLiveMetaDataBindingImpl;
import ch.srg.srgplayer.databinding.FragmentMediaByDateBindingImpl;
import ch.srg.srgplayer.databinding.FragmentMicroPageBindingImpl;
import ch.srg.srgplayer.databinding.FragmentNoMetaDataBindingImpl;
import ch.srg.srgplayer.databinding.FragmentOnDemandMetaDataBindingImpl;
import ch.srg.srgplayer.databinding.FragmentOnboardingBindingImpl;
import ch.srg.srgplayer.databinding.FragmentOnboardingPageBindingImpl;
import ch.srg.srgplayer.databinding.FragmentPlayerOverlayBindingImpl;
import ch.srg.srgplayer.databinding.FragmentProgramDescriptionBindingImpl;
import ch.srg.srgplayer.databinding.FragmentSearchBindingImpl;
import ch.srg.srgplayer.databinding.FragmentSearchHomeBindingImpl;
import ch.srg.srgplayer.databinding.FragmentSearchInListBindingImpl;
import ch.srg.srgplayer.databinding.FragmentSearchSettingsBindingImpl;
import ch.srg.srgplayer.databinding.FragmentSettingsHomeBindingImpl;
import ch.srg.srgplayer.databinding.FragmentShareChoiceDialogBindingImpl;
import ch.srg.srgplayer.databinding.FragmentShowAccessHomeBindingImpl;
import ch.srg.srgplayer.databinding.FragmentShowAccessTabsBindingImpl;
import ch.srg.srgplayer.databinding.FragmentShowDetailBindingImpl;
import ch.srg.srgplayer.databinding.FragmentShowListBindingImpl;
import ch.srg.srgplayer.databinding.FragmentShowTeaserOverviewBindingImpl;
import ch.srg.srgplayer.databinding.FragmentShowTeaserOverviewBindingSw600dpImpl;
import ch.srg.srgplayer.databinding.FragmentStyleMediaListBindingImpl;
import ch.srg.srgplayer.databinding.FragmentTopicHomeBindingImpl;
import ch.srg.srgplayer.databinding.FragmentTvGuideHomeBindingImpl;
import ch.srg.srgplayer.databinding.FragmentTvGuideHomeBindingW840dpImpl;
import ch.srg.srgplayer.databinding.FragmentTvGuideListBindingImpl;
import ch.srg.srgplayer.databinding.FragmentTvProgramListBindingImpl;
import ch.srg.srgplayer.databinding.FragmentUserNotificationListBindingImpl;
import ch.srg.srgplayer.databinding.FragmentUserProfileHomeBindingImpl;
import ch.srg.srgplayer.databinding.HeroStageViewBindingImpl;
import ch.srg.srgplayer.databinding.ItemFavoriteBindingImpl;
import ch.srg.srgplayer.databinding.ItemLiveBindingImpl;
import ch.srg.srgplayer.databinding.ItemLiveChannelBindingImpl;
import ch.srg.srgplayer.databinding.ItemMediaElementBindingImpl;
import ch.srg.srgplayer.databinding.ItemMediaListAdaptiveBindingImpl;
import ch.srg.srgplayer.databinding.ItemMediaListAdaptiveBindingSw600dpImpl;
import ch.srg.srgplayer.databinding.ItemMediaListEditableBindingImpl;
import ch.srg.srgplayer.databinding.ItemMediaListEditableBindingSw600dpImpl;
import ch.srg.srgplayer.databinding.ItemMediaListHorizontalBindingImpl;
import ch.srg.srgplayer.databinding.ItemMediaListVerticalBindingImpl;
import ch.srg.srgplayer.databinding.ItemMediaListVerticalBindingSw600dpImpl;
import ch.srg.srgplayer.databinding.ItemOnboardingBindingImpl;
import ch.srg.srgplayer.databinding.ItemProfileBindingImpl;
import ch.srg.srgplayer.databinding.ItemProfileHeaderBindingImpl;
import ch.srg.srgplayer.databinding.ItemProfileNotificationsBindingImpl;
import ch.srg.srgplayer.databinding.ItemProgramBindingImpl;
import ch.srg.srgplayer.databinding.ItemSearchHeaderBindingImpl;
import ch.srg.srgplayer.databinding.ItemSearchResultShowListBindingImpl;
import ch.srg.srgplayer.databinding.ItemSectionDescriptionBindingImpl;
import ch.srg.srgplayer.databinding.ItemShowBindingImpl;
import ch.srg.srgplayer.databinding.ItemShowTeaserHeaderBindingImpl;
import ch.srg.srgplayer.databinding.ItemShowTeaserHeaderBindingSw600dpImpl;
import ch.srg.srgplayer.databinding.ItemSongBindingImpl;
import ch.srg.srgplayer.databinding.ItemTopicBindingImpl;
import ch.srg.srgplayer.databinding.ItemTvGuideListChannelSelectorBindingImpl;
import ch.srg.srgplayer.databinding.ItemTvListProgramBindingImpl;
import ch.srg.srgplayer.databinding.ItemUserNotificationBindingImpl;
import ch.srg.srgplayer.databinding.LayoutDefaultAppBarBindingImpl;
import ch.srg.srgplayer.databinding.LayoutProgramAndSongListBindingImpl;
import ch.srg.srgplayer.databinding.LayoutProgramAndSongListBindingSw600dpImpl;
import ch.srg.srgplayer.databinding.PacHeroStageBindingImpl;
import ch.srg.srgplayer.databinding.PacItemHeroStageBindingImpl;
import ch.srg.srgplayer.databinding.PacListBindingImpl;
import ch.srg.srgplayer.databinding.PacListBindingSw600dpImpl;
import ch.srg.srgplayer.databinding.PacLiveAudioChannelBindingImpl;
import ch.srg.srgplayer.databinding.PacLiveBindingImpl;
import ch.srg.srgplayer.databinding.PacMediaElementBindingImpl;
import ch.srg.srgplayer.databinding.PacMediaElementBindingSw600dpImpl;
import ch.srg.srgplayer.databinding.PacShowAccessHomeBindingImpl;
import ch.srg.srgplayer.databinding.PacShowAccessSearchBindingImpl;
import ch.srg.srgplayer.databinding.PacShowElementBindingImpl;
import ch.srg.srgplayer.databinding.PacShowElementBindingSw600dpImpl;
import ch.srg.srgplayer.databinding.ProgramDetailActionsBindingImpl;
import ch.srg.srgplayer.databinding.ProgramDetailActionsBindingSw600dpImpl;
import ch.srg.srgplayer.databinding.ShowHeaderBindingImpl;
import ch.srg.srgplayer.databinding.ShowHeaderBindingSw600dpImpl;
import ch.srg.srgplayer.databinding.ShowHeaderBindingSw600dpLandImpl;
import ch.srg.srgplayer.databinding.ShowMetadataBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The public lookups answer null or 0 for input this mapper does not know. They throw only when a
 * layout it does know meets a missing or unexpected tag. Ids of other layouts therefore pass
 * through quietly, while a view whose tag disagrees with its layout id is reported at once.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout it does not handle, so no constant may be 0. The numbers
   * must also stay dense. getDataBinder picks the switch method from them by (id - 1) / 50, so a
   * gap or a reordering can send a layout to a method that has no case for it.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_BUTTONRELATEDCONTENT = 2;

  private static final int LAYOUT_FRAGMENTAUDIOHOME = 3;

  private static final int LAYOUT_FRAGMENTFEATURELIST = 4;

  private static final int LAYOUT_FRAGMENTGENERALINFORMATION = 5;

  private static final int LAYOUT_FRAGMENTLIST = 6;

  private static final int LAYOUT_FRAGMENTLISTWITHAPPBAR = 7;

  private static final int LAYOUT_FRAGMENTLISTWITHAPPBARANDLATERALMARGIN = 8;

  private static final int LAYOUT_FRAGMENTLIVEMETADATA = 9;

  private static final int LAYOUT_FRAGMENTMEDIABYDATE = 10;

  private static final int LAYOUT_FRAGMENTMICROPAGE = 11;

  private static final int LAYOUT_FRAGMENTNOMETADATA = 12;

  private static final int LAYOUT_FRAGMENTONDEMANDMETADATA = 13;

  private static final int LAYOUT_FRAGMENTONBOARDING = 14;

  private static final int LAYOUT_FRAGMENTONBOARDINGPAGE = 15;

  private static final int LAYOUT_FRAGMENTPLAYEROVERLAY = 16;

  private static final int LAYOUT_FRAGMENTPROGRAMDESCRIPTION = 17;

  private static final int LAYOUT_FRAGMENTSEARCH = 18;

  private static final int LAYOUT_FRAGMENTSEARCHHOME = 19;

  private static final int LAYOUT_FRAGMENTSEARCHINLIST = 20;

  private static final int LAYOUT_FRAGMENTSEARCHSETTINGS = 21;

  private static final int LAYOUT_FRAGMENTSETTINGSHOME = 22;

  private static final int LAYOUT_FRAGMENTSHARECHOICEDIALOG = 23;

  private static final int LAYOUT_FRAGMENTSHOWACCESSHOME = 24;

  private static final int LAYOUT_FRAGMENTSHOWACCESSTABS = 25;

  private static final int LAYOUT_FRAGMENTSHOWDETAIL = 26;

  private static final int LAYOUT_FRAGMENTSHOWLIST = 27;

  /**
   * One internal number covers every resource variant of a layout. For
   * fragment_show_teaser_overview, the default and the sw600dp file both use 28, and only the view
   * tag decides which binding class is built.
   */
  private static final int LAYOUT_FRAGMENTSHOWTEASEROVERVIEW = 28;

  private static final int LAYOUT_FRAGMENTSTYLEMEDIALIST = 29;

  private static final int LAYOUT_FRAGMENTTOPICHOME = 30;

  /**
   * fragment_tv_guide_home has a default file and a w840dp file, and both are reached through this
   * single number 31.
   */
  private static final int LAYOUT_FRAGMENTTVGUIDEHOME = 31;

  private static final int LAYOUT_FRAGMENTTVGUIDELIST = 32;

  private static final int LAYOUT_FRAGMENTTVPROGRAMLIST = 33;

  private static final int LAYOUT_FRAGMENTUSERNOTIFICATIONLIST = 34;

  private static final int LAYOUT_FRAGMENTUSERPROFILEHOME = 35;

  /**
   * Number 36 is the only case the View[] overload of getDataBinder handles. The single-view path
   * also builds this binding, wrapping its one view into an array.
   */
  private static final int LAYOUT_HEROSTAGEVIEW = 36;

  private static final int LAYOUT_ITEMFAVORITE = 37;

  private static final int LAYOUT_ITEMLIVE = 38;

  private static final int LAYOUT_ITEMLIVECHANNEL = 39;

  private static final int LAYOUT_ITEMMEDIAELEMENT = 40;

  private static final int LAYOUT_ITEMMEDIALISTADAPTIVE = 41;

  private static final int LAYOUT_ITEMMEDIALISTEDITABLE = 42;

  private static final int LAYOUT_ITEMMEDIALISTHORIZONTAL = 43;

  private static final int LAYOUT_ITEMMEDIALISTVERTICAL = 44;

  private static final int LAYOUT_ITEMONBOARDING = 45;

  private static final int LAYOUT_ITEMPROFILE = 46;

  private static final int LAYOUT_ITEMPROFILEHEADER = 47;

  private static final int LAYOUT_ITEMPROFILENOTIFICATIONS = 48;

  private static final int LAYOUT_ITEMPROGRAM = 49;

  /**
   * Number 50 is the last one routed to internalGetViewDataBinding0, since (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ITEMSEARCHHEADER = 50;

  /**
   * Number 51 is the first one routed to internalGetViewDataBinding1, since (51 - 1) / 50 = 1.
   * Moving a layout across this boundary means moving its case to the other method as well;
   * otherwise the lookup falls through to null.
   */
  private static final int LAYOUT_ITEMSEARCHRESULTSHOWLIST = 51;

  private static final int LAYOUT_ITEMSECTIONDESCRIPTION = 52;

  private static final int LAYOUT_ITEMSHOW = 53;

  private static final int LAYOUT_ITEMSHOWTEASERHEADER = 54;

  private static final int LAYOUT_ITEMSONG = 55;

  private static final int LAYOUT_ITEMTOPIC = 56;

  private static final int LAYOUT_ITEMTVGUIDELISTCHANNELSELECTOR = 57;

  private static final int LAYOUT_ITEMTVLISTPROGRAM = 58;

  private static final int LAYOUT_ITEMUSERNOTIFICATION = 59;

  private static final int LAYOUT_LAYOUTDEFAULTAPPBAR = 60;

  private static final int LAYOUT_LAYOUTPROGRAMANDSONGLIST = 61;

  private static final int LAYOUT_PACHEROSTAGE = 62;

  private static final int LAYOUT_PACITEMHEROSTAGE = 63;

  private static final int LAYOUT_PACLIST = 64;

  private static final int LAYOUT_PACLIVE = 65;

  private static final int LAYOUT_PACLIVEAUDIOCHANNEL = 66;

  private static final int LAYOUT_PACMEDIAELEMENT = 67;

  private static final int LAYOUT_PACSHOWACCESSHOME = 68;

  private static final int LAYOUT_PACSHOWACCESSSEARCH = 69;

  private static final int LAYOUT_PACSHOWELEMENT = 70;

  private static final int LAYOUT_PROGRAMDETAILACTIONS = 71;

  /**
   * show_header has three variants, default, sw600dp and sw600dp-land, and all three share
   * internal number 72.
   */
  private static final int LAYOUT_SHOWHEADER = 72;

  /**
   * 73 is the highest number and also the initial capacity of INTERNAL_LAYOUT_ID_LOOKUP. A number
   * above 100 would give (101 - 1) / 50 = 2, a block that getDataBinder has no branch for, so it
   * would return null.
   */
  private static final int LAYOUT_SHOWMETADATA = 73;

  /**
   * Turns android R.layout ids, which are large sparse ints, into the dense internal numbers
   * above; keys absent from it read as 0. It holds one entry per layout, not one per variant, so
   * its 73 entries match the 73 constants.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(73);

  static {
    // Filled once when the outer class is initialized and only read afterwards. Each later read
    // goes through SparseIntArray.get, which runs a binary search over the sorted keys.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.button_related_content, LAYOUT_BUTTONRELATEDCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.fragment_audio_home, LAYOUT_FRAGMENTAUDIOHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.fragment_feature_list, LAYOUT_FRAGMENTFEATURELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.fragment_general_information, LAYOUT_FRAGMENTGENERALINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.fragment_list_with_appbar, LAYOUT_FRAGMENTLISTWITHAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.fragment_list_with_appbar_and_lateral_margin, LAYOUT_FRAGMENTLISTWITHAPPBARANDLATERALMARGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.fragment_live_meta_data, LAYOUT_FRAGMENTLIVEMETADATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.fragment_media_by_date, LAYOUT_FRAGMENTMEDIABYDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.fragment_micro_page, LAYOUT_FRAGMENTMICROPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.fragment_no_meta_data, LAYOUT_FRAGMENTNOMETADATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.fragment_on_demand_meta_data, LAYOUT_FRAGMENTONDEMANDMETADATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.fragment_onboarding_page, LAYOUT_FRAGMENTONBOARDINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.fragment_player_overlay, LAYOUT_FRAGMENTPLAYEROVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.fragment_program_description, LAYOUT_FRAGMENTPROGRAMDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.fragment_search_home, LAYOUT_FRAGMENTSEARCHHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.fragment_search_in_list, LAYOUT_FRAGMENTSEARCHINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.fragment_search_settings, LAYOUT_FRAGMENTSEARCHSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.fragment_settings_home, LAYOUT_FRAGMENTSETTINGSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.fragment_share_choice_dialog, LAYOUT_FRAGMENTSHARECHOICEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.fragment_show_access_home, LAYOUT_FRAGMENTSHOWACCESSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.fragment_show_access_tabs, LAYOUT_FRAGMENTSHOWACCESSTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.fragment_show_detail, LAYOUT_FRAGMENTSHOWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.fragment_show_list, LAYOUT_FRAGMENTSHOWLIST);
    // Only the layout name is registered here. The sw600dp variant of
    // fragment_show_teaser_overview shares the same R.layout id, and so the same internal number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.fragment_show_teaser_overview, LAYOUT_FRAGMENTSHOWTEASEROVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.fragment_style_media_list, LAYOUT_FRAGMENTSTYLEMEDIALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.fragment_topic_home, LAYOUT_FRAGMENTTOPICHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.fragment_tv_guide_home, LAYOUT_FRAGMENTTVGUIDEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.fragment_tv_guide_list, LAYOUT_FRAGMENTTVGUIDELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.fragment_tv_program_list, LAYOUT_FRAGMENTTVPROGRAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.fragment_user_notification_list, LAYOUT_FRAGMENTUSERNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.fragment_user_profile_home, LAYOUT_FRAGMENTUSERPROFILEHOME);
    // hero_stage_view is registered like any other layout. The single-view overload therefore
    // finds it as 36, and the View[] overload finds it the same way.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.hero_stage_view, LAYOUT_HEROSTAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.item_favorite, LAYOUT_ITEMFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.item_live, LAYOUT_ITEMLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.item_live_channel, LAYOUT_ITEMLIVECHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.item_media_element, LAYOUT_ITEMMEDIAELEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.item_media_list_adaptive, LAYOUT_ITEMMEDIALISTADAPTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.item_media_list_editable, LAYOUT_ITEMMEDIALISTEDITABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.item_media_list_horizontal, LAYOUT_ITEMMEDIALISTHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.item_media_list_vertical, LAYOUT_ITEMMEDIALISTVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.item_onboarding, LAYOUT_ITEMONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.item_profile, LAYOUT_ITEMPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.item_profile_header, LAYOUT_ITEMPROFILEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.item_profile_notifications, LAYOUT_ITEMPROFILENOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.item_program, LAYOUT_ITEMPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.item_search_header, LAYOUT_ITEMSEARCHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.item_search_result_show_list, LAYOUT_ITEMSEARCHRESULTSHOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.item_section_description, LAYOUT_ITEMSECTIONDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.item_show, LAYOUT_ITEMSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.item_show_teaser_header, LAYOUT_ITEMSHOWTEASERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.item_song, LAYOUT_ITEMSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.item_topic, LAYOUT_ITEMTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.item_tv_guide_list_channel_selector, LAYOUT_ITEMTVGUIDELISTCHANNELSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.item_tv_list_program, LAYOUT_ITEMTVLISTPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.item_user_notification, LAYOUT_ITEMUSERNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.layout_default_app_bar, LAYOUT_LAYOUTDEFAULTAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.layout_program_and_song_list, LAYOUT_LAYOUTPROGRAMANDSONGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.pac_hero_stage, LAYOUT_PACHEROSTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.pac_item_hero_stage, LAYOUT_PACITEMHEROSTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.pac_list, LAYOUT_PACLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.pac_live, LAYOUT_PACLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.pac_live_audio_channel, LAYOUT_PACLIVEAUDIOCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.pac_media_element, LAYOUT_PACMEDIAELEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.pac_show_access_home, LAYOUT_PACSHOWACCESSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.pac_show_access_search, LAYOUT_PACSHOWACCESSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.pac_show_element, LAYOUT_PACSHOWELEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.program_detail_actions, LAYOUT_PROGRAMDETAILACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.show_header, LAYOUT_SHOWHEADER);
    // Each layout needs four things: a put here, a constant above, a case in one of the two switch
    // methods, and one key per variant in InnerLayoutIdLookup. If the put is left out,
    // getDataBinder returns null for that layout even though its case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ch.srg.srgplayer.R.layout.show_metadata, LAYOUT_SHOWMETADATA);
  }

  /**
   * Handles internal numbers 1 to 50. The caller has already checked that tag is non-null and that
   * internalId came from INTERNAL_LAYOUT_ID_LOOKUP. For each layout the tag must equal one of the
   * listed strings exactly. A known layout with any other tag raises IllegalArgumentException
   * naming the layout and the received tag, while an internalId with no case here falls through to
   * null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYMAIN: {
        // The string literal is the receiver of equals. A tag that is not a String, such as an
        // Integer, simply fails the test and reaches the throw, rather than causing a
        // ClassCastException.
        if ("layout/activity_main_0".equals(tag)) {
          // The binding is built on the view passed in, using the caller's component. A new
          // instance is created on every call, and nothing is cached in this class.
          return new ActivityMainBindingImpl(component, view);
        }
        // The message joins the received tag by string concatenation, so a tag of any type prints
        // through its toString.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_BUTTONRELATEDCONTENT: {
        if ("layout/button_related_content_0".equals(tag)) {
          return new ButtonRelatedContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for button_related_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUDIOHOME: {
        if ("layout/fragment_audio_home_0".equals(tag)) {
          return new FragmentAudioHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEATURELIST: {
        if ("layout/fragment_feature_list_0".equals(tag)) {
          return new FragmentFeatureListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feature_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGENERALINFORMATION: {
        if ("layout/fragment_general_information_0".equals(tag)) {
          return new FragmentGeneralInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_general_information is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIST: {
        if ("layout/fragment_list_0".equals(tag)) {
          return new FragmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTWITHAPPBAR: {
        if ("layout/fragment_list_with_appbar_0".equals(tag)) {
          return new FragmentListWithAppbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_with_appbar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTWITHAPPBARANDLATERALMARGIN: {
        if ("layout/fragment_list_with_appbar_and_lateral_margin_0".equals(tag)) {
          return new FragmentListWithAppbarAndLateralMarginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_with_appbar_and_lateral_margin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEMETADATA: {
        if ("layout/fragment_live_meta_data_0".equals(tag)) {
          return new FragmentLiveMetaDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_meta_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDIABYDATE: {
        if ("layout/fragment_media_by_date_0".equals(tag)) {
          return new FragmentMediaByDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_media_by_date is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMICROPAGE: {
        if ("layout/fragment_micro_page_0".equals(tag)) {
          return new FragmentMicroPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_micro_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOMETADATA: {
        if ("layout/fragment_no_meta_data_0".equals(tag)) {
          return new FragmentNoMetaDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_no_meta_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONDEMANDMETADATA: {
        if ("layout/fragment_on_demand_meta_data_0".equals(tag)) {
          return new FragmentOnDemandMetaDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_demand_meta_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDING: {
        if ("layout/fragment_onboarding_0".equals(tag)) {
          return new FragmentOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGPAGE: {
        if ("layout/fragment_onboarding_page_0".equals(tag)) {
          return new FragmentOnboardingPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYEROVERLAY: {
        if ("layout/fragment_player_overlay_0".equals(tag)) {
          return new FragmentPlayerOverlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_player_overlay is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROGRAMDESCRIPTION: {
        if ("layout/fragment_program_description_0".equals(tag)) {
          return new FragmentProgramDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_program_description is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHHOME: {
        if ("layout/fragment_search_home_0".equals(tag)) {
          return new FragmentSearchHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHINLIST: {
        if ("layout/fragment_search_in_list_0".equals(tag)) {
          return new FragmentSearchInListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_in_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHSETTINGS: {
        if ("layout/fragment_search_settings_0".equals(tag)) {
          return new FragmentSearchSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSHOME: {
        if ("layout/fragment_settings_home_0".equals(tag)) {
          return new FragmentSettingsHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHARECHOICEDIALOG: {
        if ("layout/fragment_share_choice_dialog_0".equals(tag)) {
          return new FragmentShareChoiceDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_choice_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOWACCESSHOME: {
        if ("layout/fragment_show_access_home_0".equals(tag)) {
          return new FragmentShowAccessHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_show_access_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOWACCESSTABS: {
        if ("layout/fragment_show_access_tabs_0".equals(tag)) {
          return new FragmentShowAccessTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_show_access_tabs is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOWDETAIL: {
        if ("layout/fragment_show_detail_0".equals(tag)) {
          return new FragmentShowDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_show_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOWLIST: {
        if ("layout/fragment_show_list_0".equals(tag)) {
          return new FragmentShowListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_show_list is invalid. Received: " + tag);
      }
      // Two resource variants share this number. The part of the tag before the slash names the
      // resource folder, so 'layout-sw600dp/...' selects the sw600dp binding class and
      // 'layout/...' the default one. Each test is an exact match, so the order of the two checks
      // does not change the result.
      case  LAYOUT_FRAGMENTSHOWTEASEROVERVIEW: {
        if ("layout-sw600dp/fragment_show_teaser_overview_0".equals(tag)) {
          return new FragmentShowTeaserOverviewBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_show_teaser_overview_0".equals(tag)) {
          return new FragmentShowTeaserOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_show_teaser_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTYLEMEDIALIST: {
        if ("layout/fragment_style_media_list_0".equals(tag)) {
          return new FragmentStyleMediaListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_style_media_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPICHOME: {
        if ("layout/fragment_topic_home_0".equals(tag)) {
          return new FragmentTopicHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_home is invalid. Received: " + tag);
      }
      // A view tagged 'layout-w840dp/fragment_tv_guide_home_0' gets
      // FragmentTvGuideHomeBindingW840dpImpl, one tagged 'layout/fragment_tv_guide_home_0' gets
      // the default class, and any third tag throws.
      case  LAYOUT_FRAGMENTTVGUIDEHOME: {
        if ("layout/fragment_tv_guide_home_0".equals(tag)) {
          return new FragmentTvGuideHomeBindingImpl(component, view);
        }
        if ("layout-w840dp/fragment_tv_guide_home_0".equals(tag)) {
          return new FragmentTvGuideHomeBindingW840dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tv_guide_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTVGUIDELIST: {
        if ("layout/fragment_tv_guide_list_0".equals(tag)) {
          return new FragmentTvGuideListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tv_guide_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTVPROGRAMLIST: {
        if ("layout/fragment_tv_program_list_0".equals(tag)) {
          return new FragmentTvProgramListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tv_program_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERNOTIFICATIONLIST: {
        if ("layout/fragment_user_notification_list_0".equals(tag)) {
          return new FragmentUserNotificationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_notification_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERPROFILEHOME: {
        if ("layout/fragment_user_profile_home_0".equals(tag)) {
          return new FragmentUserProfileHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_profile_home is invalid. Received: " + tag);
      }
      case  LAYOUT_HEROSTAGEVIEW: {
        if ("layout/hero_stage_view_0".equals(tag)) {
          // This binding class is constructed from a View array, so the single root view is
          // wrapped as a one-element array. The View[] overload of getDataBinder reaches the same
          // constructor with the caller's own array.
          return new HeroStageViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for hero_stage_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAVORITE: {
        if ("layout/item_favorite_0".equals(tag)) {
          return new ItemFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favorite is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVE: {
        if ("layout/item_live_0".equals(tag)) {
          return new ItemLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVECHANNEL: {
        if ("layout/item_live_channel_0".equals(tag)) {
          return new ItemLiveChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEDIAELEMENT: {
        if ("layout/item_media_element_0".equals(tag)) {
          return new ItemMediaElementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_media_element is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEDIALISTADAPTIVE: {
        if ("layout/item_media_list_adaptive_0".equals(tag)) {
          return new ItemMediaListAdaptiveBindingImpl(component, view);
        }
        if ("layout-sw600dp/item_media_list_adaptive_0".equals(tag)) {
          return new ItemMediaListAdaptiveBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_media_list_adaptive is invalid. Received: " + tag);
      }
      // Here the sw600dp tag is tested before the default one, the reverse of
      // item_media_list_adaptive above. Because matching is exact, both orders give the same class
      // for the same tag.
      case  LAYOUT_ITEMMEDIALISTEDITABLE: {
        if ("layout-sw600dp/item_media_list_editable_0".equals(tag)) {
          return new ItemMediaListEditableBindingSw600dpImpl(component, view);
        }
        if ("layout/item_media_list_editable_0".equals(tag)) {
          return new ItemMediaListEditableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_media_list_editable is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEDIALISTHORIZONTAL: {
        if ("layout/item_media_list_horizontal_0".equals(tag)) {
          return new ItemMediaListHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_media_list_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEDIALISTVERTICAL: {
        if ("layout-sw600dp/item_media_list_vertical_0".equals(tag)) {
          return new ItemMediaListVerticalBindingSw600dpImpl(component, view);
        }
        if ("layout/item_media_list_vertical_0".equals(tag)) {
          return new ItemMediaListVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_media_list_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONBOARDING: {
        if ("layout/item_onboarding_0".equals(tag)) {
          return new ItemOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILE: {
        if ("layout/item_profile_0".equals(tag)) {
          return new ItemProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILEHEADER: {
        if ("layout/item_profile_header_0".equals(tag)) {
          return new ItemProfileHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILENOTIFICATIONS: {
        if ("layout/item_profile_notifications_0".equals(tag)) {
          return new ItemProfileNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROGRAM: {
        if ("layout/item_program_0".equals(tag)) {
          return new ItemProgramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_program is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHHEADER: {
        // This is the last case of this method, number 50. A layout numbered above 50 must have
        // its case in internalGetViewDataBinding1, or getDataBinder never reaches it.
        if ("layout/item_search_header_0".equals(tag)) {
          return new ItemSearchHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_header is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case above, for example a number from 51 to 73.
    // getDataBinder never sends those numbers here, because it routes by (internalId - 1) / 50.
    return null;
  }

  /**
   * Handles internal numbers 51 to 73 by the same rules as internalGetViewDataBinding0. An exact
   * tag match builds the binding, a known layout with a wrong tag throws IllegalArgumentException,
   * and an unknown number returns null. Numbers up to 100 still route here before getDataBinder's
   * division would need a third branch.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of this method; its number 51 gives (51 - 1) / 50 = 1 in getDataBinder, which
      // places it here rather than in internalGetViewDataBinding0.
      case  LAYOUT_ITEMSEARCHRESULTSHOWLIST: {
        if ("layout/item_search_result_show_list_0".equals(tag)) {
          return new ItemSearchResultShowListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_result_show_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSECTIONDESCRIPTION: {
        if ("layout/item_section_description_0".equals(tag)) {
          return new ItemSectionDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_section_description is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOW: {
        if ("layout/item_show_0".equals(tag)) {
          return new ItemShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_show is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOWTEASERHEADER: {
        if ("layout-sw600dp/item_show_teaser_header_0".equals(tag)) {
          return new ItemShowTeaserHeaderBindingSw600dpImpl(component, view);
        }
        if ("layout/item_show_teaser_header_0".equals(tag)) {
          return new ItemShowTeaserHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_show_teaser_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSONG: {
        if ("layout/item_song_0".equals(tag)) {
          return new ItemSongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_song is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPIC: {
        if ("layout/item_topic_0".equals(tag)) {
          return new ItemTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTVGUIDELISTCHANNELSELECTOR: {
        if ("layout/item_tv_guide_list_channel_selector_0".equals(tag)) {
          return new ItemTvGuideListChannelSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tv_guide_list_channel_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTVLISTPROGRAM: {
        if ("layout/item_tv_list_program_0".equals(tag)) {
          return new ItemTvListProgramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tv_list_program is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERNOTIFICATION: {
        if ("layout/item_user_notification_0".equals(tag)) {
          return new ItemUserNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDEFAULTAPPBAR: {
        if ("layout/layout_default_app_bar_0".equals(tag)) {
          return new LayoutDefaultAppBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_default_app_bar is invalid. Received: " + tag);
      }
      // layout_program_and_song_list has a default file and an sw600dp file. For example, the tag
      // 'layout-sw600dp/layout_program_and_song_list_0' yields
      // LayoutProgramAndSongListBindingSw600dpImpl, and the tag
      // 'layout/layout_program_and_song_list_0' yields the default class.
      case  LAYOUT_LAYOUTPROGRAMANDSONGLIST: {
        if ("layout/layout_program_and_song_list_0".equals(tag)) {
          return new LayoutProgramAndSongListBindingImpl(component, view);
        }
        if ("layout-sw600dp/layout_program_and_song_list_0".equals(tag)) {
          return new LayoutProgramAndSongListBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_program_and_song_list is invalid. Received: " + tag);
      }
      case  LAYOUT_PACHEROSTAGE: {
        if ("layout/pac_hero_stage_0".equals(tag)) {
          return new PacHeroStageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pac_hero_stage is invalid. Received: " + tag);
      }
      case  LAYOUT_PACITEMHEROSTAGE: {
        if ("layout/pac_item_hero_stage_0".equals(tag)) {
          return new PacItemHeroStageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pac_item_hero_stage is invalid. Received: " + tag);
      }
      case  LAYOUT_PACLIST: {
        if ("layout/pac_list_0".equals(tag)) {
          return new PacListBindingImpl(component, view);
        }
        if ("layout-sw600dp/pac_list_0".equals(tag)) {
          return new PacListBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pac_list is invalid. Received: " + tag);
      }
      case  LAYOUT_PACLIVE: {
        if ("layout/pac_live_0".equals(tag)) {
          return new PacLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pac_live is invalid. Received: " + tag);
      }
      case  LAYOUT_PACLIVEAUDIOCHANNEL: {
        if ("layout/pac_live_audio_channel_0".equals(tag)) {
          return new PacLiveAudioChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pac_live_audio_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_PACMEDIAELEMENT: {
        if ("layout-sw600dp/pac_media_element_0".equals(tag)) {
          return new PacMediaElementBindingSw600dpImpl(component, view);
        }
        if ("layout/pac_media_element_0".equals(tag)) {
          return new PacMediaElementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pac_media_element is invalid. Received: " + tag);
      }
      case  LAYOUT_PACSHOWACCESSHOME: {
        if ("layout/pac_show_access_home_0".equals(tag)) {
          return new PacShowAccessHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pac_show_access_home is invalid. Received: " + tag);
      }
      case  LAYOUT_PACSHOWACCESSSEARCH: {
        if ("layout/pac_show_access_search_0".equals(tag)) {
          return new PacShowAccessSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pac_show_access_search is invalid. Received: " + tag);
      }
      case  LAYOUT_PACSHOWELEMENT: {
        if ("layout-sw600dp/pac_show_element_0".equals(tag)) {
          return new PacShowElementBindingSw600dpImpl(component, view);
        }
        if ("layout/pac_show_element_0".equals(tag)) {
          return new PacShowElementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pac_show_element is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRAMDETAILACTIONS: {
        if ("layout/program_detail_actions_0".equals(tag)) {
          return new ProgramDetailActionsBindingImpl(component, view);
        }
        if ("layout-sw600dp/program_detail_actions_0".equals(tag)) {
          return new ProgramDetailActionsBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for program_detail_actions is invalid. Received: " + tag);
      }
      // show_header is the only layout with three variants: sw600dp, default and sw600dp-land. The
      // sw600dp and sw600dp-land tags are compared as whole strings, so
      // 'layout-sw600dp-land/show_header_0' fails the first test. It then reaches the third test
      // and gives ShowHeaderBindingSw600dpLandImpl.
      case  LAYOUT_SHOWHEADER: {
        if ("layout-sw600dp/show_header_0".equals(tag)) {
          return new ShowHeaderBindingSw600dpImpl(component, view);
        }
        if ("layout/show_header_0".equals(tag)) {
          return new ShowHeaderBindingImpl(component, view);
        }
        if ("layout-sw600dp-land/show_header_0".equals(tag)) {
          return new ShowHeaderBindingSw600dpLandImpl(component, view);
        }
        // A fourth tag lands here. So does the tag of a different layout on a view passed with the
        // show_header id.
        throw new IllegalArgumentException("The tag for show_header is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOWMETADATA: {
        // Last case, number 73, the highest number either switch method covers.
        if ("layout/show_metadata_0".equals(tag)) {
          return new ShowMetadataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for show_metadata is invalid. Received: " + tag);
      }
    }
    // Reached for internal numbers 1 to 50, or any number without a case in this method.
    return null;
  }

  /**
   * Entry point for one root view. Worked case: a layoutId equal to R.layout.show_header looks up
   * 72, and since 72 > 0 the view's tag is read. Then (72 - 1) / 50 = 1 routes to
   * internalGetViewDataBinding1, where the tag 'layout/show_header_0' builds
   * ShowHeaderBindingImpl. A layoutId not in INTERNAL_LAYOUT_ID_LOOKUP reads as 0 and returns null
   * without touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Missing keys come back as 0, a value no layout constant uses, so 0 also means the layout is
    // not handled by this mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked only after the id is known to belong here, so this method never asks
      // views of other layouts for a tag. A known layout whose view has a null tag fails with a
      // RuntimeException, not the IllegalArgumentException used for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits the internal numbers into blocks of fifty, 1 to 50 and 51 to 100, each served by
      // its own method. For example, 36 gives (36 - 1) / 50 = 0 and 73 gives (73 - 1) / 50 = 1.
      // localizedLayoutId is at least 1 here, so integer division never yields a negative block.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids, and for any block number without a branch above.
    return null;
  }

  /**
   * Overload for a binding built over several root views. Only hero_stage_view is handled, and any
   * other layout id, known or not, gets null. A null or empty array also gets null before any
   * lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the length first keeps the tag read below from indexing into an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the whole array, including the other views, is
      // passed to the binding as given.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches on the internal number directly rather than by block of fifty, because this
      // overload has a single case.
      switch(localizedLayoutId) {
        case  LAYOUT_HEROSTAGEVIEW: {
          // The same tag literal as in the single-view path, now tested against views[0].
          if ("layout/hero_stage_view_0".equals(tag)) {
            return new HeroStageViewBindingImpl(component, views);
          }
          // A hero_stage_view id whose views[0] carries a non-matching tag throws here, just as in
          // the single-view path.
          throw new IllegalArgumentException("The tag for hero_stage_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to the R.layout id. Each variant tag maps to the same id as
   * its default, so 'layout-w840dp/fragment_tv_guide_home_0' and 'layout/fragment_tv_guide_home_0'
   * both give R.layout.fragment_tv_guide_home. A null or unlisted tag yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null also means InnerLayoutIdLookup is not loaded and its table is not
    // built for a null tag.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static block, so the table is
    // built on the first call with a non-null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a miss is mapped to 0
    // explicitly before the value is unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a binding id; for example 3 gives 'channel' and 0 gives '_all'.
   * An id outside 0 to 61 returns null, because SparseArray.get yields null for missing keys. The
   * table is built on the first call, through InnerBrLookup's static block.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mapper of the data binding base adapters library and the mapper of the
   * ch.srg.srgplayer.common package. Each call creates a new list holding new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below; another dependency only needs one more add
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ch.srg.srgplayer.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the table from binding id to name. As a nested static class, its static block runs
   * only when sKeys is first read, which happens in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 62 matches ids 0 to 61. These are filled with no gaps, with the names
     * sorted by character code.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(62);

    static {
      // Id 0 is '_all', which sorts first because the underscore's character code is below that of
      // lowercase letters. Each later id is its name's position in that sorted order.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionHandler");
      sKeys.put(2, "aggregations");
      sKeys.put(3, "channel");
      sKeys.put(4, "channelData");
      sKeys.put(5, "channelSelected");
      sKeys.put(6, "clickHandler");
      sKeys.put(7, "contentDescription");
      sKeys.put(8, "contentDescriptionEditMode");
      sKeys.put(9, "displayPodcastImage");
      sKeys.put(10, "displayShowTitle");
      sKeys.put(11, "downloadStatus");
      sKeys.put(12, "downloadStatuses");
      sKeys.put(13, "editModeEnable");
      sKeys.put(14, "favoriteActionHandler");
      sKeys.put(15, "favoriteEntry");
      sKeys.put(16, "favoriteItemHandler");
      sKeys.put(17, "favoriteNotificationEntry");
      sKeys.put(18, "gaps");
      sKeys.put(19, "gridViewModel");
      sKeys.put(20, "handler");
      sKeys.put(21, "hasOverview");
      sKeys.put(22, "isEmpty");
      sKeys.put(23, "itemData");
      sKeys.put(24, "itemHandler");
      sKeys.put(25, "itemListHandler");
      sKeys.put(26, "liveViewModel");
      sKeys.put(27, "media");
      sKeys.put(28, "mediaInformation");
      sKeys.put(29, "mediaParams");
      sKeys.put(30, "metaDataViewModel");
      sKeys.put(31, "notification");
      sKeys.put(32, "notificationEnabled");
      sKeys.put(33, "onDemandViewModel");
      sKeys.put(34, "onboardingData");
      sKeys.put(35, "onboardingViewModel");
      sKeys.put(36, "overlayViewModel");
      sKeys.put(37, "pacSection");
      sKeys.put(38, "program");
      sKeys.put(39, "programHandler");
      sKeys.put(40, "programItem");
      sKeys.put(41, "programListViewModel");
      sKeys.put(42, "radioAvailable");
      sKeys.put(43, "radioChannel");
      sKeys.put(44, "relatedContent");
      sKeys.put(45, "searchResultViewModel");
      sKeys.put(46, "section");
      sKeys.put(47, "sectionDescription");
      sKeys.put(48, "selectableViewModel");
      sKeys.put(49, "show");
      sKeys.put(50, "showAspectRatio");
      sKeys.put(51, "showButtonTitle");
      sKeys.put(52, "showViewModel");
      sKeys.put(53, "song");
      sKeys.put(54, "status");
      sKeys.put(55, "statusMessage");
      sKeys.put(56, "timeline");
      sKeys.put(57, "title");
      sKeys.put(58, "topic");
      sKeys.put(59, "topicButtonTitle");
      sKeys.put(60, "tvGuideEnabled");
      // Last entry; ids above 61 are absent and come back as null.
      sKeys.put(61, "tvGuideViewModel");
    }
  }

  /**
   * Holder for the table from tag to layout id, built on the first getLayoutId call with a
   * non-null tag. Unlike INTERNAL_LAYOUT_ID_LOOKUP, it has one key per resource variant. That
   * makes 86 keys: 73 default tags plus 13 qualified ones, which is also the HashMap's initial
   * capacity.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(86);

    static {
      // Keys are whole tag strings of the form 'folder/name_0', the same literals the switch
      // methods compare against, so a tag accepted there also resolves here.
      sKeys.put("layout/activity_main_0", ch.srg.srgplayer.R.layout.activity_main);
      sKeys.put("layout/button_related_content_0", ch.srg.srgplayer.R.layout.button_related_content);
      sKeys.put("layout/fragment_audio_home_0", ch.srg.srgplayer.R.layout.fragment_audio_home);
      sKeys.put("layout/fragment_feature_list_0", ch.srg.srgplayer.R.layout.fragment_feature_list);
      sKeys.put("layout/fragment_general_information_0", ch.srg.srgplayer.R.layout.fragment_general_information);
      sKeys.put("layout/fragment_list_0", ch.srg.srgplayer.R.layout.fragment_list);
      sKeys.put("layout/fragment_list_with_appbar_0", ch.srg.srgplayer.R.layout.fragment_list_with_appbar);
      sKeys.put("layout/fragment_list_with_appbar_and_lateral_margin_0", ch.srg.srgplayer.R.layout.fragment_list_with_appbar_and_lateral_margin);
      sKeys.put("layout/fragment_live_meta_data_0", ch.srg.srgplayer.R.layout.fragment_live_meta_data);
      sKeys.put("layout/fragment_media_by_date_0", ch.srg.srgplayer.R.layout.fragment_media_by_date);
      sKeys.put("layout/fragment_micro_page_0", ch.srg.srgplayer.R.layout.fragment_micro_page);
      sKeys.put("layout/fragment_no_meta_data_0", ch.srg.srgplayer.R.layout.fragment_no_meta_data);
      sKeys.put("layout/fragment_on_demand_meta_data_0", ch.srg.srgplayer.R.layout.fragment_on_demand_meta_data);
      sKeys.put("layout/fragment_onboarding_0", ch.srg.srgplayer.R.layout.fragment_onboarding);
      sKeys.put("layout/fragment_onboarding_page_0", ch.srg.srgplayer.R.layout.fragment_onboarding_page);
      sKeys.put("layout/fragment_player_overlay_0", ch.srg.srgplayer.R.layout.fragment_player_overlay);
      sKeys.put("layout/fragment_program_description_0", ch.srg.srgplayer.R.layout.fragment_program_description);
      sKeys.put("layout/fragment_search_0", ch.srg.srgplayer.R.layout.fragment_search);
      sKeys.put("layout/fragment_search_home_0", ch.srg.srgplayer.R.layout.fragment_search_home);
      sKeys.put("layout/fragment_search_in_list_0", ch.srg.srgplayer.R.layout.fragment_search_in_list);
      sKeys.put("layout/fragment_search_settings_0", ch.srg.srgplayer.R.layout.fragment_search_settings);
      sKeys.put("layout/fragment_settings_home_0", ch.srg.srgplayer.R.layout.fragment_settings_home);
      sKeys.put("layout/fragment_share_choice_dialog_0", ch.srg.srgplayer.R.layout.fragment_share_choice_dialog);
      sKeys.put("layout/fragment_show_access_home_0", ch.srg.srgplayer.R.layout.fragment_show_access_home);
      sKeys.put("layout/fragment_show_access_tabs_0", ch.srg.srgplayer.R.layout.fragment_show_access_tabs);
      sKeys.put("layout/fragment_show_detail_0", ch.srg.srgplayer.R.layout.fragment_show_detail);
      sKeys.put("layout/fragment_show_list_0", ch.srg.srgplayer.R.layout.fragment_show_list);
      // Both fragment_show_teaser_overview tags resolve to one R.layout id. The variant is lost
      // here, and getDataBinder later reads it again from the view tag itself.
      sKeys.put("layout-sw600dp/fragment_show_teaser_overview_0", ch.srg.srgplayer.R.layout.fragment_show_teaser_overview);
      sKeys.put("layout/fragment_show_teaser_overview_0", ch.srg.srgplayer.R.layout.fragment_show_teaser_overview);
      sKeys.put("layout/fragment_style_media_list_0", ch.srg.srgplayer.R.layout.fragment_style_media_list);
      sKeys.put("layout/fragment_topic_home_0", ch.srg.srgplayer.R.layout.fragment_topic_home);
      sKeys.put("layout/fragment_tv_guide_home_0", ch.srg.srgplayer.R.layout.fragment_tv_guide_home);
      // The w840dp tag is the only width-qualified key, and it also resolves to
      // R.layout.fragment_tv_guide_home.
      sKeys.put("layout-w840dp/fragment_tv_guide_home_0", ch.srg.srgplayer.R.layout.fragment_tv_guide_home);
      sKeys.put("layout/fragment_tv_guide_list_0", ch.srg.srgplayer.R.layout.fragment_tv_guide_list);
      sKeys.put("layout/fragment_tv_program_list_0", ch.srg.srgplayer.R.layout.fragment_tv_program_list);
      sKeys.put("layout/fragment_user_notification_list_0", ch.srg.srgplayer.R.layout.fragment_user_notification_list);
      sKeys.put("layout/fragment_user_profile_home_0", ch.srg.srgplayer.R.layout.fragment_user_profile_home);
      sKeys.put("layout/hero_stage_view_0", ch.srg.srgplayer.R.layout.hero_stage_view);
      sKeys.put("layout/item_favorite_0", ch.srg.srgplayer.R.layout.item_favorite);
      sKeys.put("layout/item_live_0", ch.srg.srgplayer.R.layout.item_live);
      sKeys.put("layout/item_live_channel_0", ch.srg.srgplayer.R.layout.item_live_channel);
      sKeys.put("layout/item_media_element_0", ch.srg.srgplayer.R.layout.item_media_element);
      sKeys.put("layout/item_media_list_adaptive_0", ch.srg.srgplayer.R.layout.item_media_list_adaptive);
      sKeys.put("layout-sw600dp/item_media_list_adaptive_0", ch.srg.srgplayer.R.layout.item_media_list_adaptive);
      sKeys.put("layout-sw600dp/item_media_list_editable_0", ch.srg.srgplayer.R.layout.item_media_list_editable);
      sKeys.put("layout/item_media_list_editable_0", ch.srg.srgplayer.R.layout.item_media_list_editable);
      sKeys.put("layout/item_media_list_horizontal_0", ch.srg.srgplayer.R.layout.item_media_list_horizontal);
      sKeys.put("layout-sw600dp/item_media_list_vertical_0", ch.srg.srgplayer.R.layout.item_media_list_vertical);
      sKeys.put("layout/item_media_list_vertical_0", ch.srg.srgplayer.R.layout.item_media_list_vertical);
      sKeys.put("layout/item_onboarding_0", ch.srg.srgplayer.R.layout.item_onboarding);
      sKeys.put("layout/item_profile_0", ch.srg.srgplayer.R.layout.item_profile);
      sKeys.put("layout/item_profile_header_0", ch.srg.srgplayer.R.layout.item_profile_header);
      sKeys.put("layout/item_profile_notifications_0", ch.srg.srgplayer.R.layout.item_profile_notifications);
      sKeys.put("layout/item_program_0", ch.srg.srgplayer.R.layout.item_program);
      sKeys.put("layout/item_search_header_0", ch.srg.srgplayer.R.layout.item_search_header);
      sKeys.put("layout/item_search_result_show_list_0", ch.srg.srgplayer.R.layout.item_search_result_show_list);
      sKeys.put("layout/item_section_description_0", ch.srg.srgplayer.R.layout.item_section_description);
      sKeys.put("layout/item_show_0", ch.srg.srgplayer.R.layout.item_show);
      sKeys.put("layout-sw600dp/item_show_teaser_header_0", ch.srg.srgplayer.R.layout.item_show_teaser_header);
      sKeys.put("layout/item_show_teaser_header_0", ch.srg.srgplayer.R.layout.item_show_teaser_header);
      sKeys.put("layout/item_song_0", ch.srg.srgplayer.R.layout.item_song);
      sKeys.put("layout/item_topic_0", ch.srg.srgplayer.R.layout.item_topic);
      sKeys.put("layout/item_tv_guide_list_channel_selector_0", ch.srg.srgplayer.R.layout.item_tv_guide_list_channel_selector);
      sKeys.put("layout/item_tv_list_program_0", ch.srg.srgplayer.R.layout.item_tv_list_program);
      sKeys.put("layout/item_user_notification_0", ch.srg.srgplayer.R.layout.item_user_notification);
      sKeys.put("layout/layout_default_app_bar_0", ch.srg.srgplayer.R.layout.layout_default_app_bar);
      sKeys.put("layout/layout_program_and_song_list_0", ch.srg.srgplayer.R.layout.layout_program_and_song_list);
      sKeys.put("layout-sw600dp/layout_program_and_song_list_0", ch.srg.srgplayer.R.layout.layout_program_and_song_list);
      sKeys.put("layout/pac_hero_stage_0", ch.srg.srgplayer.R.layout.pac_hero_stage);
      sKeys.put("layout/pac_item_hero_stage_0", ch.srg.srgplayer.R.layout.pac_item_hero_stage);
      sKeys.put("layout/pac_list_0", ch.srg.srgplayer.R.layout.pac_list);
      sKeys.put("layout-sw600dp/pac_list_0", ch.srg.srgplayer.R.layout.pac_list);
      sKeys.put("layout/pac_live_0", ch.srg.srgplayer.R.layout.pac_live);
      sKeys.put("layout/pac_live_audio_channel_0", ch.srg.srgplayer.R.layout.pac_live_audio_channel);
      sKeys.put("layout-sw600dp/pac_media_element_0", ch.srg.srgplayer.R.layout.pac_media_element);
      sKeys.put("layout/pac_media_element_0", ch.srg.srgplayer.R.layout.pac_media_element);
      sKeys.put("layout/pac_show_access_home_0", ch.srg.srgplayer.R.layout.pac_show_access_home);
      sKeys.put("layout/pac_show_access_search_0", ch.srg.srgplayer.R.layout.pac_show_access_search);
      sKeys.put("layout-sw600dp/pac_show_element_0", ch.srg.srgplayer.R.layout.pac_show_element);
      sKeys.put("layout/pac_show_element_0", ch.srg.srgplayer.R.layout.pac_show_element);
      sKeys.put("layout/program_detail_actions_0", ch.srg.srgplayer.R.layout.program_detail_actions);
      sKeys.put("layout-sw600dp/program_detail_actions_0", ch.srg.srgplayer.R.layout.program_detail_actions);
      // show_header adds three keys, for sw600dp, default and sw600dp-land, and all three map to
      // R.layout.show_header.
      sKeys.put("layout-sw600dp/show_header_0", ch.srg.srgplayer.R.layout.show_header);
      sKeys.put("layout/show_header_0", ch.srg.srgplayer.R.layout.show_header);
      sKeys.put("layout-sw600dp-land/show_header_0", ch.srg.srgplayer.R.layout.show_header);
      // Last key; getLayoutId returns 0 for any tag not listed in this block.
      sKeys.put("layout/show_metadata_0", ch.srg.srgplayer.R.layout.show_metadata);
    }
  }
}
