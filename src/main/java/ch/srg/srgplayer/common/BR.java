/*
 * Gives each listed name a fixed int id: 62 constants numbered 0 to 61 with no gaps. After _all
 * the names are sorted by character code, so capitals come before lower case and onDemandViewModel
 * (33) precedes onboardingData (34).
 */
package ch.srg.srgplayer.common;

/**
 * The fields are static final int constants, so other classes compile their numbers in directly.
 * Inserting a name shifts every later id by one, which means code using these ids must refer to
 * them by name and be rebuilt along with this class.
 */
public class BR {
  /**
   * _all holds 0, the lowest id, and comes ahead of every other name.
   */
  public static final int _all = 0;

  public static final int actionHandler = 1;

  public static final int aggregations = 2;

  public static final int channel = 3;

  public static final int channelData = 4;

  public static final int channelSelected = 5;

  public static final int clickHandler = 6;

  public static final int contentDescription = 7;

  public static final int contentDescriptionEditMode = 8;

  public static final int displayPodcastImage = 9;

  public static final int displayShowTitle = 10;

  public static final int downloadStatus = 11;

  public static final int downloadStatuses = 12;

  public static final int editModeEnable = 13;

  public static final int favoriteActionHandler = 14;

  public static final int favoriteEntry = 15;

  public static final int favoriteItemHandler = 16;

  public static final int favoriteNotificationEntry = 17;

  public static final int gaps = 18;

  public static final int gridViewModel = 19;

  public static final int handler = 20;

  public static final int hasOverview = 21;

  public static final int isEmpty = 22;

  public static final int itemData = 23;

  public static final int itemHandler = 24;

  public static final int itemListHandler = 25;

  public static final int liveViewModel = 26;

  /**
   * Ids follow name order, not meaning: media gets 27 and mediaInformation 28 only because one
   * name is a prefix of the other.
   */
  public static final int media = 27;

  public static final int mediaInformation = 28;

  public static final int mediaParams = 29;

  public static final int metaDataViewModel = 30;

  public static final int notification = 31;

  public static final int notificationEnabled = 32;

  public static final int onDemandViewModel = 33;

  public static final int onboardingData = 34;

  public static final int onboardingViewModel = 35;

  public static final int overlayViewModel = 36;

  public static final int pacSection = 37;

  public static final int program = 38;

  public static final int programHandler = 39;

  public static final int programItem = 40;

  public static final int programListViewModel = 41;

  public static final int radioAvailable = 42;

  public static final int radioChannel = 43;

  public static final int relatedContent = 44;

  public static final int searchResultViewModel = 45;

  public static final int section = 46;

  public static final int sectionDescription = 47;

  public static final int selectableViewModel = 48;

  public static final int show = 49;

  public static final int showAspectRatio = 50;

  public static final int showButtonTitle = 51;

  public static final int showViewModel = 52;

  public static final int song = 53;

  public static final int status = 54;

  public static final int statusMessage = 55;

  public static final int timeline = 56;

  public static final int title = 57;

  public static final int topic = 58;

  public static final int topicButtonTitle = 59;

  public static final int tvGuideEnabled = 60;

  /**
   * tvGuideViewModel sorts last and so holds the highest id, 61; a new name sorting after it would
   * take 62 and leave every other number unchanged.
   */
  public static final int tvGuideViewModel = 61;
}
