/*
 * Tracks media downloads by pairing rows in a local DAO with Android DownloadManager entries, and
 * serves finished downloads back to the player as playable media. A download request is enqueued
 * on an IO coroutine, given a first status from the current network, and inserted into the DAO. A
 * broadcast receiver registered in start() then stores the local URI when DownloadManager reports
 * completion. updateDownloadStatusFromDownloadManager copies status, sizes and local URI from
 * DownloadManager rows into the DAO; it runs at start, before each new download and after a
 * completion that has a local URI. The player methods read a successful download from the DAO and
 * wrap its file in a single-chapter composition.
 */
package ch.srg.srgplayer.common.dataprovider.userdata

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.database.Cursor
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log

import ch.srg.dataProvider.integrationlayer.data.remote.Chapter
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.MediaComposition
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.Presentation
import ch.srg.dataProvider.integrationlayer.data.remote.Quality
import ch.srg.dataProvider.integrationlayer.data.remote.Resource
import ch.srg.dataProvider.integrationlayer.data.remote.StreamingMethod
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.dataProvider.integrationlayer.request.image.decorated
import ch.srg.dataProvider.integrationlayer.request.image.ImageWidth
import ch.srg.dataProvider.integrationlayer.utils.IlUrn
import ch.srg.srgmediaplayer.fragment.utils.Cancellable
import ch.srg.srgmediaplayer.fragment.utils.SRGMediaPlayerDataProvider
import ch.srg.srgmediaplayer.fragment.utils.SRGMediaPlayerDataProvider.GetMediaInformationCallback
import ch.srg.srgmediaplayer.fragment.utils.SRGMediaPlayerDataProvider.GetPlayableMediaCallback
import ch.srg.srgplayer.common.data.entity.MediaDownload
import ch.srg.srgplayer.common.db.dao.MediaDownloadDAO
import ch.srg.srgplayer.common.utils.Serialization
import ch.srg.srgplayer.common.utils.extension.isNotEmpty
import ch.srg.srgplayer.common.utils.gigabytesToBytes

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.File
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString

/**
 * The constructor ends by calling start(), so the receiver is registered and migration begins as
 * soon as the singleton is created.
 */
@Singleton
class DownloadRepository @Inject constructor(private val mediaDownloadDAO: MediaDownloadDAO, @ApplicationContext private val context: Context) : SRGMediaPlayerDataProvider {

    /**
     * Picks the SD download URI instead of HD in both startDownload overloads that take a Chapter
     * or a Media.
     */
    var downloadSDOnly: Boolean = false
    /**
     * This flag and the roaming flag are read when a request is enqueued, so changing them affects
     * only later downloads.
     */
    var downloadMeteredSupported: Boolean = true
    var downloadRoamingSupported: Boolean = true

    /**
     * Holds only legacy JSON entries; migrateDownloadsToInternalStorage reads them once and then
     * clears the file.
     */
    private val downloadPrefs: SharedPreferences
    /**
     * Lets TaskGetDownload deliver player callbacks on the main thread after reading the DAO on an
     * IO thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private val downloadReceiver: BroadcastReceiver

    init {
        downloadPrefs = context.getSharedPreferences("download.media", Context.MODE_PRIVATE)
        downloadReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // onReceive runs on the main thread, so the DAO lookups in onDownloadFinish are
                // moved to an IO coroutine; a missing id extra becomes -1 and is looked up like
                // any other id.
                MainScope().launch(Dispatchers.IO) {
                    onDownloadFinish(intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L))
                }
            }
        }
        start()
    }

    /**
     * Looks up the DAO row by DownloadManager id; if DownloadManager still reports a local URI it
     * is saved and all rows are resynced, otherwise the row is deleted so a download with no file
     * does not linger.
     */
    fun onDownloadFinish(downloadId: Long) {
        val download = mediaDownloadDAO.getDownloadSynchronous(downloadId)
        if (download != null) {
            val localUri = queryLocalUriFromDownloadManager(downloadId)
            if (localUri != null) {
                mediaDownloadDAO.updateLocalUri(download.urn, localUri)
                updateDownloadStatusFromDownloadManager()
            } else {
                mediaDownloadDAO.delete(download)
            }
        } else {
            Log.i(TAG_DOWNLOAD_REPOSITORY, "A download finish but not started by the DownloadRepository!")
        }
    }

