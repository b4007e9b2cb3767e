/*
 * Room migration from schema 8 straight to 10 that replaces the old favorites storage with
 * playlists, bookmarks and show favorites. migrate drops the Favorite table, creates the Playlist,
 * Bookmark, FavoriteEntry and FavoriteNotificationEntry tables, and inserts a watch-later
 * playlist. It then parses each JSON value from the favorite.media preferences into the nested
 * Favorite class. Non-media entries go into FavoriteEntry, and media become Bookmark rows in the
 * watch-later playlist, dated from MediaUserInformation when a row exists. The preferences are
 * cleared and MediaUserInformation is dropped last, because the loop reads from and deletes in
 * that table.
 */
package ch.srg.srgplayer.common.db;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import ch.srg.dataProvider.integrationlayer.data.remote.MediaType;
import ch.srg.dataProvider.integrationlayer.data.remote.YouthProtectionColor;
import ch.srg.srgplayer.common.R;
import ch.srg.srgplayer.common.data.Playlist;

import com.google.gson.Gson;

import java.util.Date;
import java.util.Map;

public class Migration8_10 extends Migration {
  private static final String TAG = "DBMigration8_9";

  /**
   * Source of the favorites to migrate; each value is expected to be a JSON string of a Favorite.
   */
  private final SharedPreferences sharedPreferenceMedias;
  private final SharedPreferences sharedPreferenceDates;
  /**
   * Localized playlist title, resolved once in the constructor, so migrate needs no Context.
   */
  private final String watchLaterName;

  /**
   * The Context is used only here, to read the title and open both preference files before Room
   * calls migrate.
   */
  public Migration8_10(Context context) {
    // Declares the start and end schema versions, 8 and 10, so this one step covers that whole
    // jump.
    super(8, 10);
    watchLaterName = context.getString(R.string.WATCH_LATER_TITLE);
    sharedPreferenceDates = context.getSharedPreferences("favorite.dates", Context.MODE_PRIVATE);
    sharedPreferenceMedias = context.getSharedPreferences("favorite.media", Context.MODE_PRIVATE);
  }

