package ch.srg.srgplayer.common.dataprovider.userdata

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap

import ch.srg.dataProvider.integrationlayer.data.remote.Chapter
import ch.srg.dataProvider.integrationlayer.data.remote.MediaComposition
import ch.srg.mediaplayer.SRGMediaPlayerController
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController
import ch.srg.srgplayer.common.data.entity.UserHistoryEntity
import ch.srg.srgplayer.common.data.history.MediaDisplayableUserInformation
import ch.srg.srgplayer.common.db.dao.UserDAO
import ch.srg.srgplayer.common.db.dao.UserHistoryDAO
import ch.srg.srgplayer.common.model.Player
import ch.srg.srgplayer.common.utils.AppUtils

import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MediaUserInformationRepository @Inject constructor(@ApplicationContext context: Context,
        private val userHistoryDAO: UserHistoryDAO,
        private val userDAO: UserDAO,
        private val player: Player) : SRGLetterboxController.Listener {
    companion object {
        private const val UPDATE_PERIOD = 2000L
        private const val TAG = "MUserInformationRepo"
    }
    /**
     * A cached thread pool is used to create or destroy threads automatically as needed to perform
     * concurrent asynchronous tasks (e.g. asynchronous local cache storage without involving disk
     * access on the main thread).
     */
    private var executorService: ExecutorService? = null

    /**
     * Handler to execute tasks on the main thread.
     */
    private var mainHandler: Handler? = null

    /**
     * Device name
     */
    private val deviceId: String? = AppUtils.getDeviceName(context)

    private val mediaInformationList = mutableMapOf<String, MediaDisplayableUserInformation>()

    val liveDataHistory: LiveData<List<UserHistoryEntity>>

    init {
        // Switching users swaps the underlying query, so observers always get the active user's
        // history.
        liveDataHistory = userDAO.currentUserLiveData.switchMap { user ->
            val userId = user?.id ?: 0L
            Log.d(TAG, "User Changed to $user ($userId) ")
            userHistoryDAO.getVisibleUserHistory(userId)
        }
        // Registers with the player as soon as the singleton is built, so progress tracking needs
        // no separate setup.
        start()
    }

    fun observerHistory(lifecycleOwner: LifecycleOwner?) {
        liveDataHistory.observe(lifecycleOwner!!, { userHistoryList ->
            clearHistory()
            userHistoryList?.let {
                updateMediaUserInformationHistory(it)
            }
        })
    }

    /**
     * Initialize the class
     */
    private fun start() {
        executorService = Executors.newCachedThreadPool()
        mainHandler = Handler(Looper.getMainLooper())
        player.letterboxController.registerListener(this)
    }

    /**
     * Get the information required to display the user data
     *
     * @param urn the media identifier
     * @return the user media information
     */
    fun getDisplayableMediaInformation(urn: String): MediaDisplayableUserInformation {
        // Always returns the same instance per URN, so observers of its LiveData see later history
        // updates.
        return mediaInformationList.getOrPut(urn) { MediaDisplayableUserInformation() }
    }

    // Media Player event
    override fun onMediaPlayerEvent(letterboxController: SRGLetterboxController, mp: SRGMediaPlayerController,
            event: SRGMediaPlayerController.Event, mediaIdentifier: String, mediaComposition: MediaComposition?) {
        when (event.type) {

            SRGMediaPlayerController.Event.Type.MEDIA_COMPLETED, SRGMediaPlayerController.Event.Type.MEDIA_STOPPED, SRGMediaPlayerController.Event.Type.DID_SEEK, SRGMediaPlayerController.Event.Type.LOADING_STATE_CHANGED, SRGMediaPlayerController.Event.Type.PLAYING_STATE_CHANGE -> monitorController(letterboxController)
            else -> {}
        }
    }

    /**
     * Store the position of the player in the User Media history
     * Reschedule a job if the player is in play mode
     */
    private fun monitorController(letterboxController: SRGLetterboxController) {
        // Clearing every pending callback first keeps at most one polling loop alive, however many
        // player events arrive.
        mainHandler!!.removeCallbacksAndMessages(null)
        if (storePlayProgress(letterboxController)) {
            // Polls again every UPDATE_PERIOD (2000 ms) while playing, and stops once paused, live
            // or without a chapter.
            mainHandler!!.postDelayed({ monitorController(letterboxController) }, UPDATE_PERIOD)
        }
    }

    /**
     * @param controller the media controller
     * @return True if the job should be rescheduled, i.e. the media is running and not streamed live.
     */
    private fun storePlayProgress(controller: SRGLetterboxController): Boolean {
        val chapter = controller.mediaComposition?.run {
            controller.urn?.let { findChapter(it) }
        }
        if (chapter != null && !chapter.isLive) {
            storePlayProgress(controller.urn, controller.mediaPosition, controller.mediaDuration, chapter)

            // Progress is saved even when paused, but only playing media keeps the polling going.
            return controller.isPlaying
        } else {
            // Stop the job
            return false
        }
    }

    /**
     * Store the current playback position for a media URN being played in the user history.
     *
     * @param urn
     */
    private fun storePlayProgress(urn: String?, mediaPosition: Long?, duration: Long?, chapter: Chapter?) {
        // Skips unknown or zero durations and a position of -1, so no meaningless progress is
        // saved.
        if (urn != null && mediaPosition != null && duration != null && duration > 0 && mediaPosition != -1L) {
            saveProgress(urn, mediaPosition)
            chapter?.segmentList?.let { segmentList ->
                for (segment in segmentList) {
                    // Segment bounds are half-open, [markIn, markOut). Example: position 75000 in
                    // a segment with markIn 60000 stores 15000 for that segment.
                    if (segment.markIn <= mediaPosition && segment.markOut > mediaPosition) {
                        val progress = mediaPosition - segment.markIn
                        saveProgress(segment.urn, progress)
                    }
                }
            }
        }
    }

    /**
     * Save the progress in local database
     *
     * @param urn
     * @param playPosition
     */
    private fun saveProgress(urn: String?, playPosition: Long) {
        if (urn != null) {
            try {
                // Milliseconds are stored as float seconds (15000 becomes 15.0). The write runs on
                // the executor, and the current user id is read only when the task runs.
                executorService!!.submit { userHistoryDAO.updatePositionFromUserId(urn, userDAO.getCurrentUser().id, deviceId, playPosition / 1000.0) }
            } catch (e: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Get the last media position for a media id.
     * Be carefully, this call is a synchronous call !!!!!!!
     *
     * @param urn the media id
     * @return the last position
     */
    fun getMediaPositionSynchronous(urn: String): Long? {
        // The database is queried on the calling thread. The result is null when the URN has no
        // history for this user.
        val userId = userDAO.getCurrentUser().id
        return userHistoryDAO.getForUrnSynchronous(urn, userId)?.run {
            (lastPlaybackPosition * 1000).toLong()
        }
    }

    /**
     * Update the user history shown to the user
     *
     * @param userHistoryList The history
     */
    private fun updateMediaUserInformationHistory(userHistoryList: List<UserHistoryEntity>) {
        for (history in userHistoryList) {
            val userInfo = getDisplayableMediaInformation(history.itemId)
            // Stored seconds go back to milliseconds, so 12.5 becomes 12500.
            val value: Long = (history.lastPlaybackPosition * 1000f).toLong()
            userInfo.lastPlaybackPosition.value = value
        }
    }

    /**
     * Clear the user history shown to the user
     */
    private fun clearHistory() {
        mediaInformationList.values.forEach {
            it.lastPlaybackPosition.value = 0L
        }
    }
}