    /**
     * Passes no show title; the presentation of the chapter's 360 resource, if one is found, is
     * kept so playback can later mark the file as 360.
     */
    fun startDownload(chapter: Chapter): Cancellable {
        val quality = if (downloadSDOnly) Quality.SD else Quality.HD
        val resource360 = chapter.find360Resource()
        val mediaDownload = MediaDownload(
            chapter,
            null,
            chapter.getDownloadUri(quality),
            presentation = resource360?.presentation
        )
        return startDownload(mediaDownload)
    }

    /**
     * Unlike the chapter variant, this passes the show title when the media belongs to a show and
     * takes the presentation straight from the media.
     */
    fun startDownload(media: Media): Cancellable {
        val quality = if (downloadSDOnly) Quality.SD else Quality.HD
        val mediaDownload = MediaDownload(
            media,
            media.show?.title,
            media.getDownloadUri(quality),
            presentation = media.presentation
        )
        return startDownload(mediaDownload)
    }

    /**
     * Returns at once with NOT_CANCELLABLE while the work runs in the background, so failures show
     * up only as a missing or unchanged DAO row. The artwork is preloaded at width 1920 into
     * Glide's disk cache so it can be shown offline.
     */
    fun startDownload(mediaDownload: MediaDownload): Cancellable {
        val image = mediaDownload.imageUrl.decorated(ImageWidth.W1920)
        // Preload image into the disk cache
        Glide.with(context).load(image).diskCacheStrategy(DiskCacheStrategy.RESOURCE).preload()

        MainScope().launch(Dispatchers.IO) {
            startDownloadInternal(mediaDownload)
        }
        return Cancellable.NOT_CANCELLABLE
    }

    /**
     * Fire-and-forget like startDownload; an unknown urn is silently ignored.
     */
    fun stopAndDeleteDownload(urn: String): Cancellable {
        MainScope().launch(Dispatchers.IO) {
            val download = mediaDownloadDAO.getDownloadSynchronous(urn)
            if (download != null) {
                stopAndDeleteDownloadInternal(download)
            }
        }
        return Cancellable.NOT_CANCELLABLE
    }

    fun start() {
        Log.d(TAG_DOWNLOAD_REPOSITORY, "Start DownloadRepository")
        // Migration runs before the first status sync, so legacy DownloadManager entries are
        // already removed when rows are synced.
        val downloadFilter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        context.registerReceiver(downloadReceiver, downloadFilter)
        MainScope().launch(Dispatchers.IO) {
            migrateDownloadsToInternalStorage()
            updateDownloadStatusFromDownloadManager()
        }
    }

    /**
     * Android throws IllegalArgumentException from unregisterReceiver when the receiver is not
     * registered, so stop() must follow a start().
     */
    fun stop() {
        context.unregisterReceiver(downloadReceiver)
    }

    private fun startDownloadInternal(mediaDownload: MediaDownload) {
        // Syncs first so the status check below reflects DownloadManager and not a stale DAO
        // value.
        updateDownloadStatusFromDownloadManager()
        val downloadStatus = mediaDownloadDAO.getDownloadSynchronous(mediaDownload.urn)?.status
        val url = mediaDownload.url
        // Already downloaded or downloading?
        if (downloadStatus == DownloadManager.STATUS_RUNNING || downloadStatus == DownloadManager.STATUS_SUCCESSFUL) {
            Log.d(TAG_DOWNLOAD_REPOSITORY, "Download already started $url")
            return
        }
        if (TextUtils.isEmpty(url)) {
            Log.e(TAG_DOWNLOAD_REPOSITORY, "Skipping mediaDownload of ${mediaDownload.urn} as it does not have any mediaDownload uri.")
            return
        }

        Log.d(TAG_DOWNLOAD_REPOSITORY, "Downloading $url")
        val downloadUri = Uri.parse(url)
        // DownloadManager.Request throws IllegalArgumentException for URIs that are not HTTP or
        // HTTPS; such downloads are logged and dropped.
        val request = try {
            DownloadManager.Request(downloadUri)
        } catch (e: IllegalArgumentException) {
            Log.e(TAG_DOWNLOAD_REPOSITORY, "MediaDownload request for $downloadUri", e)
            return
        }
        request.setTitle(mediaDownload.title)
        request.setDescription(mediaDownload.subtitle)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        // The file goes into the app-specific external files directory, in the Podcasts or Movies
        // subfolder chosen by media type, named after the URL's last path segment; for example a
        // URL ending in clip.mp4 for a video becomes Movies/clip.mp4.
        request.setDestinationInExternalFilesDir(context, getDownloadDirType(mediaDownload), downloadUri.lastPathSegment)
        request.allowScanningByMediaScanner()
        request.setAllowedOverRoaming(downloadRoamingSupported)
        // Applies the metered and roaming flags to the request.
        configureRequest(request)
        mediaDownload.downloadId = getDownloadManager().enqueue(request)
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // First status guess: pending with no active network, when roaming is disallowed and the
        // network roams, or when metered use is disallowed and the network is metered; running
        // otherwise. The next sync replaces it with DownloadManager's own status.
        when {
            activeNetworkInfo == null -> mediaDownload.status = DownloadManager.STATUS_PENDING
            !downloadRoamingSupported && activeNetworkInfo.isRoaming -> mediaDownload.status = DownloadManager.STATUS_PENDING
            !downloadMeteredSupported && checkMetered(connectivityManager) -> mediaDownload.status = DownloadManager.STATUS_PENDING
            else -> mediaDownload.status = DownloadManager.STATUS_RUNNING
        }
        // Inserts only when no row for this urn exists yet.
        if (mediaDownloadDAO.getDownloadSynchronous(mediaDownload.urn) == null) {
            Log.d(TAG_DOWNLOAD_REPOSITORY, "storeDownload: $mediaDownload")
            mediaDownloadDAO.insert(mediaDownload)
        }
    }