  @Override
  public void migrate(SupportSQLiteDatabase database) {
    // Remove old table
    database.execSQL("DROP TABLE IF EXISTS`Favorite`");

    // Create new tables
    database.execSQL("CREATE TABLE IF NOT EXISTS `Playlist` (`businessId` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `dirty` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, PRIMARY KEY(`businessId`))");

    // Bookmarks point at Playlist by businessId and are removed with their playlist through ON
    // DELETE CASCADE; localId is generated, so the inserts below supply none.
    database.execSQL("CREATE TABLE IF NOT EXISTS `Bookmark` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlistId` TEXT NOT NULL, `itemId` TEXT NOT NULL, `remoteId` INTEGER NOT NULL, `date` INTEGER NOT NULL, `dirty` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, FOREIGN KEY(`playlistId`) REFERENCES `Playlist`(`businessId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // Index on the foreign-key column that links a bookmark to its playlist.
    database.execSQL("CREATE  INDEX IF NOT EXISTS `index_Bookmark_playlistId` ON `Bookmark` (`playlistId`)");

    // One row per show URN; a repeated URN is the primary-key conflict that the REPLACE insert
    // below resolves.
    database.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteEntry` (`showUrn` TEXT NOT NULL, `date` INTEGER NOT NULL, `dirty` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, PRIMARY KEY(`showUrn`))");
    // Notification settings per show and type, removed with their FavoriteEntry by cascade; this
    // migration writes no rows here.
    database.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteNotificationEntry` (`showUrn` TEXT NOT NULL, `notificationType` TEXT NOT NULL, `dirty` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, PRIMARY KEY(`showUrn`, `notificationType`), FOREIGN KEY(`showUrn`) REFERENCES `FavoriteEntry`(`showUrn`) ON UPDATE NO ACTION ON DELETE CASCADE )");

    // The fixed businessId watch_later is what every migrated bookmark's playlistId refers to, so
    // this row is inserted before the loop.
    ContentValues valuesWatchLater = new ContentValues();
    valuesWatchLater.put("businessId", "watch_later");
    valuesWatchLater.put("name", watchLaterName);
    valuesWatchLater.put("type", Playlist.Type.watch_later.toString());
    valuesWatchLater.put("dirty", 1);
    valuesWatchLater.put("deleted", 0);
    // CONFLICT_IGNORE leaves an existing watch_later row untouched instead of failing the
    // migration.
    database.insert("Playlist", SQLiteDatabase.CONFLICT_IGNORE, valuesWatchLater);

    // Migrate data
    Map<String, ?> groupedMedia = sharedPreferenceMedias.getAll();
    Gson gson = new Gson();
    // Each entry holds one stored favorite; the key itself is not used.
    for (Map.Entry<String, ?> entry : groupedMedia.entrySet()) {
      // A failure on one entry, such as a non-String value breaking the cast or invalid JSON, is
      // logged and skipped so that the remaining entries still migrate.
      try {
        Favorite favorite = gson.fromJson((String) entry.getValue(), Favorite.class);
        // Any type other than TYPE_MEDIA, not only TYPE_SHOW, is stored as a show favorite.
        if (favorite.getType() != Favorite.TYPE_MEDIA) {
          ContentValues values = new ContentValues();
          values.put("showUrn", favorite.getUrn());
          // Date.getTime gives epoch milliseconds; an entry without a date gets the migration
          // time.
          values.put("date", favorite.getDate() == null ? System.currentTimeMillis() : favorite.getDate().getTime());
          values.put("dirty", 1);
          values.put("deleted", 0);
          // REPLACE means a later entry with the same URN overwrites the earlier one.
          database.insert("FavoriteEntry", SQLiteDatabase.CONFLICT_REPLACE, values);
          database.delete("MediaUserInformation", "urn=?", new String[]{favorite.getUrn()});
          // Skips the bookmark path below, which applies only to media entries.
          continue;
        }

        // Default bookmark date, used when MediaUserInformation has no row for this URN.
        long timestamp = System.currentTimeMillis();

        // Only the first matching row is read, and its favoriteDate replaces the default
        // timestamp.
        Cursor cursor = database.query("SELECT * FROM MediaUserInformation where urn=?", new String[]{favorite.getUrn()});
        if (cursor.moveToNext()) {
          timestamp = cursor.getLong(cursor.getColumnIndex("favoriteDate"));
        }
        cursor.close();

        // add new bookmark
        ContentValues valueMedia = new ContentValues();
        valueMedia.put("itemId", favorite.getUrn());
        valueMedia.put("date", timestamp);
        valueMedia.put("dirty", 1);
        valueMedia.put("deleted", 0);
        // Every migrated media entry goes into the watch-later playlist inserted above.
        valueMedia.put("playlistId", "watch_later");
        valueMedia.put("remoteId", 0);
        // Bookmark has no unique key besides the generated localId, so REPLACE here never merges
        // two entries for the same URN.
        database.insert("Bookmark", SQLiteDatabase.CONFLICT_REPLACE, valueMedia);
        database.delete("MediaUserInformation", "urn=?", new String[]{favorite.getUrn()});
      } catch (Exception e) {
        Log.w(TAG, "entry", e);
      }
    }

    // Remove old shared preference
    sharedPreferenceMedias.edit().clear().apply();
    // Both preference files are cleared after the loop whatever happened to each entry, so a
    // skipped entry is not retried; apply writes in the background.
    sharedPreferenceDates.edit().clear().apply();

    // Drop old table
    database.execSQL("DROP TABLE IF EXISTS`MediaUserInformation`");
  }

  private long getDate(String rfc3339) {
    try {
      return Long.parseLong(rfc3339);
    } catch (NumberFormatException e) {
      return System.currentTimeMillis();
    }
  }

  /**
   * Gson target for each stored JSON value; type tells a media favorite apart from a show.
   */
  public static class Favorite extends PlayMedia {
    /**
     * 0 is also the default value of an int field, so a type that is never assigned reads as
     * media.
     */
    public static final int TYPE_MEDIA = 0;
    public static final int TYPE_SHOW = 1;
    public int type;

    public Favorite(String urn, String title, String subtitle, String description, String imageUrl, long duration, Date date, boolean is360, int type, MediaType mediaTypeValue, boolean hasDownload, YouthProtectionColor youthProtectionColorType) {
      super(urn, title, subtitle, description, null, imageUrl, duration, date, is360, mediaTypeValue, hasDownload, youthProtectionColorType);
      this.type = type;
    }

    /**
     * Copies a PlayMedia and marks the copy as a media favorite.
     */
    public Favorite(PlayMedia media) {
      super(media);
      type = TYPE_MEDIA;
    }

    /**
     * A type other than 0 or 1 makes both isMedia and isShow return false.
     */
    public boolean isMedia() {
      return type == TYPE_MEDIA;
    }

    public boolean isShow() {
      return type == TYPE_SHOW;
    }

    public int getType() {
      return type;
    }

    public void setType(int type) {
      this.type = type;
    }

    @Override
    public String toString() {
      return "Favorite{" + super.toString() + ", type=" + type + "} ";
    }
  }

  /**
   * Data holder for a playable item; when a Favorite is parsed, Gson fills these private fields by
   * their names.
   */
  public static abstract class PlayMedia {
    private String urn;
    private String title;
    private String subtitle;
    private String description;
    private String lead;
    private String imageUrl;
    private long duration;
    private Date date;
    private boolean is360;
    private MediaType mediaTypeValue;
    private YouthProtectionColor youthProtectionColorType;
    private boolean hasDownload;

    public PlayMedia() {
    }

    public PlayMedia(String urn,
                     String title,
                     String subtitle,
                     String description,
                     String lead,
                     String imageUrl,
                     long duration,
                     Date date,
                     boolean is360,
                     MediaType mediaTypeValue,
                     boolean hasDownload,
                     YouthProtectionColor youthProtectionColorType) {
      this.urn = urn;
      this.title = title;
      this.subtitle = subtitle;
      this.description = description;
      this.lead = lead;
      this.imageUrl = imageUrl;
      this.duration = duration;
      this.date = date;
      this.is360 = is360;
      this.mediaTypeValue = mediaTypeValue;
      this.hasDownload = hasDownload;
      this.youthProtectionColorType = youthProtectionColorType;
    }

    /**
     * Field-by-field copy; the Date object itself is shared, not cloned.
     */
    public PlayMedia(PlayMedia src) {
      this(src.urn, src.title, src.subtitle, src.description, src.lead, src.imageUrl, src.duration, src.date, src.is360, src.mediaTypeValue, src.hasDownload, src.youthProtectionColorType);
    }

    public String getUrn() {
      return urn;
    }

    public void setUrn(String urn) {
      this.urn = urn;
    }

    public String getTitle() {
      return title;
    }

    public void setTitle(String title) {
      this.title = title;
    }

    public String getSubtitle() {
      return subtitle;
    }

    public void setSubtitle(String subtitle) {
      this.subtitle = subtitle;
    }

    public String getDescription() {
      return description;
    }

    public String getLead() {
      return lead;
    }

    public void setDescription(String description) {
      this.description = description;
    }

    /**
     * Never returns null: a missing URL becomes the empty string.
     */
    public String getImageUrl() {
      return imageUrl == null ? "" : imageUrl;
    }

    public void setImageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
    }

    public long getDuration() {
      return duration;
    }

    public boolean hasDownload() {
      return hasDownload;
    }

    /**
     * This base class returns null for every quality.
     */
    public String getDownloadUri(String quality) {
      return null;
    }

    public void setDuration(long duration) {
      this.duration = duration;
    }

    public Date getDate() {
      return date;
    }

    public void setDate(Date date) {
      this.date = date;
    }

    public boolean is360() {
      return is360;
    }

    public void setIs360(boolean is360) {
      this.is360 = is360;
    }

    public MediaType getMediaTypeValue() {
      return mediaTypeValue;
    }

    /**
     * Unlike getMediaTypeValue, this falls back to VIDEO when no type is stored.
     */
    public MediaType getMediaType() {
      if (mediaTypeValue != null) {
        return mediaTypeValue;
      } else {
        return MediaType.VIDEO;
      }
    }

    public YouthProtectionColor getYouthProtectionColor() {
      return youthProtectionColorType;
    }

    public YouthProtectionColor getYouthProtectionColorType() {
      return youthProtectionColorType;
    }

    public void setYouthProtectionColorType(YouthProtectionColor youthProtectionColorType) {
      this.youthProtectionColorType = youthProtectionColorType;
    }

    public void setMediaTypeValue(MediaType mediaTypeValue) {
      this.mediaTypeValue = mediaTypeValue;
    }

    public void setHasDownload(boolean hasDownload) {
      this.hasDownload = hasDownload;
    }

    public void setLead(String lead) {
      this.lead = lead;
    }

    /**
     * Calculate the progression out of a specific position in ms
     *
     * @param lastPosition The current position
     * @return A number between 0 and 100
     */
    public int getProgressPercentage(long lastPosition) {
      // A duration of zero or less returns 0 instead of dividing by zero.
      if (getDuration() <= 0) {
        return 0;
      }

      // Integer division truncates: lastPosition 45000 with duration 120000 gives 4500000 / 120000
      // = 37.
      return (int) ((lastPosition * 100) / getDuration());
    }

    @Override
    public String toString() {
      // Leaves out lead, media type, download and youth-protection fields.
      return "PlayMedia{" +
        "urn='" + urn + '\'' +
        ", title='" + title + '\'' +
        ", subtitle='" + subtitle + '\'' +
        ", description='" + description + '\'' +
        ", imageUrl='" + imageUrl + '\'' +
        ", duration=" + duration +
        ", date='" + date + '\'' +
        ", is360=" + is360 +
        '}';
    }

    /**
     * This getter and the ones below return a fixed null in this base class.
     */
    public String getShowTitle() {
      return null;
    }

    public String getImageTitle() {
      return null;
    }

    public String getImageCopyright() {
      return null;
    }

    public Date getValidFrom() {
      return null;
    }

    public Date getValidTo() {
      return null;
    }

    public String getBlockReason() {
      return null;
    }

    /**
     * Check whether the media is a livestream or not
     *
     * @return True if the media is a livestream, false otherwise.
     */
    public boolean isLive() {
      return false;
    }
  }
}
