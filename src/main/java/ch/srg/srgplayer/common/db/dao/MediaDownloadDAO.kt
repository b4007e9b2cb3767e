/*
 * Room DAO for the MediaDownload table, keyed by urn. Most reads come in pairs: the LiveData
 * version re-emits when the table changes, while the Synchronous version queries once and blocks,
 * so Room rejects it on the main thread unless the database allows that. The update queries change
 * only the columns they name, for the row with the given urn.
 */
package ch.srg.srgplayer.common.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import ch.srg.srgplayer.common.data.entity.MediaDownload
import ch.srg.srgplayer.common.data.entity.MediaDownloadProgress

/**
 * The downloaded medias and the state of their downloads. status is a DownloadManager status.
 */
@Dao
abstract class MediaDownloadDAO {
    @Query("SELECT * FROM MediaDownload")
    abstract fun getAll(): LiveData<List<MediaDownload>>

    @Query("SELECT * FROM MediaDownload")
    abstract fun getAllSynchronous(): List<MediaDownload>

    /**
     * REPLACE: if a row with the same urn exists, it is deleted and the new one inserted. The call
     * returns the new rowid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(mediaDownload: MediaDownload): Long

    /**
     * Delete matches rows by their urn primary key.
     */
    @Delete
    abstract fun delete(mediaDownload: MediaDownload)

    @Delete
    abstract fun delete(mediaDownloads: List<MediaDownload>)

    /**
     * Update matches by urn, so a download that is not yet stored changes nothing.
     */
    @Update
    abstract fun update(mediaDownload: MediaDownload)

    /**
     * Passing null clears localUri.
     */
    @Query("UPDATE MediaDownload SET localUri = :localUri WHERE urn = :urn")
    abstract fun updateLocalUri(urn: String, localUri: String?)

    @Query("UPDATE MediaDownload SET status = :status WHERE urn = :urn")
    abstract fun updateDownloadStatus(urn: String, status: Int)

    /**
     * Both counters are written in one statement, so a progress read never sees a size from one
     * update and a byte count from another.
     */
    @Query("UPDATE MediaDownload SET downloadSize = :downloadSize,  downloadedBytes = :downloadedBytes WHERE urn = :urn")
    abstract fun updateDownloadSize(urn: String, downloadSize: Long, downloadedBytes: Long)

    @Query("SELECT * FROM MediaDownload  WHERE urn=:urn")
    abstract fun getDownload(urn: String): LiveData<MediaDownload>

    /**
     * Looks a download up by downloadId. If several rows share that id, Room returns the first row
     * the query yields.
     */
    @Query("SELECT * FROM MediaDownload  WHERE downloadId=:downloadId")
    abstract fun getDownload(downloadId: Long): LiveData<MediaDownload>

    @Query("SELECT * FROM MediaDownload  WHERE urn=:urn")
    abstract fun getDownloadSynchronous(urn: String): MediaDownload?

    @Query("SELECT * FROM MediaDownload  WHERE downloadId=:downloadId")
    abstract fun getDownloadSynchronous(downloadId: Long): MediaDownload?

    @Query("SELECT * FROM MediaDownload  WHERE urn=:urn AND status=8")
    abstract fun getSuccessFullDownloadSynchronous(urn: String): MediaDownload?

    @Query("SELECT status FROM MediaDownload WHERE urn=:urn")
    abstract fun getDownloadStatus(urn: String): LiveData<Int?>

    /**
     * Returns null when no row has this urn.
     */
    @Query("SELECT status FROM MediaDownload WHERE urn=:urn")
    abstract fun getDownloadStatusSynchronous(urn: String): Int?

    @Query("SELECT downloadedBytes, downloadSize FROM MediaDownload  WHERE urn=:urn")
    abstract fun getDownloadProgress(urn: String): LiveData<MediaDownloadProgress?>
}