    private fun configureRequest(request: DownloadManager.Request) {
        request.setAllowedOverMetered(downloadMeteredSupported)
        request.setAllowedOverRoaming(downloadRoamingSupported)
    }

    private fun checkMetered(connectivityManager: ConnectivityManager): Boolean {
        return connectivityManager.isActiveNetworkMetered
    }

    /**
     * A downloadId of 0 marks a migrated download whose file lives outside DownloadManager, so the
     * file is deleted directly; otherwise DownloadManager.remove drops the entry and, for a
     * completed download, its file.
     */
    private fun stopAndDeleteDownloadInternal(mediaDownload: MediaDownload) {
        val downloadId = mediaDownload.downloadId
        if (downloadId != 0L) {
            getDownloadManager().remove(downloadId)
        } else if (mediaDownload.localUri != null) {
            val file = File(mediaDownload.localUri!!)
            file.delete()
        }
        mediaDownloadDAO.delete(mediaDownload)
        Log.v(TAG_DOWNLOAD_REPOSITORY, "stopAndDeleteDownload : $mediaDownload")
    }

    /**
     * Returns the local URI column of the first matching row, or null when the query returns no
     * cursor, no rows or a null column; the cursor is always closed.
     */
    private fun queryLocalUriFromDownloadManager(downloadId: Long): String? {
        val cursor = getCursorForDownloadId(downloadId) ?: return null
        try {
            if (cursor.moveToNext()) {
                return cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
            }
        } finally {
            cursor.close()
        }
        return null
    }

    private fun getCursorForDownloadId(downloadId: Long): Cursor? {
        val query = DownloadManager.Query()
        query.setFilterById(downloadId)
        return getDownloadManager().query(query)
    }

    /**
     * The status filter ORs all five DownloadManager states, so in effect every download of the
     * app is returned. An IllegalStateException from the query is treated as no data, and callers
     * then skip the sync.
     */
    private fun queryDownloadsCursor(): Cursor? {

        return try {
            val downloadManager = getDownloadManager()
            val query = DownloadManager.Query()
            query.setFilterByStatus(DownloadManager.STATUS_FAILED or DownloadManager.STATUS_PAUSED or DownloadManager.STATUS_PENDING or DownloadManager.STATUS_RUNNING or DownloadManager.STATUS_SUCCESSFUL)
            downloadManager.query(query)
        } catch (ignored: IllegalStateException) {
            return null
        }

    }

    /**
     * Public way to resync the DAO with DownloadManager, for example before showing download
     * progress.
     */
    fun refreshDownloadStatus() {
        updateDownloadStatusFromDownloadManager()
    }

