/*
 * Stand-in for the broadcaster's player library: an ExoPlayer built from a PlayerConfig,
 * handing all playback to the media3 ExoPlayer it wraps, and reporting session, error and stop
 * events to the configured monitoring handler.
 */
package ch.srgssr.pillarbox.player

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import ch.srgssr.pillarbox.player.monitoring.MonitoringMessageHandler
import ch.srgssr.pillarbox.player.monitoring.models.ErrorMessageData
import ch.srgssr.pillarbox.player.monitoring.models.EventMessageData
import ch.srgssr.pillarbox.player.monitoring.models.Message
import ch.srgssr.pillarbox.player.monitoring.models.Session
import java.util.UUID

class PillarboxExoPlayer private constructor(
    private val exoPlayer: ExoPlayer,
    private val monitoringMessageHandler: MonitoringMessageHandler?,
) : ExoPlayer by exoPlayer {

    /**
     * Media item tracking (analytics of the media items) is on by default.
     */
    var isTrackingEnabled: Boolean = true

    private var sessionId: String? = null

    constructor(context: Context, config: PlayerConfig<*>, builder: PillarboxBuilder.() -> Unit = {}) :
        this(config.create().apply(builder), context)

    private constructor(builder: PillarboxBuilder, context: Context) :
        this(builder.createExoPlayerBuilder(context).build(), builder.monitoringMessageHandler)

    init {
        if (monitoringMessageHandler != null) {
            exoPlayer.addListener(MonitoringListener())
        }
    }

    override fun release() {
        stopSession()
        exoPlayer.release()
    }

    private fun send(eventName: String, data: Any) {
        val id = sessionId ?: return
        monitoringMessageHandler?.sendEvent(Message(eventName = eventName, sessionId = id, timestamp = System.currentTimeMillis(), data = data))
    }

    private fun startSession(mediaItem: MediaItem) {
        stopSession()
        sessionId = UUID.randomUUID().toString()
        // The session's player name and version are fixed in this stub, where the library reports
        // its own name and version.
        send(
            Message.EVENT_START,
            Session(
                mediaId = mediaItem.mediaId,
                mediaUrl = mediaItem.localConfiguration?.uri?.toString(),
                player = Session.Player(name = "player", platform = "Android", version = "0"),
            ),
        )
    }

    private fun stopSession() {
        if (sessionId != null) {
            send(Message.EVENT_STOP, EventMessageData(position = exoPlayer.currentPosition))
            sessionId = null
        }
    }

    /**
     * This stub sends only start, stop and error messages, where the library's monitoring also
     * sends heartbeats while a session runs.
     */
    private inner class MonitoringListener : Player.Listener {
        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
            if (mediaItem != null) {
                startSession(mediaItem)
            } else {
                stopSession()
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            send(Message.EVENT_ERROR, ErrorMessageData(name = error.errorCodeName, message = error.message, position = exoPlayer.currentPosition))
        }
    }
}
