/*
 * Produces a LiveMedia for a livestream, carrying the title, times and image of the programme on
 * air, and emits new ones while observed. The liveData loop reloads the channel's programmes at
 * most every fifteen minutes and picks the one running now. It then emits and sleeps until that
 * programme ends, clamped between one second and one minute.
 */
package ch.srg.srgplayer.common.model

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.Program
import ch.srg.dataProvider.integrationlayer.data.remote.Transmission
import ch.srg.dataProvider.integrationlayer.request.IlService
import ch.srg.dataProvider.integrationlayer.request.parameters.Bu
import ch.srg.srgplayer.common.data.media.LiveMedia
import kotlinx.coroutines.delay
import java.util.Date

/**
 * Follows what is on air on a livestream's channel while [liveMedia] is observed: the programme
 * running now, updated when it ends (and at least every minute, for the progress).
 */
class LiveMediaWatcher(private val media: Media, private val ilService: IlService) {

    val liveMedia: LiveData<LiveMedia> = liveData {
        var programs: List<Program> = emptyList()
        // 0 makes the first pass load at once, since now minus 0 exceeds the reload interval.
        var loadedAt = 0L
        while (true) {
            val now = System.currentTimeMillis()
            val channelId = media.channel?.id
            if (channelId != null && now - loadedAt > RELOAD_INTERVAL_MS) {
                programs = runCatching {
                    val transmission = if (media.mediaType == MediaType.AUDIO) Transmission.RADIO else Transmission.TV
                    ilService.getProgramListComposition(Bu.valueOf(media.vendor.name), transmission, channelId, null).list
                }.onFailure { Log.w(TAG, "Programmes of $channelId not loaded", it) }.getOrDefault(programs)
                loadedAt = now
            }
            // The start is included and the end excluded. With no match, or no channel id, the
            // media's own title and image are used.
            val current = programs.firstOrNull { !Date(now).before(it.startTime) && Date(now).before(it.endTime) }
            emit(
                LiveMedia(
                    media,
                    current?.title ?: media.title,
                    current?.startTime,
                    current?.endTime,
                    now,
                    current?.imageUrl ?: media.imageUrl,
                    media.blockReason
                )
            )
            val untilEnd = current?.endTime?.time?.minus(now) ?: UPDATE_INTERVAL_MS
            // Example: a programme ending in 25 s gives a 25 s wait, one ending in 10 min gives 60
            // s, and an end already past gives 1 s.
            delay(untilEnd.coerceIn(1000L, UPDATE_INTERVAL_MS))
        }
    }

    companion object {
        private const val TAG = "LiveMediaWatcher"
        private const val UPDATE_INTERVAL_MS = 60_000L
        private const val RELOAD_INTERVAL_MS = 15 * 60_000L
    }
}