    /**
     * Walks every DownloadManager row and updates only rows the DAO knows by download id; rows of
     * other downloads are ignored.
     */
    private fun updateDownloadStatusFromDownloadManager() {
        val cursor = queryDownloadsCursor() ?: return
        try {
            if (!cursor.moveToFirst()) {
                return
            }
            val downloadIdIndex = cursor.getColumnIndex(DownloadManager.COLUMN_ID)
            val statusIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
            val totalSizeIndex = cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
            val downloadedBytesSoFartIndex = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
            val localUriIndex = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
            do {
                val downloadId = cursor.getLong(downloadIdIndex)
                val download = mediaDownloadDAO.getDownloadSynchronous(downloadId)
                if (download != null) {
                    val status = cursor.getInt(statusIndex)
                    val localUri = cursor.getString(localUriIndex)
                    val downloadSize = cursor.getLong(totalSizeIndex)
                    val downloadedBytes = cursor.getLong(downloadedBytesSoFartIndex)
                    if (download.status != status) {
                        download.status = status
                        mediaDownloadDAO.updateDownloadStatus(download.urn, status)
                    }

                    // The local URI is written only once the download has succeeded and only when
                    // it differs from the stored one.
                    if (status == DownloadManager.STATUS_SUCCESSFUL && !TextUtils.equals(localUri, download.localUri)) {
                        mediaDownloadDAO.updateLocalUri(download.urn, localUri)
                    }
                    // True when either stored value is null or differs from the cursor; for
                    // example stored 500 and 200 against cursor 500 and 300 gives true. A stored
                    // null keeps this true on every pass.
                    val sizeChanged = !(download.downloadSize != null && download.downloadSize == downloadSize) ||
                            !(download.downloadedBytes != null && download.downloadedBytes == downloadedBytes)
                    if (sizeChanged) {
                        // DownloadManager's -1 for an unknown size is kept as null on the
                        // in-memory row, while the DAO call receives the raw values including -1.
                        download.downloadSize = if (downloadSize == -1L) null else downloadSize
                        download.downloadedBytes = if (downloadedBytes == -1L) null else downloadedBytes
                        mediaDownloadDAO.updateDownloadSize(download.urn, downloadSize, downloadedBytes)
                    }
                }
            } while (cursor.moveToNext())
        } finally {
            cursor.close()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun migrateDownloadsToInternalStorage() {
        // Each preference value is expected to be a JSON string of one MediaDownload.
        val downloads = downloadPrefs.all as Map<String, String?>
        Log.d(TAG_DOWNLOAD_REPOSITORY, "Start Migration of old downloads #Downloads = ${downloads.size}")
        // Date fields made only of digits are read as epoch milliseconds; any other form uses
        // Gson's default date parsing.
        val gson = GsonBuilder().registerTypeAdapter(Date::class.java, JsonDeserializer { json, _, _ ->
            if (json.asString.matches("\\d*".toRegex()))
                Date(json.asLong)
            else
                Gson().fromJson(json, Date::class.java)
        }).create()
        downloads.values.forEach { downloadJson ->
            //Parse download
            val download: MediaDownload? =
                try {
                    gson.fromJson(downloadJson, MediaDownload::class.java)
                } catch (e: Exception) {
                    // Entries Gson cannot read are retried with the kotlinx serializer; if that
                    // also fails the exception is recorded in Crashlytics and the entry is
                    // skipped.
                    try {
                        Serialization.ilJson.decodeFromString<MediaDownload>(downloadJson!!)
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        null
                    }
                }
            download?.let {
                //Move file from external public storage directory to internal private storage or remove download
                val localUri = queryLocalUriFromDownloadManager(download.downloadId)
                val originalDownloadId = download.downloadId
                // Moves a file only when the entry has no local URI yet and DownloadManager still
                // points to an existing file.
                if (download.localUri == null
                    && localUri.isNotEmpty()
                    && File(Uri.parse(localUri).path).exists()
                ) {
                    val externalFile = File(Uri.parse(localUri).path)
                    val internalFile = File(context.getExternalFilesDir(getDownloadDirType(download)), externalFile.name)
                    // On a successful move the row is stored as successful with downloadId 0,
                    // which stopAndDeleteDownloadInternal uses to delete the file itself.
                    if (externalFile.renameTo(internalFile)) {
                        Log.d(TAG_DOWNLOAD_REPOSITORY, "File moved to internal storage : $internalFile")
                        download.localUri = internalFile.toString()
                        download.status = DownloadManager.STATUS_SUCCESSFUL
                        download.downloadId = 0L
                        mediaDownloadDAO.insert(download)
                    }
                }
                // The DownloadManager entry is removed whether or not the move worked; entries
                // that were not moved are never inserted, so they drop out of the list.
                getDownloadManager().remove(originalDownloadId)
            }
        }
        // Clearing after the loop means each legacy entry is migrated at most once.
        downloadPrefs.edit().clear().apply()
    }

    private fun getDownloadManager() = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    /**
     * Audio goes to the Podcasts folder; video and every other type go to Movies.
     */
    private fun getDownloadDirType(mediaDownload: MediaDownload) = when(mediaDownload.mediaType) {
        MediaType.AUDIO -> Environment.DIRECTORY_PODCASTS
        MediaType.VIDEO -> Environment.DIRECTORY_MOVIES
        else -> Environment.DIRECTORY_MOVIES
    }

    // Player Data Provider

    private inner class TaskGetDownload(private val mediaIdentifier: String, private val callback: GetPlayableMediaCallback) : Runnable, Cancellable {
        /**
         * Checked only just before a callback, so a cancel stops delivery but not the DAO read.
         */
        private val cancel = AtomicBoolean(false)

        override fun cancel() {
            cancel.set(true)
        }

        /**
         * The DAO read runs on the calling thread and building the result happens on the main
         * thread. A row without a local URI counts as a failure.
         */
        override fun run() {
            val mediaDownload = mediaDownloadDAO.getSuccessFullDownloadSynchronous(mediaIdentifier)
            mainHandler.post {
                if (mediaDownload == null || mediaDownload.localUri.isNullOrEmpty()) {
                    onFailure()
                    return@post
                }
                val resource = Resource(
                    url = mediaDownload.localUri!!,
                    quality = Quality.HD,
                    streamingMethod = StreamingMethod.PROGRESSIVE,
                    presentation = if (mediaDownload.is360) Presentation.VIDEO_360 else Presentation.DEFAULT)
                // checkNotNull needs an id inside the urn, and the urn's business unit,
                // upper-cased, must match a Vendor constant name because Vendor.valueOf is used.
                val media = Chapter(
                    checkNotNull(IlUrn.getId(mediaIdentifier)),
                    mediaDownload.mediaType,
                    IlUrn(mediaIdentifier).bu.uppercase(Locale.ROOT).let { Vendor.valueOf(it) },
                    mediaIdentifier,
                    mediaDownload.title,
                    mediaDownload.lead,
                    mediaDownload.description,
                    mediaDownload.imageUrl,
                    type = mediaDownload.type,
                    date = mediaDownload.date,
                    duration = mediaDownload.duration,
                    resources = listOf(resource)
                )
                val mediaComposition = MediaComposition(mediaIdentifier, listOf(media))
                val playUri = Uri.parse(mediaDownload.localUri)
                if (!cancel.get()) {
                    callback.onMediaLoaded(playUri, mediaComposition, resource, null, 4)
                }
            }
        }

        private fun onFailure() {
            if (!cancel.get()) {
                callback.onMediaLoadFailed(mediaIdentifier, null, null)
            }
        }
    }

    /**
     * playerType and onlyChapters are not used; the returned task is the handle the caller uses to
     * cancel.
     */
    override fun getPlayableMedia(mediaIdentifier: String, playerType: Int, onlyChapters: Boolean, callback: GetPlayableMediaCallback): Cancellable {
        val taskGetDownload = TaskGetDownload(mediaIdentifier, callback)
        MainScope().launch(Dispatchers.IO) {
            taskGetDownload.run()
        }
        return taskGetDownload
    }

    /**
     * Does the same downloaded-media lookup, adapting the information callback with
     * playableMediaCallbackOf.
     */
    override fun getMediaInformation(mediaIdentifier: String, playerType: Int, onlyChapters: Boolean, callback: GetMediaInformationCallback): Cancellable {
        return getPlayableMedia(mediaIdentifier, playerType, onlyChapters, playableMediaCallbackOf(callback))
    }

    // Download Status

    val freeSpace: Long
        get() = Environment.getExternalStorageDirectory().freeSpace

    /**
     * Low means less than 1 GB free, measured on the external storage root, not on the app's
     * download folder.
     */
    val isSpaceLow: Boolean
        get() = freeSpace < gigabytesToBytes(1)

    /**
     * These pass straight through to the DAO without syncing, so status and progress are only as
     * fresh as the last sync; refreshDownloadStatus forces one.
     */
    fun getMediaDownload(urn: String) = mediaDownloadDAO.getDownload(urn)
    fun getMediaDownloadSynchronous(urn: String) = mediaDownloadDAO.getDownloadSynchronous(urn)
    fun getMediaDownloads() = mediaDownloadDAO.getAll()
    fun getMediaDownloadsSynchronous() = mediaDownloadDAO.getAllSynchronous()
    fun getMediaDownloadStatus(urn: String) = mediaDownloadDAO.getDownloadStatus(urn)
    fun getMediaDownloadStatusSynchronous(urn: String) = mediaDownloadDAO.getDownloadStatusSynchronous(urn)
    fun getMediaDownloadProgress(urn: String) = mediaDownloadDAO.getDownloadProgress(urn)

    companion object {
        private const val TAG_DOWNLOAD_REPOSITORY = "DownloadRepository"
    }
}
