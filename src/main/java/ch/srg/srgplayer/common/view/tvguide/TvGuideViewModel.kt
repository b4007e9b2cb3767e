/*
 * Tracks the programme picked in the TV guide and derives from it the show, the media loaded from
 * the integration layer, the user's progress, the favourite and whether it can be played now.
 * selectProgram feeds selectedProgram, which each derived LiveData follows through map or
 * switchMap. isProgramPlayable also listens to a clock that init starts on the main looper and
 * onCleared stops.
 */
package ch.srg.srgplayer.common.view.tvguide

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.srgplayer.common.data.entity.FavoriteEntity
import ch.srg.srgplayer.common.data.history.MediaDisplayableUserInformation
import ch.srg.srgplayer.common.dataprovider.IlDataProvider
import ch.srg.srgplayer.common.dataprovider.userdata.MediaUserInformationRepository
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository
import ch.srg.srgplayer.common.model.PlayProgram
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * The TV guide: the day shown first (argument `date`, "yyyy-MM-dd", today when absent), the time
 * now, and the programme the user picked with its media, its show and the user's progress.
 */
@HiltViewModel
class TvGuideViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val vendor: Vendor,
    private val ilDataProvider: IlDataProvider,
    private val mediaUserInformationRepository: MediaUserInformationRepository,
    private val userDataRepository: UserDataRepository,
    private val config: PlaySRGConfig,
    private val playPreferences: PlayPreferences
) : AndroidViewModel(application) {

    /**
     * The day shown first.
     */
    val startDate: Date = parseDate(savedStateHandle.get<String>(ARG_DATE)) ?: Date()

    /**
     * Starts at the creation time, so nowClock has a value before the first tick runs.
     */
    private val _nowClock = MutableLiveData(Date())

    /**
     * The time now, to the minute.
     */
    val nowClock: LiveData<Date> = _nowClock
    /**
     * Bound to the main looper, so the tick may set LiveData values directly.
     */
    private val clockHandler = Handler(Looper.getMainLooper())
    /**
     * Reposts itself every CLOCK_PERIOD_MS (60 000 ms) while the view model lives; ticks count
     * from the first post, not from the start of a minute.
     */
    private val clockTick = object : Runnable {
        override fun run() {
            _nowClock.value = Date()
            clockHandler.postDelayed(this, CLOCK_PERIOD_MS)
        }
    }

    /**
     * The programme the user picked.
     */
    val selectedProgram = MutableLiveData<PlayProgram?>()

    /**
     * Null when nothing is picked or the programme carries no show.
     */
    val selectedShow: LiveData<Show?> = selectedProgram.map { it?.show }

    /**
     * The media of the picked programme, when it has one the integration layer knows.
     */
    val selectedMedia: LiveData<Media?> = selectedProgram.switchMap { program ->
        val urn = program?.mediaUrn
        // Without a media urn the media is null at once and no request is made.
        if (urn == null) {
            MutableLiveData(null)
        } else {
            // A new coroutine LiveData per pick; switchMap drops the previous one, so a slow load
            // for an earlier pick no longer reaches observers. Any failure of getMedia becomes
            // null.
            liveData { emit(runCatching { ilDataProvider.getMedia(urn) }.getOrNull()) }
        }
    }

    /**
     * Null without a media; otherwise the repository's information for the media's urn, read again
     * for each new media.
     */
    val mediaDisplayableUserInformation: LiveData<MediaDisplayableUserInformation?> = selectedMedia.map { media ->
        media?.let { mediaUserInformationRepository.getDisplayableMediaInformation(it.urn) }
    }

    /**
     * Switches to the repository's favourite LiveData for the picked show; no show gives null.
     */
    val favoriteEntry: LiveData<FavoriteEntity?> = selectedShow.switchMap { show ->
        if (show == null) MutableLiveData(null) else userDataRepository.getFavorite(show)
    }

    /**
     * The picked programme can be played: it has a media which is not blocked and has started.
     */
    val isProgramPlayable: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // Shared by both sources, so the result is computed again when the media arrives and on
        // each clock tick; a media starting at 20:00 becomes playable at the first tick at or
        // after 20:00. A missing clock value counts as now.
        val update = {
            val media = selectedMedia.value
            val now = nowClock.value ?: Date()
            value = media != null && media.blockReason == null && !media.date.after(now)
        }
        addSource(selectedMedia) { update() }
        addSource(nowClock) { update() }
    }

    init {
        // Runs the first tick on the next pass of the main loop; it then reposts itself.
        clockHandler.post(clockTick)
    }

    fun selectProgram(program: PlayProgram?) {
        selectedProgram.value = program
    }

    override fun onCleared() {
        // Removes the pending tick so the clock stops with the view model and no longer posts to
        // its LiveData.
        clockHandler.removeCallbacks(clockTick)
        super.onCleared()
    }

    /**
     * Absent, empty or unparsable text gives null, and startDate then falls back to the time now.
     */
    private fun parseDate(date: String?): Date? {
        if (date.isNullOrEmpty()) return null
        return try {
            SimpleDateFormat(DATE_FORMAT, Locale.US).parse(date)
        } catch (e: ParseException) {
            null
        }
    }

    companion object {
        private const val ARG_DATE = "date"
        private const val DATE_FORMAT = "yyyy-MM-dd"
        private const val CLOCK_PERIOD_MS = 60_000L
    }
}
